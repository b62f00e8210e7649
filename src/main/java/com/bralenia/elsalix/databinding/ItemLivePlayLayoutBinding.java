/*
 * Declares the typed handle for item_live_play_layout. It holds one public final reference for
 * each view the layout names, plus emptyView, which is the binding of an included layout rather
 * than a view. Every static inflate and bind entry point goes through ViewDataBinding with
 * R.layout.item_live_play_layout. ItemLivePlayLayoutBindingImpl, the subclass in this document,
 * fills every field from the array of views it maps out of the inflated tree. Callers hold the
 * result through this abstract type, so they see the view fields and the base binding API, but not
 * the subclass's dirty-flag state.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bralenia.elsalix.R;
import com.elsalix.base_lib.base.textview.OSSansMediumTextView;
import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;
import com.elsalix.base_lib.view.image.ShapeImageView;
import com.mh.mhui.views.MeiHuBeautyControl;
import com.ralvarel.money.elsalix.ui.live.view.NestedScrollableRecyclerView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.tencent.liteav.trtcvoiceroom.view.AnimatedWebpView;
import com.tencent.liteav.trtcvoiceroom.view.CircleTimerView;
import com.tencent.liteav.trtcvoiceroom.view.CustomView;
import com.tencent.liteav.trtcvoiceroom.view.effects.AnimationEffectsView;
import com.tencent.liteav.trtcvoiceroom.view.effects.AnimationLuckyView;
import com.tencent.liteav.trtcvoiceroom.view.favor.KsgLikeView;
import com.tencent.liteav.trtcvoiceroom.view.gift.RewardLayout;
import com.tencent.liteav.trtcvoiceroom.view.level.LevelImageView;
import com.tencent.liteav.trtcvoiceroom.view.level.UserUpgradeView;
import com.tencent.liteav.trtcvoiceroom.view.progressbar.RoundedProgressBar;
import com.tencent.liteav.trtcvoiceroom.view.rightlayout.CustomViewSwitcher;
import com.tencent.liteav.trtcvoiceroom.view.textview.SlidingTextView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Abstract, so instances come only from the static factories and the subclass. Each field is final
 * and assigned once in the constructor, so a reference never changes for the life of the binding,
 * even when the view's content does.
 */
