/*
 * Binds the ViewPager2 refresh layout through a 10-slot array that mapBindings fills from the
 * root, using one static table for the two included layouts and one for the seven views with ids.
 * The private constructor casts the slots into the parent's fields and registers the loading and
 * empty children as contained bindings. Shared state is mDirtyFlags: onFieldChange sets 0x1 or 0x2
 * for a child, invalidateAll sets 0x4, and executeBindings clears it and forwards to both
 * children. No variables exist, so rebinding only reaches the included layouts.
 */
package com.elsalix.base_lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsalix.base_lib.BR;
import com.elsalix.base_lib.R;

public class FragmentRefreshListVp2BindingImpl extends FragmentRefreshListVp2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: slot 0 is the root container, 1 and 2 are the included loading and empty
        // layouts, and 3 to 9 are views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The three arrays are read by position, so the first entry of each describes slot 1
        // (loading) and the second describes slot 2 (empty).
        sIncludes.setIncludes(0, 
            new String[] {"layout_status_loading", "layout_status_empty"},
            new int[] {1, 2},
            new int[] {com.elsalix.base_lib.R.layout.layout_status_loading,
                com.elsalix.base_lib.R.layout.layout_status_empty});
        // Each id is tied to the slot the constructor reads, for example vp2 to slot 5, clOperate
        // to 6 and footViewContainer to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headViewContainer, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.vp2, 5);
        sViewsWithIds.put(R.id.clOperate, 6);
        sViewsWithIds.put(R.id.ivOperateRightClose, 7);
        sViewsWithIds.put(R.id.ivOperate, 8);
        sViewsWithIds.put(R.id.footViewContainer, 9);
    }

    public FragmentRefreshListVp2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 passed here must match the size used for sIncludes; a smaller value would leave
        // slot 9 out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRefreshListVp2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two tracked local fields, loading (id 0) and empty (id 1). Casts follow the parent's
        // parameter order, so the first argument is slot 6 (clOperate) and the second is slot 0
        // (the root container).
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.elsalix.base_lib.databinding.LayoutStatusEmptyBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.elsalix.base_lib.databinding.LayoutStatusLoadingBinding) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.container.setTag(null);
        // Children are registered before invalidateAll runs below, which invalidates both of them
        // and requests a rebind.
        setContainedBinding(this.emptyLayout);
        setContainedBinding(this.loadingLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only two children using 0x1 and 0x2, 0x4 is the free bit that forces a
                // rebind. Assigning it wipes any stale child bits.
                mDirtyFlags = 0x4L;
        }
        loadingLayout.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding's own flags are nonzero, else if the loading child has
            // pending work, else if the empty child does.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 leads to loadingLayout and bit 0x1; id 1 leads to emptyLayout and bit 0x2.
        // Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((com.elsalix.base_lib.databinding.LayoutStatusLoadingBinding) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((com.elsalix.base_lib.databinding.LayoutStatusEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLayout(com.elsalix.base_lib.databinding.LayoutStatusLoadingBinding LoadingLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and asks for a rebind. Finer-grained
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.elsalix.base_lib.databinding.LayoutStatusEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags reset under the lock before forwarding, so a child change during
            // executeBindingsOn sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingLayout);
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingLayout
        flag 1 (0x2L): emptyLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
