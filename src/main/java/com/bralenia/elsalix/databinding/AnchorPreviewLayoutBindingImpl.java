/*
 * Concrete binding for anchor_preview_layout. mapBindings walks the view tree once, filling a
 * 17-slot array with the FrameLayout root at slot 0 and the sixteen id-bearing views at slots 1 to
 * 16. The private constructor casts each slot and passes it to AnchorPreviewLayoutBinding in slot
 * order. R is referenced by its full package name rather than imported. There are no variables or
 * observed fields, so the only mutable state is mDirtyFlags, which is set, cleared and read under
 * the instance lock.
 */
package com.bralenia.elsalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AnchorPreviewLayoutBindingImpl extends AnchorPreviewLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the parent's view parameter order, so bindings[n] lines up with the nth
        // view parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bralenia.elsalix.R.id.tx_video_view, 1);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.mh_control, 2);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.iv_close, 3);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.iv_img, 4);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.tv_name, 5);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.cl_tag, 6);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.iv_type, 7);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.tv_type, 8);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.btn_filter, 9);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.rb_ins, 10);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.rb_fb, 11);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.rb_x, 12);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.rb_ws, 13);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.cbox, 14);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.tv_privacy, 15);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.btn_start, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public AnchorPreviewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus sixteen ids, with tx_video_view at slot 1 and btn_start at slot
        // 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AnchorPreviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[1]
            , (com.mh.mhui.views.MeiHuBeautyControl) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.elsalix.base_lib.view.image.ShapeImageView) bindings[4]
            , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[15]
            , (com.elsalix.base_lib.base.textview.OSSansBoldTextView) bindings[16]
            );
        // Slot 0 does not appear in sViewsWithIds; it holds the root, which must be a FrameLayout
        // for this cast to succeed.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
        // localFieldId can only refer to observed fields. The count passed to super is 0, so no
        // case can apply and the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset share one lock, so a concurrent invalidateAll is not lost
            // between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
