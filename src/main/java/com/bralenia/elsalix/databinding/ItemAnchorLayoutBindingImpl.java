/*
 * Builds the anchor item binding from an inflated tree. A static table gives each of sixteen view
 * ids an array slot, mapBindings fills the array, and the private constructor casts each slot into
 * its base class field. The root is a BLConstraintLayout kept here rather than in the base class.
 * No variables or observed fields exist, so rebinding amounts to setting and clearing one dirty
 * flag.
 */
package com.bralenia.elsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bralenia.elsalix.R;

public class ItemAnchorLayoutBindingImpl extends ItemAnchorLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 16 in the order of the puts; for example, tv_follow is 10 and
        // tv_delete is 11, and slot 0 stays for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.iv_tag, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.ll_charm, 4);
        sViewsWithIds.put(R.id.iv_six, 5);
        sViewsWithIds.put(R.id.iv_charm, 6);
        sViewsWithIds.put(R.id.iv_brave, 7);
        sViewsWithIds.put(R.id.iv_vip, 8);
        sViewsWithIds.put(R.id.tv_id, 9);
        sViewsWithIds.put(R.id.tv_follow, 10);
        sViewsWithIds.put(R.id.tv_delete, 11);
        sViewsWithIds.put(R.id.tv_6, 12);
        sViewsWithIds.put(R.id.tv_union_count, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.tv_7, 15);
        sViewsWithIds.put(R.id.tv_anchor_count, 16);
    }

    /**
     * All bits set means dirty from the start, so the binding reports pending work before its
     * first execution.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final com.noober.background.view.BLConstraintLayout mboundView0;

    public ItemAnchorLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots hold the root plus the sixteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }


    private ItemAnchorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor: ivBrave takes slot 7 before ivCharm
        // takes 6, and tvDelete takes 11 before tvFollow takes 10. Each cast must match the view
        // class the layout declares at that id.
        super(bindingComponent, root, 0
                , (com.elsalix.base_lib.view.image.ShapeImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[12]
                , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[15]
                , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[16]
                , (com.noober.background.view.BLTextView) bindings[11]
                , (com.noober.background.view.BLTextView) bindings[10]
                , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[9]
                , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[3]
                , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[13]
                , (android.view.View) bindings[14]
        );
        this.mboundView0 = (com.noober.background.view.BLConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty and asks for a rebind; executeBindings then resets the flag.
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
        // No variables exist; every id is accepted, the value is ignored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

}
