/*
 * Declares the typed view fields of the trtcvoiceroom_activity_main data binding layout and leaves
 * the binding logic to a concrete subclass, which passes every view to the protected constructor.
 * The static inflate and bind methods all end in the data binding library's internal calls with
 * this layout id. The versions without a component supply DataBindingUtil's default component, and
 * the versions that take a component are deprecated. Once inflated, the returned instance gives
 * direct access to the fifty-one views without any further lookups.
 */
package com.elsalix.tuivoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elsalix.base_lib.base.textview.OSSansMediumTextView;
import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;
import com.elsalix.base_lib.view.image.ShapeImageView;
import com.elsalix.tuivoice.R;
import com.tencent.liteav.trtcvoiceroom.view.AnimatedWebpView;
import com.tencent.liteav.trtcvoiceroom.view.CircleTimerView;
import com.tencent.liteav.trtcvoiceroom.view.CustomView;
import com.tencent.liteav.trtcvoiceroom.view.WaveView;
import com.tencent.liteav.trtcvoiceroom.view.effects.AnimationEffectsView;
import com.tencent.liteav.trtcvoiceroom.view.effects.AnimationLuckyView;
import com.tencent.liteav.trtcvoiceroom.view.favor.KsgLikeView;
import com.tencent.liteav.trtcvoiceroom.view.gift.RewardLayout;
import com.tencent.liteav.trtcvoiceroom.view.level.LevelProgressImageView;
import com.tencent.liteav.trtcvoiceroom.view.level.UserUpgradeView;
import com.tencent.liteav.trtcvoiceroom.view.rightlayout.CustomViewSwitcher;
import com.tencent.liteav.trtcvoiceroom.view.textview.SlidingTextView;

/**
 * Abstract: instances come from a subclass created through inflate or bind, and every field is
 * final and assigned once in the constructor.
 */
