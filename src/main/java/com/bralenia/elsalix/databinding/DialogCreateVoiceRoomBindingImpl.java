/*
 * Fills the nine view fields of DialogCreateVoiceRoomBinding from a ConstraintLayout-rooted tree;
 * this binding holds no variables or observed fields. The public constructor has mapBindings place
 * each identified view in a ten-slot array, and the private constructor casts the slots into the
 * superclass constructor. Its invalidateAll call then starts the ViewDataBinding rebind cycle,
 * whose executeBindings only clears the dirty flag.
 */
package com.bralenia.elsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;

public class DialogCreateVoiceRoomBindingImpl extends DialogCreateVoiceRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow table order, ids 1 to 9, with 0 held for the root; each must stay
        // below the array size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv2, 5);
        sViewsWithIds.put(R.id.cl_public, 6);
        sViewsWithIds.put(R.id.tv_public, 7);
        sViewsWithIds.put(R.id.ic_sync, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogCreateVoiceRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 is the root slot plus the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogCreateVoiceRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the superclass order, so slots are picked out of sequence: slot 9
        // (btn_submit) comes first, slot 6 (cl_public) second and slot 2 (tv_title) last.
        super(bindingComponent, root, 0
            , (com.ralvarel.money.elsalix.view.CommonButton) bindings[9]
            , (com.noober.background.view.BLConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[3]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[7]
            , (com.elsalix.base_lib.base.textview.OSSansBoldTextView) bindings[2]
            );
        // After mapping, the root's tag is cleared and the binding is stored on root;
        // invalidateAll then queues the first pass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // No variable is stored; true is returned for any id.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