public abstract class ItemLivePlayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnMic;

  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final BLConstraintLayout clUserInfo;

  @NonNull
  public final AnimationEffectsView effectsView;

  /**
   * Not a view but the binding of the included live_empty_view_layout. The subclass observes it as
   * local field 0 and forwards invalidation, lifecycle and binding passes to it, so reach its
   * views through this object rather than by findViewById on the root.
   */
  @NonNull
  public final LiveEmptyViewLayoutBinding emptyView;

  @NonNull
  public final CustomView enterView;

  @NonNull
  public final KsgLikeView favorLayout;

  @NonNull
  public final KsgLikeView favorLayout2;

  @NonNull
  public final CircleTimerView freeTimeView;

  @NonNull
  public final RewardLayout giftLayout;

  @NonNull
  public final ShapeImageView ivAnchor;

  @NonNull
  public final ImageView ivBeauty;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final SimpleDraweeView ivGift;

  @NonNull
  public final SimpleDraweeView ivMonster;

  @NonNull
  public final ImageView ivMonsterBottom;

  @NonNull
  public final ImageView ivSamll;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final SimpleDraweeView ivStore;

  @NonNull
  public final AnimatedWebpView ivWebp;

  @NonNull
  public final ImageView ivWhea;

  @NonNull
  public final LevelImageView levelImg;

  @NonNull
  public final RoundedProgressBar levelProgress;

  @NonNull
  public final AnimationLuckyView luckyView;

  /**
   * The subclass fills this from slot 0 of its mapped views, the view that contains the included
   * empty layout and whose tag it clears during construction.
   */
  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final MeiHuBeautyControl mhControl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomViewSwitcher questView;

  /**
   * Typed as the app's NestedScrollableRecyclerView rather than a plain RecyclerView, so adapter
   * and scroll code can use that subclass's API without a cast.
   */
  @NonNull
  public final NestedScrollableRecyclerView ryMsg;

  @NonNull
  public final RecyclerView ryUserList;

  @NonNull
  public final RecyclerView ryWheat;

  @NonNull
  public final SlidingTextView slidingTextView;

  /**
   * Typed only as View, so nothing beyond the View API is available on it without a cast.
   */
  @NonNull
  public final View toolBarView;

  @NonNull
  public final OSSansRegulaTextView tvFree;

  @NonNull
  public final OSSansRegulaTextView tvFreeNum;

  @NonNull
  public final OSSansRegulaTextView tvId;

  @NonNull
  public final OSSansRegulaTextView tvMute;

  @NonNull
  public final OSSansMediumTextView tvName;

  @NonNull
  public final BLTextView tvOnline;

  @NonNull
  public final OSSansRegulaTextView tvOpen;

  @NonNull
  public final OSSansRegulaTextView tvOut;

  @NonNull
  public final OSSansRegulaTextView tvPopularity;

  @NonNull
  public final OSSansRegulaTextView tvSend;

  @NonNull
  public final OSSansRegulaTextView tvShare;

  @NonNull
  public final OSSansRegulaTextView tvStore;

  @NonNull
  public final OSSansRegulaTextView tvTrophy;

  @NonNull
  public final TXCloudVideoView txVideoView;

  @NonNull
  public final UserUpgradeView userUpgradeView;

  @NonNull
  public final View viewDot;

  /**
   * _localFieldCount is the number of observable sub-objects the base class tracks; the subclass
   * passes 1, for emptyView at local field id 0. The subclass supplies every other argument as a
   * positional cast from its mapped-view array, so parameter order must match that array exactly.
   */
  protected ItemLivePlayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnMic, ConstraintLayout clAction, ConstraintLayout clContent,
      BLConstraintLayout clUserInfo, AnimationEffectsView effectsView,
      LiveEmptyViewLayoutBinding emptyView, CustomView enterView, KsgLikeView favorLayout,
      KsgLikeView favorLayout2, CircleTimerView freeTimeView, RewardLayout giftLayout,
      ShapeImageView ivAnchor, ImageView ivBeauty, ImageView ivClose, ImageView ivCover,
      ImageView ivFollow, ImageView ivFree, SimpleDraweeView ivGift, SimpleDraweeView ivMonster,
      ImageView ivMonsterBottom, ImageView ivSamll, ImageView ivShare, SimpleDraweeView ivStore,
      AnimatedWebpView ivWebp, ImageView ivWhea, LevelImageView levelImg,
      RoundedProgressBar levelProgress, AnimationLuckyView luckyView, FrameLayout mainView,
      MeiHuBeautyControl mhControl, ProgressBar progressBar, CustomViewSwitcher questView,
      NestedScrollableRecyclerView ryMsg, RecyclerView ryUserList, RecyclerView ryWheat,
      SlidingTextView slidingTextView, View toolBarView, OSSansRegulaTextView tvFree,
      OSSansRegulaTextView tvFreeNum, OSSansRegulaTextView tvId, OSSansRegulaTextView tvMute,
      OSSansMediumTextView tvName, BLTextView tvOnline, OSSansRegulaTextView tvOpen,
      OSSansRegulaTextView tvOut, OSSansRegulaTextView tvPopularity, OSSansRegulaTextView tvSend,
      OSSansRegulaTextView tvShare, OSSansRegulaTextView tvStore, OSSansRegulaTextView tvTrophy,
      TXCloudVideoView txVideoView, UserUpgradeView userUpgradeView, View viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMic = btnMic;
    this.clAction = clAction;
    this.clContent = clContent;
    this.clUserInfo = clUserInfo;
    this.effectsView = effectsView;
    this.emptyView = emptyView;
    this.enterView = enterView;
    this.favorLayout = favorLayout;
    this.favorLayout2 = favorLayout2;
    this.freeTimeView = freeTimeView;
    this.giftLayout = giftLayout;
    this.ivAnchor = ivAnchor;
    this.ivBeauty = ivBeauty;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivFollow = ivFollow;
    this.ivFree = ivFree;
    this.ivGift = ivGift;
    this.ivMonster = ivMonster;
    this.ivMonsterBottom = ivMonsterBottom;
    this.ivSamll = ivSamll;
    this.ivShare = ivShare;
    this.ivStore = ivStore;
    this.ivWebp = ivWebp;
    this.ivWhea = ivWhea;
    this.levelImg = levelImg;
    this.levelProgress = levelProgress;
    this.luckyView = luckyView;
    this.mainView = mainView;
    this.mhControl = mhControl;
    this.progressBar = progressBar;
    this.questView = questView;
    this.ryMsg = ryMsg;
    this.ryUserList = ryUserList;
    this.ryWheat = ryWheat;
    this.slidingTextView = slidingTextView;
    this.toolBarView = toolBarView;
    this.tvFree = tvFree;
    this.tvFreeNum = tvFreeNum;
    this.tvId = tvId;
    this.tvMute = tvMute;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvOpen = tvOpen;
    this.tvOut = tvOut;
    this.tvPopularity = tvPopularity;
    this.tvSend = tvSend;
    this.tvShare = tvShare;
    this.tvStore = tvStore;
    this.tvTrophy = tvTrophy;
    this.txVideoView = txVideoView;
    this.userUpgradeView = userUpgradeView;
    this.viewDot = viewDot;
  }

  /**
   * Uses the process-wide default component and inflates with no parent, so the returned root is
   * detached and gets no layout params from a container.
   */
  @NonNull
  public static ItemLivePlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own component. It passes a null parent and false, so the
   * root comes back detached, like the overload above.
   */
  @NonNull
  @Deprecated
  public static ItemLivePlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLivePlayLayoutBinding>inflateInternal(inflater, R.layout.item_live_play_layout, null, false, component);
  }

  /**
   * The root, when given, supplies layout params for the inflated view. The view is added to it
   * only when attachToRoot is true.
   */
  @NonNull
  public static ItemLivePlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same path as the overload above, but with an explicit component instead of DataBindingUtil's
   * default.
   */
  @NonNull
  @Deprecated
  public static ItemLivePlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLivePlayLayoutBinding>inflateInternal(inflater, R.layout.item_live_play_layout, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from item_live_play_layout instead of inflating a new
   * one. The view must be that layout's root, because the layout id given to the base bind is
   * fixed.
   */
  @NonNull
  public static ItemLivePlayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivePlayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can choose the binding for this layout. The result is
    // cast to this abstract type, which hides the subclass.
    return (ItemLivePlayLayoutBinding)bind(component, view, R.layout.item_live_play_layout);
  }
}
