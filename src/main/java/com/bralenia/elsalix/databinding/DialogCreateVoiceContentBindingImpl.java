/*
 * Holds typed references to the five identified child views of a ConstraintLayout-rooted dialog
 * layout, with no variables or observed fields to bind. The public constructor has mapBindings
 * walk the view tree into a six-slot array, the private one casts each slot into the matching
 * superclass field, and the dirty flag drives a rebind pass that only clears it.
 */
package com.bralenia.elsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;

public class DialogCreateVoiceContentBindingImpl extends DialogCreateVoiceContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the ids take slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.btn_submit, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogCreateVoiceContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is the root slot plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCreateVoiceContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the superclass parameter order, not slot order: slot 5 (btn_submit)
        // goes first and slot 3 (et_content) second.
        super(bindingComponent, root, 0
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[5]
            , (com.ralvarel.money.elsalix.ui.voiceroom.view.EditTextWithCounter) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[4]
            , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[2]
            );
        // Clearing the root tag and calling setRootTag ties the root to this binding before
        // invalidateAll schedules the first pass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all 64 bits set; this keeps only bit 0, which stays set
                // until executeBindings resets it to 0.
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
        // Nothing is stored; every id returns true.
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
