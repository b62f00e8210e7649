/*
 * Concrete binding for view_long_press_animation. It maps the layout into a seven-slot array,
 * keeps slot 0, the root ConstraintLayout, privately, and hands slots 1 to 6 to the parent's
 * fields. The dirty flag starts with all bits set, is reset to 0x1 by the constructor, and is
 * cleared by executeBindings, which writes to no view.
 */
package com.elsalix.tuivoice.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsalix.tuivoice.R;

public class ViewLongPressAnimationBindingImpl extends ViewLongPressAnimationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot assignments: ll_number 1, ll_gift_number 2, iv_gift_bien 3, cl_send 4,
        // circularProgressBar 5, iv_send 6.
        sViewsWithIds.put(R.id.ll_number, 1);
        sViewsWithIds.put(R.id.ll_gift_number, 2);
        sViewsWithIds.put(R.id.iv_gift_bien, 3);
        sViewsWithIds.put(R.id.cl_send, 4);
        sViewsWithIds.put(R.id.circularProgressBar, 5);
        sViewsWithIds.put(R.id.iv_send, 6);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewLongPressAnimationBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: index 0 for the root plus the six ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewLongPressAnimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: circularProgressBar is slot 5, clSend 4, ivGiftBien 3, ivSend 6, llGiftNumber 2
        // and llNumber 1. Each cast must match the view type found at that id.
        super(bindingComponent, root, 0
            , (com.tencent.liteav.trtcvoiceroom.view.progressbar.CircularProgressBar) bindings[5]
            , (com.noober.background.view.BLConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // A root that is not a ConstraintLayout throws ClassCastException here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 so a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // executeBindings only clears the flag, so a rebind changes no view state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
