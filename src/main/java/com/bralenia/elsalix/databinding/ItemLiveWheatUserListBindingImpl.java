/*
 * Concrete binding for item_live_wheat_user_list. The static table maps eight child ids to slots
 * 1–8, and mapBindings fills a nine-slot array from the row's view tree. The constructor casts
 * each slot to the type the superclass expects. There are no variables or observed fields, so the
 * change state is one invalidate-all flag: it is set at construction and cleared by
 * executeBindings.
 */
package com.bralenia.elsalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLiveWheatUserListBindingImpl extends ItemLiveWheatUserListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1–8 follow the superclass parameter order, from image_profile to tv_reject, and
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bralenia.elsalix.R.id.image_profile, 1);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.text_name, 2);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.image_gender, 3);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.iv_brave, 4);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.iv_charm, 5);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.text_description, 6);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.tv_accept, 7);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.tv_reject, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLiveWheatUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus the eight mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemLiveWheatUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view with that id has the expected class, for example tv_accept in
        // slot 7 must be an OSSansBoldTextView. A mismatch throws when the binding is built.
        super(bindingComponent, root, 0
            , (com.elsalix.base_lib.view.image.ShapeImageView) bindings[1]
            , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.tencent.liteav.trtcvoiceroom.view.level.LevelImageView) bindings[4]
            , (com.tencent.liteav.trtcvoiceroom.view.level.LevelImageView) bindings[5]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[6]
            , (com.elsalix.base_lib.base.textview.OSSansBoldTextView) bindings[7]
            , (com.elsalix.base_lib.base.textview.OSSansBoldTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then attaches this binding to the row root so
        // a recycled view can be rebound to the same instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means "rebind everything".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until the first executeBindings pass clears the flag.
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
        // With no local fields, every notification falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps an invalidation made during the pass for
            // the next one.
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
