/*
 * Binds the refresh-list layout by turning its inflated view tree into typed fields. A static
 * table gives each included layout and each view id a slot in an 11-slot array. mapBindings fills
 * that array from the root, and the private constructor casts each slot into the parent's fields.
 * Three included status layouts (loading, empty, and a second empty layout held as blockLayout)
 * are registered as contained bindings, so invalidation, lifecycle owner and pending-binding
 * checks reach them. mDirtyFlags is the shared state: onFieldChange sets one bit per child,
 * invalidateAll sets bit 3, and executeBindings clears it and forwards to the children.
 */
package com.elsalix.base_lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsalix.base_lib.BR;
import com.elsalix.base_lib.R;

public class FragmentRefreshListBindingImpl extends FragmentRefreshListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots cover indexes 0 to 10: slot 0 is the root container, 1 to 3 are the
        // included layouts, and 4 to 10 are plain views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Includes hang under slot 0, and the three arrays run in parallel by position. So
        // "layout_status_empty" appears twice, once for slot 2 and once for slot 3, and each entry
        // yields its own child binding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_status_loading", "layout_status_empty", "layout_status_empty"},
            new int[] {1, 2, 3},
            new int[] {com.elsalix.base_lib.R.layout.layout_status_loading,
                com.elsalix.base_lib.R.layout.layout_status_empty,
                com.elsalix.base_lib.R.layout.layout_status_empty});
        // Views reached only by id get a fixed slot that the constructor reads back, for example
        // recyclerView in slot 8 and emptyContainer in slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headViewContainer, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.classics_header, 6);
        sViewsWithIds.put(R.id.cl_ry, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.footViewContainer, 9);
        sViewsWithIds.put(R.id.emptyContainer, 10);
    }

    public FragmentRefreshListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled array. The count 11 must equal
        // the highest slot index plus one, or a slot read in the private constructor would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRefreshListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of tracked local fields, one per included binding, matching ids 0 to
        // 2 in onFieldChange. Casts follow the parent constructor's parameter order: slot 3
        // becomes blockLayout and slot 2 becomes emptyLayout.
        super(bindingComponent, root, 3
            , (com.elsalix.base_lib.databinding.LayoutStatusEmptyBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (com.elsalix.base_lib.databinding.LayoutStatusEmptyBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (com.elsalix.base_lib.databinding.LayoutStatusLoadingBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        // Each child must be registered as contained before invalidateAll runs below, because
        // invalidateAll and executeBindings call straight into these children.
        setContainedBinding(this.blockLayout);
        this.container.setTag(null);
        setContainedBinding(this.emptyLayout);
        setContainedBinding(this.loadingLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it drops any child bits and leaves only 0x8,
                // the flag with no variable behind it, which forces a rebind. The children are
                // invalidated directly below, so their own state is refreshed.
                mDirtyFlags = 0x8L;
        }
        loadingLayout.invalidateAll();
        emptyLayout.invalidateAll();
        blockLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding's own flags are nonzero, or else if
            // loading, empty or block has pending work, checked in that order and stopping at the
            // first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (blockLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and true is returned without
        // storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        blockLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to children and flag bits as follows: 0 is loadingLayout (0x1), 1 is
        // blockLayout (0x2), 2 is emptyLayout (0x4). Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((com.elsalix.base_lib.databinding.LayoutStatusLoadingBinding) object, fieldId);
            case 1 :
                return onChangeBlockLayout((com.elsalix.base_lib.databinding.LayoutStatusEmptyBinding) object, fieldId);
            case 2 :
                return onChangeEmptyLayout((com.elsalix.base_lib.databinding.LayoutStatusEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLayout(com.elsalix.base_lib.databinding.LayoutStatusLoadingBinding LoadingLayout, int fieldId) {
        // Only BR._all, meaning the whole child was invalidated, marks this binding dirty and
        // returns true. Any other field id returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlockLayout(com.elsalix.base_lib.databinding.LayoutStatusEmptyBinding BlockLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.elsalix.base_lib.databinding.LayoutStatusEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children rebind, so a change that
            // arrives during the forwarding sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingLayout);
        executeBindingsOn(emptyLayout);
        executeBindingsOn(blockLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingLayout
        flag 1 (0x2L): blockLayout
        flag 2 (0x4L): emptyLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
