/*
 * Builds the binding for a refresh-list screen. The constructor maps nine views into fixed slots,
 * passes them to the ActivityRefreshListBinding constructor and registers the three included
 * status layouts as child bindings. No view takes a bound value, so the only state is mDirtyFlags:
 * one bit per child, plus 0x8 for a full rebind. Child changes arrive through onFieldChange and
 * set their bit, and executeBindings clears the bits and runs each child. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to the children, so the tree acts as one.
 */
package com.elsalix.base_lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsalix.base_lib.BR;
import com.elsalix.base_lib.R;

/**
 * The layout declares no variables, so this binding only maps views and its included layouts.
 */
public class ActivityRefreshListBindingImpl extends ActivityRefreshListBinding  {

    /**
     * Slot 0 includes three layouts, bound into slots 1, 2 and 3 in the order empty, error,
     * loading; 9 is the total slot count.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_status_empty", "layout_status_error", "layout_status_loading"},
            new int[] {1, 2, 3},
            new int[] {com.elsalix.base_lib.R.layout.layout_status_empty,
                com.elsalix.base_lib.R.layout.layout_status_error,
                com.elsalix.base_lib.R.layout.layout_status_loading});
        // Views found by id fill slots 4 to 8, and the casts in the private constructor depend on
        // these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headViewContainer, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.footViewContainer, 7);
        sViewsWithIds.put(R.id.fl_other, 8);
    }

    public ActivityRefreshListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves ids 0 to 2 for onFieldChange, one per child. Arguments
        // follow the superclass parameter order, so slots 8, 7 and 4 appear out of order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.elsalix.base_lib.databinding.LayoutStatusEmptyBinding) bindings[1]
            , (com.elsalix.base_lib.databinding.LayoutStatusErrorBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (com.elsalix.base_lib.databinding.LayoutStatusLoadingBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        this.container.setTag(null);
        // Makes this binding each child's parent, so a rebind that a child requests is routed
        // through here.
        setContainedBinding(this.emptyLayout);
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.loadingLayout);
        // Stores this binding on the root view so bind(View) can find it later.
        setRootTag(root);
        // Until this runs, mDirtyFlags holds its all-ones start value, so a pending check already
        // reports true; this call narrows the flags to 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are set, not ORed: 0x8 alone means a full rebind, and the child bits
                // are not needed because each child is invalidated below.
                mDirtyFlags = 0x8L;
        }
        emptyLayout.invalidateAll();
        errorLayout.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.elsalix.base_lib.databinding.LayoutStatusEmptyBinding) object, fieldId);
            case 1 :
                return onChangeErrorLayout((com.elsalix.base_lib.databinding.LayoutStatusErrorBinding) object, fieldId);
            case 2 :
                return onChangeLoadingLayout((com.elsalix.base_lib.databinding.LayoutStatusLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.elsalix.base_lib.databinding.LayoutStatusEmptyBinding EmptyLayout, int fieldId) {
        // Only BR._all, a whole-object change, sets bit 0x1 and returns true to ask for a rebind;
        // other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.elsalix.base_lib.databinding.LayoutStatusErrorBinding ErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLayout(com.elsalix.base_lib.databinding.LayoutStatusLoadingBinding LoadingLayout, int fieldId) {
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
            // The flags are cleared before the children run, so a change arriving meanwhile sets
            // its bit again and is seen on the next pass.
            mDirtyFlags = 0;
        }
        // No view here has an expression, so the pass only runs each child's pending bindings.
        executeBindingsOn(emptyLayout);
        executeBindingsOn(errorLayout);
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
