/*
 * Concrete binding for activity_base_config. Its static block maps the title stub id to slot 1 and
 * the content ConstraintLayout id to slot 2. mapBindings fills a three-slot array whose slot 0 is
 * the root LinearLayout. The constructor wraps the ViewStub in a ViewStubProxy and links it back
 * to this binding. executeBindings clears the dirty flag and, once the title has been inflated,
 * rebinds it too.
 */
package com.elsalix.base_lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.elsalix.base_lib.R;

public class ActivityBaseConfigBindingImpl extends ActivityBaseConfigBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vs_newbase_title, 1);
        sViewsWithIds.put(R.id.cl_centent, 2);
    }

    public ActivityBaseConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the stub at 1 and the content at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBaseConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. clCentent takes slot
        // 2, llParentContent takes the root at slot 0, and the stub at slot 1 is wrapped in a
        // proxy.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , new ViewStubProxy((ViewStub) bindings[1])
            );
        this.llParentContent.setTag(null);
        // Links the proxy to this binding. When the stub inflates, the title is bound with this
        // binding's component and becomes reachable through getBinding.
        this.vsNewbaseTitle.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks the whole layout dirty. requestRebind then schedules executeBindings,
                // which also refreshes the title if it is inflated.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work, so a change requested during the
            // pass sets them again and queues another pass.
            mDirtyFlags = 0;
        }
        // Rebind the title stub only once it has been inflated
        if (vsNewbaseTitle.getBinding() != null) {
            // Runs the title binding's pending work right away as part of this same pass.
            executeBindingsOn(vsNewbaseTitle.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