public abstract class TrtcvoiceroomActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView avatarRy;

  @NonNull
  public final AppCompatImageButton btnMic;

  @NonNull
  public final AppCompatImageButton btnReport;

  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AnimationEffectsView effectsView;

  @NonNull
  public final CustomView enterView;

  @NonNull
  public final KsgLikeView favorLayout2;

  @NonNull
  public final ShapeImageView floatAvatar;

  @NonNull
  public final CircleTimerView freeTimeView;

  @NonNull
  public final RewardLayout giftLayout;

  @NonNull
  public final LinearLayout giftView;

  /**
   * A Guideline only positions other children inside its ConstraintLayout and draws nothing.
   */
  @NonNull
  public final Guideline glV;

  @NonNull
  public final ShapeImageView ivAnchorHead;

  @NonNull
  public final ImageView ivFollow;

  /**
   * ivGift, ivMonster and ivStore are Fresco views, loaded by URI through setImageURI or a
   * controller.
   */
  @NonNull
  public final SimpleDraweeView ivGift;

  @NonNull
  public final ImageView ivManagerTalk;

  @NonNull
  public final SimpleDraweeView ivMonster;

  @NonNull
  public final ImageView ivMonsterBottom;

  @NonNull
  public final ImageView ivOut;

  @NonNull
  public final ImageView ivSmallClose;

  @NonNull
  public final SimpleDraweeView ivStore;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final AnimatedWebpView ivWebp;

  @NonNull
  public final LevelProgressImageView levelView;

  @NonNull
  public final ConstraintLayout llAnchorInfo;

  @NonNull
  public final AnimationLuckyView luckyView;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressGroup;

  @NonNull
  public final CustomViewSwitcher questView;

  @NonNull
  public final ImageView rootBg;

  /**
   * avatarRy, rvImMsg and rvSeat show nothing until the caller gives each one an adapter, and also
   * a layout manager unless the XML sets one.
   */
  @NonNull
  public final RecyclerView rvImMsg;

  @NonNull
  public final RecyclerView rvSeat;

  @NonNull
  public final SlidingTextView slidingTextView;

  @NonNull
  public final ConstraintLayout smallView;

  @NonNull
  public final WaveView smallWaveView;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View toolBarView;

  @NonNull
  public final OSSansRegulaTextView tvDescribe;

  @NonNull
  public final OSSansRegulaTextView tvFreeNum;

  @NonNull
  public final OSSansRegulaTextView tvGift;

  @NonNull
  public final OSSansRegulaTextView tvMute;

  @NonNull
  public final OSSansMediumTextView tvName;

  @NonNull
  public final OSSansRegulaTextView tvOut;

  @NonNull
  public final OSSansRegulaTextView tvPopularity;

  @NonNull
  public final OSSansRegulaTextView tvRoomId;

  @NonNull
  public final OSSansRegulaTextView tvSend;

  @NonNull
  public final OSSansRegulaTextView tvStore;

  @NonNull
  public final OSSansRegulaTextView tvVip;

  @NonNull
  public final UserUpgradeView userUpgradeView;

  /**
   * _localFieldCount tells the base class how many observable local fields to track. Every other
   * argument must be the view for the field of the same name, in this order, because assignment is
   * purely positional.
   */
  protected TrtcvoiceroomActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView avatarRy, AppCompatImageButton btnMic, AppCompatImageButton btnReport,
      ConstraintLayout clAction, ConstraintLayout clAvatar, ConstraintLayout content,
      AnimationEffectsView effectsView, CustomView enterView, KsgLikeView favorLayout2,
      ShapeImageView floatAvatar, CircleTimerView freeTimeView, RewardLayout giftLayout,
      LinearLayout giftView, Guideline glV, ShapeImageView ivAnchorHead, ImageView ivFollow,
      SimpleDraweeView ivGift, ImageView ivManagerTalk, SimpleDraweeView ivMonster,
      ImageView ivMonsterBottom, ImageView ivOut, ImageView ivSmallClose, SimpleDraweeView ivStore,
      ImageView ivVip, AnimatedWebpView ivWebp, LevelProgressImageView levelView,
      ConstraintLayout llAnchorInfo, AnimationLuckyView luckyView, ConstraintLayout mainView,
      ProgressBar progressBar, RelativeLayout progressGroup, CustomViewSwitcher questView,
      ImageView rootBg, RecyclerView rvImMsg, RecyclerView rvSeat,
      SlidingTextView slidingTextView, ConstraintLayout smallView, WaveView smallWaveView,
      View toolBarView, OSSansRegulaTextView tvDescribe, OSSansRegulaTextView tvFreeNum,
      OSSansRegulaTextView tvGift, OSSansRegulaTextView tvMute, OSSansMediumTextView tvName,
      OSSansRegulaTextView tvOut, OSSansRegulaTextView tvPopularity, OSSansRegulaTextView tvRoomId,
      OSSansRegulaTextView tvSend, OSSansRegulaTextView tvStore, OSSansRegulaTextView tvVip,
      UserUpgradeView userUpgradeView) {
    // The base class must be set up first because it owns the root view and the rebinding state
    // that the subclass relies on.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarRy = avatarRy;
    this.btnMic = btnMic;
    this.btnReport = btnReport;
    this.clAction = clAction;
    this.clAvatar = clAvatar;
    this.content = content;
    this.effectsView = effectsView;
    this.enterView = enterView;
    this.favorLayout2 = favorLayout2;
    this.floatAvatar = floatAvatar;
    this.freeTimeView = freeTimeView;
    this.giftLayout = giftLayout;
    this.giftView = giftView;
    this.glV = glV;
    this.ivAnchorHead = ivAnchorHead;
    this.ivFollow = ivFollow;
    this.ivGift = ivGift;
    this.ivManagerTalk = ivManagerTalk;
    this.ivMonster = ivMonster;
    this.ivMonsterBottom = ivMonsterBottom;
    this.ivOut = ivOut;
    this.ivSmallClose = ivSmallClose;
    this.ivStore = ivStore;
    this.ivVip = ivVip;
    this.ivWebp = ivWebp;
    this.levelView = levelView;
    this.llAnchorInfo = llAnchorInfo;
    this.luckyView = luckyView;
    this.mainView = mainView;
    this.progressBar = progressBar;
    this.progressGroup = progressGroup;
    this.questView = questView;
    this.rootBg = rootBg;
    this.rvImMsg = rvImMsg;
    this.rvSeat = rvSeat;
    this.slidingTextView = slidingTextView;
    this.smallView = smallView;
    this.smallWaveView = smallWaveView;
    this.toolBarView = toolBarView;
    this.tvDescribe = tvDescribe;
    this.tvFreeNum = tvFreeNum;
    this.tvGift = tvGift;
    this.tvMute = tvMute;
    this.tvName = tvName;
    this.tvOut = tvOut;
    this.tvPopularity = tvPopularity;
    this.tvRoomId = tvRoomId;
    this.tvSend = tvSend;
    this.tvStore = tvStore;
    this.tvVip = tvVip;
    this.userUpgradeView = userUpgradeView;
  }

  @NonNull
  public static TrtcvoiceroomActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component set through DataBindingUtil, which is null unless one was
    // configured.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the three-argument overload supplies the default component instead.
   */
  @NonNull
  @Deprecated
  public static TrtcvoiceroomActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout id through DataBindingUtil and returns the binding
    // created for it; with attachToParent true, the view is added to parent.
    return ViewDataBinding.<TrtcvoiceroomActivityMainBinding>inflateInternal(inflater, R.layout.trtcvoiceroom_activity_main, parent, attachToParent, component);
  }

  @NonNull
  public static TrtcvoiceroomActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes do not become LayoutParams
    // until the view is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrtcvoiceroomActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the parentless overload above.
    return ViewDataBinding.<TrtcvoiceroomActivityMainBinding>inflateInternal(inflater, R.layout.trtcvoiceroom_activity_main, null, false, component);
  }

  /**
   * For a view already inflated from this layout, this returns its existing binding or creates one
   * with the default component.
   */
  public static TrtcvoiceroomActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrtcvoiceroomActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this layout id; the cast assumes
    // the view came from trtcvoiceroom_activity_main.
    return (TrtcvoiceroomActivityMainBinding)bind(component, view, R.layout.trtcvoiceroom_activity_main);
  }
}
