/*
 * Wires the online-user header's views into the base binding. A static id table tells mapBindings
 * where each view goes, and the private constructor casts the found views into the base fields;
 * the root constraint layout stays here. With no variables or observed fields, bindings are only a
 * dirty flag that invalidateAll raises and executeBindings lowers.
 */
package com.bralenia.elsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bralenia.elsalix.R;

public class HeaderLiveOnlineUserLayoutBindingImpl extends HeaderLiveOnlineUserLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the order of the puts here; for example, tv_online is 3 and tv_hot
        // is 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_contribution, 2);
        sViewsWithIds.put(R.id.tv_online, 3);
        sViewsWithIds.put(R.id.tv_hot, 4);
        sViewsWithIds.put(R.id.tv_ranking, 5);
    }

    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HeaderLiveOnlineUserLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }


    private HeaderLiveOnlineUserLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is back, contribution, hot, online, ranking, so the slots go 1, 2, 4, 3,
        // 5; swapping 3 and 4 would put hot's view in tvOnline.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[2]
                , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[4]
                , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[3]
                , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding dirty and requests a rebind so that executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId
            , Object object
            , int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
