/*
 * Concrete binding for item_live_play_layout. Its static tables tell mapBindings where to put each
 * view it finds in the inflated tree. Its constructor casts those slots into the parent's fields
 * in declaration order. executeBindings evaluates nothing of its own, so the only observed state
 * is the included emptyView binding. mDirtyFlags records whether a pass is due: a change
 * notification from emptyView sets bit 0x1, invalidateAll sets it to 0x2, and executeBindings
 * clears it and forwards to emptyView. Each method that touches mDirtyFlags does so inside
 * synchronized(this).
 */
package com.bralenia.elsalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLivePlayLayoutBindingImpl extends ItemLivePlayLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 53 is the size of the array that mapBindings fills. Slot 0 is the root container, slot 1
        // is the included binding, and slots 2 to 52 come from sViewsWithIds, so adding a mapped
        // view means growing this number as well.
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        // Says that the view in slot 0 holds one include tagged live_empty_view_layout. That
        // include's binding goes into slot 1 and is built from R.layout.live_empty_view_layout.
        sIncludes.setIncludes(0, 
            new String[] {"live_empty_view_layout"},
            new int[] {1},
            new int[] {com.bralenia.elsalix.R.layout.live_empty_view_layout});
        // Maps each view id to its slot, and only ids listed here are captured. For example,
        // R.id.btn_mic maps to 32, and the private constructor casts bindings[32] to
        // AppCompatImageButton for btnMic.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bralenia.elsalix.R.id.mh_control, 2);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.tx_video_view, 3);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.iv_cover, 4);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.progressBar, 5);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.cl_content, 6);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.cl_user_info, 7);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.iv_anchor, 8);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.iv_follow, 9);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.tv_name, 10);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.level_img, 11);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.level_progress, 12);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.ry_user_list, 13);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.tv_id, 14);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.tv_online, 15);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.iv_webp, 16);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.tv_trophy, 17);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.tv_popularity, 18);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.iv_close, 19);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.iv_samll, 20);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.enter_view, 21);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.slidingTextView, 22);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.gift_layout, 23);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.ry_msg, 24);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.tool_bar_view, 25);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.tv_send, 26);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.cl_action, 27);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.iv_share, 28);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.tv_share, 29);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.iv_beauty, 30);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.tv_out, 31);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.btn_mic, 32);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.tv_mute, 33);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.iv_free, 34);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.tv_free, 35);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.iv_store, 36);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.tv_store, 37);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.tv_free_num, 38);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.free_time_view, 39);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.iv_gift, 40);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.favor_layout, 41);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.favor_layout2, 42);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.ry_wheat, 43);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.tv_open, 44);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.iv_whea, 45);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.view_dot, 46);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.quest_view, 47);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.lucky_view, 48);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.effectsView, 49);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.user_upgrade_view, 50);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.iv_monster_bottom, 51);
        sViewsWithIds.put(com.bralenia.elsalix.R.id.iv_monster, 52);
    }

    /**
     * Public entry point. mapBindings walks root once and returns the 53-slot array that the
     * private constructor turns into typed fields.
     */
    public ItemLivePlayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ItemLivePlayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for emptyView watched as local field 0. Each cast is
        // positional and must line up with the parent constructor's parameter order, so a slot
        // holding the wrong view type fails here with ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.noober.background.view.BLConstraintLayout) bindings[7]
            , (com.tencent.liteav.trtcvoiceroom.view.effects.AnimationEffectsView) bindings[49]
            , (com.bralenia.elsalix.databinding.LiveEmptyViewLayoutBinding) bindings[1]
            , (com.tencent.liteav.trtcvoiceroom.view.CustomView) bindings[21]
            , (com.tencent.liteav.trtcvoiceroom.view.favor.KsgLikeView) bindings[41]
            , (com.tencent.liteav.trtcvoiceroom.view.favor.KsgLikeView) bindings[42]
            , (com.tencent.liteav.trtcvoiceroom.view.CircleTimerView) bindings[39]
            , (com.tencent.liteav.trtcvoiceroom.view.gift.RewardLayout) bindings[23]
            , (com.elsalix.base_lib.view.image.ShapeImageView) bindings[8]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[34]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[40]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[52]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[36]
            , (com.tencent.liteav.trtcvoiceroom.view.AnimatedWebpView) bindings[16]
            , (android.widget.ImageView) bindings[45]
            , (com.tencent.liteav.trtcvoiceroom.view.level.LevelImageView) bindings[11]
            , (com.tencent.liteav.trtcvoiceroom.view.progressbar.RoundedProgressBar) bindings[12]
            , (com.tencent.liteav.trtcvoiceroom.view.effects.AnimationLuckyView) bindings[48]
            , (android.widget.FrameLayout) bindings[0]
            , (com.mh.mhui.views.MeiHuBeautyControl) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (com.tencent.liteav.trtcvoiceroom.view.rightlayout.CustomViewSwitcher) bindings[47]
            , (com.ralvarel.money.elsalix.ui.live.view.NestedScrollableRecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (com.tencent.liteav.trtcvoiceroom.view.textview.SlidingTextView) bindings[22]
            , (android.view.View) bindings[25]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[35]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[38]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[14]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[33]
            , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[10]
            , (com.noober.background.view.BLTextView) bindings[15]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[44]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[31]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[18]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[26]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[29]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[37]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[17]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[3]
            , (com.tencent.liteav.trtcvoiceroom.view.level.UserUpgradeView) bindings[50]
            , (android.view.View) bindings[46]
            );
        // Records this binding as emptyView's container, so the included binding is driven by this
        // binding's passes rather than on its own.
        setContainedBinding(this.emptyView);
        // Drops the tag on the root container that was read while mapping. setRootTag then
        // attaches this binding to the root, where DataBindingUtil.getBinding can later find it.
        this.mainView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs one binding pass, which reaches
        // emptyView.
        invalidateAll();
    }

    /**
     * Overwrites the flags with exactly 0x2 rather than adding a bit; for example, 0x1 before
     * becomes 0x2 after. It also invalidates emptyView so both bindings rebind, then schedules the
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any flag set or emptyView reports pending work. After
     * executeBindings resets the flags to 0, the answer depends on emptyView alone.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ignores both arguments and stores nothing, yet returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards the owner to emptyView so the included layout follows the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is emptyView, the only observed object, matching the count of 1 passed to
     * super. Any other id changes nothing and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((com.bralenia.elsalix.databinding.LiveEmptyViewLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the bit, and returning true tells the base class that a rebind is
     * needed. For example, flags at 0x2 become 0x3, and a later executeBindings resets them to 0.
     */
    private boolean onChangeEmptyView(com.bralenia.elsalix.databinding.LiveEmptyViewLayoutBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before binding the child, so a change that arrives during emptyView's pass
     * sets a new bit instead of being wiped out afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): null
    flag mapping end*/
}
