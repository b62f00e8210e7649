/*
 * Binds the user-list item. A static table gives each of the eleven child ids a slot from 1 to 11,
 * and mapBindings fills a twelve-slot array whose slot 0 is the root ConstraintLayout. The
 * constructor then reorders those slots into the parent's argument order. With no variables or
 * observed fields, invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * one dirty bit, always under the instance lock.
 */
package com.elsalix.tuivoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsalix.tuivoice.R;

public class ItemUserListBindingImpl extends ItemUserListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 11; the size 12 passed to mapBindings below covers slot 0 plus these
        // eleven, and a new entry needs both a fresh slot and a larger size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_profile, 1);
        sViewsWithIds.put(R.id.iv_tag, 2);
        sViewsWithIds.put(R.id.text_name, 3);
        sViewsWithIds.put(R.id.linear_layout_levels, 4);
        sViewsWithIds.put(R.id.image_gender, 5);
        sViewsWithIds.put(R.id.image_level1, 6);
        sViewsWithIds.put(R.id.iv_charm, 7);
        sViewsWithIds.put(R.id.iv_brave, 8);
        sViewsWithIds.put(R.id.text_description, 9);
        sViewsWithIds.put(R.id.button_add, 10);
        sViewsWithIds.put(R.id.tv_chat, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUserListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemUserListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not in sequence: buttonAdd comes first but reads
        // bindings[10], which the table above assigned to R.id.button_add, and imageProfile reads
        // bindings[1] from R.id.image_profile.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.elsalix.base_lib.view.image.ShapeImageView) bindings[1]
            , (com.tencent.liteav.trtcvoiceroom.view.level.LevelImageView) bindings[8]
            , (com.tencent.liteav.trtcvoiceroom.view.level.LevelImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[9]
            , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[11]
            );
        // The root goes into a private field, since the parent exposes only the eleven id-mapped
        // children.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings returns true until executeBindings runs
        // and clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L sets the only defined bit, marking the whole binding dirty.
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
            // With nothing to evaluate, clearing the flags is the entire bind step.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
