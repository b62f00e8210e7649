/*
 * Holds typed references to the views of the main activity layout, found once when the binding is
 * built, and runs the dirty-flag cycle for a binding that stores no variables and observes no
 * fields. The public constructor has mapBindings walk the root and fill a 51-slot array: slot 0
 * for the root and slots 1 to 50 as listed in sViewsWithIds. The private constructor then casts
 * each slot to its view type for the superclass. The dirty flag is the only state: invalidateAll
 * sets it and asks for a rebind, hasPendingBindings reads it, and executeBindings clears it
 * without touching any view.
 */
package com.elsalix.tuivoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsalix.tuivoice.R;

public class TrtcvoiceroomActivityMainBindingImpl extends TrtcvoiceroomActivityMainBinding  {

    /**
     * Null because the layout is mapped with no included-layout table, only the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots run from 1 to 50 with no gaps,
     * and slot 0 is left for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: main_view is stored in slot 1, and the private constructor passes bindings[1]
        // to the superclass as a ConstraintLayout. Adding a view means a new id here, a larger
        // array size in the public constructor and a matching cast there.
        sViewsWithIds.put(R.id.main_view, 1);
        sViewsWithIds.put(R.id.root_bg, 2);
        sViewsWithIds.put(R.id.ll_anchor_info, 3);
        sViewsWithIds.put(R.id.iv_anchor_head, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_room_id, 6);
        sViewsWithIds.put(R.id.iv_follow, 7);
        sViewsWithIds.put(R.id.iv_manager_talk, 8);
        sViewsWithIds.put(R.id.cl_avatar, 9);
        sViewsWithIds.put(R.id.avatar_ry, 10);
        sViewsWithIds.put(R.id.btn_report, 11);
        sViewsWithIds.put(R.id.gl_v, 12);
        sViewsWithIds.put(R.id.level_view, 13);
        sViewsWithIds.put(R.id.tv_popularity, 14);
        sViewsWithIds.put(R.id.tv_describe, 15);
        sViewsWithIds.put(R.id.rv_seat, 16);
        sViewsWithIds.put(R.id.enter_view, 17);
        sViewsWithIds.put(R.id.rv_im_msg, 18);
        sViewsWithIds.put(R.id.gift_layout, 19);
        sViewsWithIds.put(R.id.gift_view, 20);
        sViewsWithIds.put(R.id.slidingTextView, 21);
        sViewsWithIds.put(R.id.tool_bar_view, 22);
        sViewsWithIds.put(R.id.tv_send, 23);
        sViewsWithIds.put(R.id.cl_action, 24);
        sViewsWithIds.put(R.id.iv_out, 25);
        sViewsWithIds.put(R.id.tv_out, 26);
        sViewsWithIds.put(R.id.btn_mic, 27);
        sViewsWithIds.put(R.id.tv_mute, 28);
        sViewsWithIds.put(R.id.iv_vip, 29);
        sViewsWithIds.put(R.id.tv_vip, 30);
        sViewsWithIds.put(R.id.tv_free_num, 31);
        sViewsWithIds.put(R.id.free_time_view, 32);
        sViewsWithIds.put(R.id.iv_store, 33);
        sViewsWithIds.put(R.id.tv_store, 34);
        sViewsWithIds.put(R.id.iv_gift, 35);
        sViewsWithIds.put(R.id.tv_gift, 36);
        sViewsWithIds.put(R.id.favor_layout2, 37);
        sViewsWithIds.put(R.id.progress_group, 38);
        sViewsWithIds.put(R.id.progress_bar, 39);
        sViewsWithIds.put(R.id.quest_view, 40);
        sViewsWithIds.put(R.id.iv_monster_bottom, 41);
        sViewsWithIds.put(R.id.iv_monster, 42);
        sViewsWithIds.put(R.id.iv_webp, 43);
        sViewsWithIds.put(R.id.small_view, 44);
        sViewsWithIds.put(R.id.small_wave_view, 45);
        sViewsWithIds.put(R.id.float_avatar, 46);
        sViewsWithIds.put(R.id.iv_small_close, 47);
        sViewsWithIds.put(R.id.lucky_view, 48);
        sViewsWithIds.put(R.id.effectsView, 49);
        sViewsWithIds.put(R.id.user_upgrade_view, 50);
    }

    /**
     * The count 51 sizes the array that mapBindings fills, so it must stay one more than the
     * highest slot in sViewsWithIds, or slot 50 would fall outside the array.
     */
    public TrtcvoiceroomActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slots; each cast below must match the real class of that view in the
     * layout, or construction throws ClassCastException.
     */
    private TrtcvoiceroomActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never reacting
        // to a change. The remaining arguments follow the order the superclass constructor
        // declares, not slot order, so slot 10 comes first and slot 0 sixth.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.tencent.liteav.trtcvoiceroom.view.effects.AnimationEffectsView) bindings[49]
            , (com.tencent.liteav.trtcvoiceroom.view.CustomView) bindings[17]
            , (com.tencent.liteav.trtcvoiceroom.view.favor.KsgLikeView) bindings[37]
            , (com.elsalix.base_lib.view.image.ShapeImageView) bindings[46]
            , (com.tencent.liteav.trtcvoiceroom.view.CircleTimerView) bindings[32]
            , (com.tencent.liteav.trtcvoiceroom.view.gift.RewardLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.elsalix.base_lib.view.image.ShapeImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[35]
            , (android.widget.ImageView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[42]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[47]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[33]
            , (android.widget.ImageView) bindings[29]
            , (com.tencent.liteav.trtcvoiceroom.view.AnimatedWebpView) bindings[43]
            , (com.tencent.liteav.trtcvoiceroom.view.level.LevelProgressImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.tencent.liteav.trtcvoiceroom.view.effects.AnimationLuckyView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[39]
            , (android.widget.RelativeLayout) bindings[38]
            , (com.tencent.liteav.trtcvoiceroom.view.rightlayout.CustomViewSwitcher) bindings[40]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.tencent.liteav.trtcvoiceroom.view.textview.SlidingTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (com.tencent.liteav.trtcvoiceroom.view.WaveView) bindings[45]
            , (android.view.View) bindings[22]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[15]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[31]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[36]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[28]
            , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[5]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[26]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[14]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[6]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[23]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[34]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[30]
            , (com.tencent.liteav.trtcvoiceroom.view.level.UserUpgradeView) bindings[50]
            );
        // Resets the view tag of content to null before the binding records itself on the root.
        this.content.setTag(null);
        // Associates this binding with root so it can later be retrieved from that view.
        setRootTag(root);
        // Runs after the field initializer, which set every bit of mDirtyFlags once super(...)
        // returned. It narrows the flags to 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Marks the binding dirty with the single bit 0x1 while holding the lock, then requestRebind
     * schedules executeBindings to run later.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flag, and again after each
     * invalidateAll; the flag is read under the same lock that writes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId and value, stores nothing and returns true, so callers see success
     * for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No field is observed, so no change notification ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a binding pass only resets the dirty flags to 0, which
     * keeps hasPendingBindings false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
