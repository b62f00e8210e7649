/*
 * Builds the binding for animation_lucky_view: a static table gives each view id a slot,
 * mapBindings uses it to fill a fourteen-element array, and the private constructor casts each
 * slot into the parent's fields before storing this binding on the root. With no variables or
 * observed fields, the only changing state is mDirtyFlags, which invalidateAll sets to 1 and
 * executeBindings clears once requestRebind has run it.
 */
package com.elsalix.tuivoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsalix.tuivoice.R;

public class AnimationLuckyViewBindingImpl extends AnimationLuckyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids take slots 1 to 13. For example, R.id.iv1 maps to 12 and
        // ends up in the field iv1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.cl_content, 2);
        sViewsWithIds.put(R.id.ivFromAvatar, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.ivToAvatar, 5);
        sViewsWithIds.put(R.id.tv_from, 6);
        sViewsWithIds.put(R.id.tv_to, 7);
        sViewsWithIds.put(R.id.tv2, 8);
        sViewsWithIds.put(R.id.iv_gift, 9);
        sViewsWithIds.put(R.id.tv_count, 10);
        sViewsWithIds.put(R.id.tv_obtener, 11);
        sViewsWithIds.put(R.id.iv1, 12);
        sViewsWithIds.put(R.id.tv_conin, 13);
    }
    /**
     * All bits are set at creation, so hasPendingBindings is already true before invalidateAll
     * narrows the value to 1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AnimationLuckyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 14 is the root plus thirteen ids, one more than the top slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AnimationLuckyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable fields are tracked, which is why onFieldChange
        // returns false. Casts follow parameter order, so iv1 comes second, taken from
        // bindings[12].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (com.elsalix.base_lib.view.image.ShapeImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.elsalix.base_lib.view.image.ShapeImageView) bindings[5]
            , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[4]
            , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[8]
            , (com.elsalix.base_lib.base.textview.OSSansBoldTextView) bindings[13]
            , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[10]
            , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[6]
            , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[11]
            , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[7]
            , (com.tencent.liteav.trtcvoiceroom.view.effects.VideoGiftView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag mapBindings used to spot the root, before setRootTag records this
        // binding there.
        this.mboundView0.setTag(null);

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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate; the reset alone ends the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
