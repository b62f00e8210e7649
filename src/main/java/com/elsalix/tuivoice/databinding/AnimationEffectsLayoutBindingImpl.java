/*
 * Builds the binding for animation_effects_layout: a static table assigns each view id a slot,
 * mapBindings uses it to fill an array of fifteen views, and the private constructor casts the
 * slots into the parent's fields before registering on the root. No variables or observables are
 * declared, so mDirtyFlags is the only changing state: invalidateAll sets it to 1, requestRebind
 * schedules executeBindings, and executeBindings clears it to 0.
 */
package com.elsalix.tuivoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsalix.tuivoice.R;

/**
 * {@link com.tencent.liteav.trtcvoiceroom.view.effects.VideoGiftView}
 *
 * 动图
 */
public class AnimationEffectsLayoutBindingImpl extends AnimationEffectsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so ids take slots 1 through 14. For example, R.id.tv_conin
        // maps to 14 and becomes tvConin.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoEffectsView, 1);
        sViewsWithIds.put(R.id.cl_content, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.ivFromAvatar, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.ivToAvatar, 6);
        sViewsWithIds.put(R.id.tv_from, 7);
        sViewsWithIds.put(R.id.tv_to, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.iv_gift, 10);
        sViewsWithIds.put(R.id.tv_count, 11);
        sViewsWithIds.put(R.id.tv_obtener, 12);
        sViewsWithIds.put(R.id.iv_coin, 13);
        sViewsWithIds.put(R.id.tv_conin, 14);
    }
    /**
     * Starts with every bit set, so the binding reads as pending even before the constructor's
     * invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AnimationEffectsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 is the root plus fourteen ids, one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AnimationEffectsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order: clContent comes
        // first from bindings[2] and videoEffectsView last from bindings[1].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (com.elsalix.base_lib.view.image.ShapeImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (com.elsalix.base_lib.view.image.ShapeImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[9]
            , (com.elsalix.base_lib.base.textview.OSSansBoldTextView) bindings[14]
            , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[11]
            , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[7]
            , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[12]
            , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[8]
            , (com.tencent.liteav.trtcvoiceroom.view.effects.VideoGiftView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings; setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag is written under the lock, but requestRebind is called after the lock is released.
     */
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
            mDirtyFlags = 0;
        }
    }
}
