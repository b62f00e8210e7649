/*
 * Fills the seven view fields of DialogInviteLayouBinding from a ConstraintLayout-rooted tree;
 * this binding holds no variables or observed fields. The public constructor has mapBindings place
 * the identified views in an eight-slot array, and the private constructor casts them into the
 * superclass constructor. invalidateAll then starts the rebind cycle, whose executeBindings only
 * resets the dirty flag to 0.
 */
package com.bralenia.elsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;

public class DialogInviteLayouBindingImpl extends DialogInviteLayouBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow table order, not field order: tv_title is 1 and tv_cancel is 7, with 0 held
        // for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_alert, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_username, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogInviteLayouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 is the root slot plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogInviteLayouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order picks slot 4 (iv_avatar) first and slot 5 (tv_username) last; the two
        // BLButtons come from slots 7 and 3.
        super(bindingComponent, root, 0
            , (com.elsalix.base_lib.view.image.ShapeImageView) bindings[4]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[2]
            , (com.noober.background.view.BLButton) bindings[7]
            , (com.noober.background.view.BLButton) bindings[3]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[6]
            , (com.elsalix.base_lib.base.textview.OSSansBoldTextView) bindings[1]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it replaces the all-ones start value and keeps
                // hasPendingBindings true until executeBindings runs.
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
            // Accepts any id without storing a value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so this never requests a rebind.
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
