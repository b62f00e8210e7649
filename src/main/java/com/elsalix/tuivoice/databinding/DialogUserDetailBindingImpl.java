/*
 * Binds the user detail dialog. A static table assigns twenty-eight view ids to slots 3 through
 * 30, mapBindings fills a 31-slot array from the inflated tree, and the private constructor passes
 * the typed slots to the superclass. Slot 0 holds the root, slot 1 the empty-state frame and slot
 * 2 an included empty-view layout, which gets its own binding only if it is present. With no
 * variables or expressions, a single dirty bit drives the rebind cycle, and it is guarded by
 * synchronizing on the binding.
 */
package com.elsalix.tuivoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsalix.tuivoice.R;

public class DialogUserDetailBindingImpl extends DialogUserDetailBinding  {

    /**
     * No include table is passed, so mapBindings makes no nested binding; the constructor builds
     * the empty-view binding from slot 2 itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values start at 3 because slots 0 to 2 are the root, the empty frame and the included
        // layout, none of which is looked up here by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_close, 3);
        sViewsWithIds.put(R.id.cl1, 4);
        sViewsWithIds.put(R.id.image_profile, 5);
        sViewsWithIds.put(R.id.button_follow, 6);
        sViewsWithIds.put(R.id.tv_chat, 7);
        sViewsWithIds.put(R.id.button_report, 8);
        sViewsWithIds.put(R.id.text_name, 9);
        sViewsWithIds.put(R.id.iv_authe, 10);
        sViewsWithIds.put(R.id.linear_layout_levels, 11);
        sViewsWithIds.put(R.id.image_level1, 12);
        sViewsWithIds.put(R.id.iv_charm, 13);
        sViewsWithIds.put(R.id.iv_brave, 14);
        sViewsWithIds.put(R.id.iv_gift, 15);
        sViewsWithIds.put(R.id.iv_gift_label, 16);
        sViewsWithIds.put(R.id.text_id, 17);
        sViewsWithIds.put(R.id.tv_tag, 18);
        sViewsWithIds.put(R.id.ry_tag, 19);
        sViewsWithIds.put(R.id.tv_gift, 20);
        sViewsWithIds.put(R.id.cl_treasure, 21);
        sViewsWithIds.put(R.id.ry_gift, 22);
        sViewsWithIds.put(R.id.linear_layout_buttons, 23);
        sViewsWithIds.put(R.id.bl_kick_user, 24);
        sViewsWithIds.put(R.id.bl_intive, 25);
        sViewsWithIds.put(R.id.bl_mute, 26);
        sViewsWithIds.put(R.id.iv_mute, 27);
        sViewsWithIds.put(R.id.tv_mute, 28);
        sViewsWithIds.put(R.id.bl_out, 29);
        sViewsWithIds.put(R.id.bl_kick, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.elsalix.tuivoice.databinding.LayoutEmptyViewBinding mboundView1;

    public DialogUserDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 31 covers slots 0, 1 and 2 plus the 28 mapped ids in slots 3 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private DialogUserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: R.id.bl_intive maps to 25, so bindings[25] becomes the first argument, blIntive.
        // The last argument, viewEmpty, comes from slot 1. Slot 2 is never passed up because it is
        // held privately. The 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLLinearLayout) bindings[25]
            , (com.noober.background.view.BLLinearLayout) bindings[30]
            , (com.noober.background.view.BLLinearLayout) bindings[24]
            , (com.noober.background.view.BLLinearLayout) bindings[26]
            , (com.noober.background.view.BLLinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[3]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[6]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[8]
            , (com.noober.background.view.BLConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (com.elsalix.base_lib.view.image.ShapeImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (com.tencent.liteav.trtcvoiceroom.view.level.LevelImageView) bindings[14]
            , (com.tencent.liteav.trtcvoiceroom.view.level.LevelImageView) bindings[13]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[17]
            , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[20]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[28]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[18]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag leaves it free for setRootTag, which records this binding so
        // later lookups of root return it.
        this.mboundView0.setTag(null);
        // the empty-view layout is included only when present in the inflated view
        this.mboundView1 = (bindings[2] != null) ? com.elsalix.tuivoice.databinding.LayoutEmptyViewBinding.bind((android.view.View) bindings[2]) : null;
        // Slot 1 is not in the id table, and like the root its tag is cleared once the view has
        // been captured.
        this.viewEmpty.setTag(null);
        setRootTag(root);
        // Starts the first pass by replacing the all-ones initial flag value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here, so the flag can stay
        // set until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the value set by the constructor, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is no variable field, so the value is discarded and true is returned for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means nothing is observed, so no field change can request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the pass just resets the flag and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
