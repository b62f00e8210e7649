/*
 * Binds the slide-list layout through an 11-slot array that mapBindings fills from the root,
 * guided by two static tables: one for the included loading and error layouts and one for the
 * eight views with ids. The private constructor casts each slot into the parent's fields and
 * registers both children as contained bindings. mDirtyFlags carries 0x1 for loading, 0x2 for
 * error and 0x4 for a full rebind. executeBindings clears it and forwards to both children,
 * because no variables are bound.
 */
package com.elsalix.base_lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsalix.base_lib.BR;
import com.elsalix.base_lib.R;

public class FragmentRefreshSlideListBindingImpl extends FragmentRefreshSlideListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: slot 0 is the root, 1 and 2 are the loading and error includes, and 3 to
        // 10 are views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The parallel arrays pair each include name with its slot and layout id, so position 0 is
        // loading in slot 1 and position 1 is error in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_status_loading", "layout_status_error"},
            new int[] {1, 2},
            new int[] {com.elsalix.base_lib.R.layout.layout_status_loading,
                com.elsalix.base_lib.R.layout.layout_status_error});
        // The slot numbers here are the ones the constructor casts, for example cl_ry to 5 (clRy),
        // recyclerView to 6 and footViewContainer to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headViewContainer, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.cl_ry, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.clOperate, 7);
        sViewsWithIds.put(R.id.ivOperateRightClose, 8);
        sViewsWithIds.put(R.id.ivOperate, 9);
        sViewsWithIds.put(R.id.footViewContainer, 10);
    }

    public FragmentRefreshSlideListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 must cover the highest slot, 10, which holds footViewContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRefreshSlideListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two tracked local fields, loading (id 0) and error (id 1). Casts follow the parent's
        // parameter order: clOperate is slot 7, clRy is slot 5 and container is slot 0.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.elsalix.base_lib.databinding.LayoutStatusErrorBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.elsalix.base_lib.databinding.LayoutStatusLoadingBinding) bindings[1]
            , (com.elsalix.base_lib.common.SlideRecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.container.setTag(null);
        // Both children are registered before invalidateAll, so their invalidation and lifecycle
        // owner flow from this binding.
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.loadingLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 clears the child bits 0x1 and 0x2 and marks a full rebind. The
                // children are then invalidated directly.
                mDirtyFlags = 0x4L;
        }
        loadingLayout.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own nonzero flags take precedence; otherwise the loading child and then the error
            // child are asked in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the loading child (bit 0x1) and id 1 is the error child (bit 0x2).
        // Anything else returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((com.elsalix.base_lib.databinding.LayoutStatusLoadingBinding) object, fieldId);
            case 1 :
                return onChangeErrorLayout((com.elsalix.base_lib.databinding.LayoutStatusErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLayout(com.elsalix.base_lib.databinding.LayoutStatusLoadingBinding LoadingLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.elsalix.base_lib.databinding.LayoutStatusErrorBinding ErrorLayout, int fieldId) {
        // Only BR._all marks bit 0x2; any other field id from the error child leaves the flags
        // unchanged.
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
            // Clearing first, under the lock, means a child change raised during the forwarding
            // below sets a new flag rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingLayout);
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingLayout
        flag 1 (0x2L): errorLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
