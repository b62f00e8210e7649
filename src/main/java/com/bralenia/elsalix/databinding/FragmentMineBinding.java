/*
 * Declares the typed view holder for the fragment_mine layout, with one final public field per
 * view that has an id. Each field is set once in the constructor, so callers reach views without
 * findViewById. The inflate methods build a new tree from R.layout.fragment_mine, and the bind
 * methods attach a holder to a tree that already exists. Both routes go through ViewDataBinding,
 * which creates the concrete subclass (FragmentMineBindingImpl in this document) and hands it the
 * found views. The shorter overloads fill in DataBindingUtil's default component and then call
 * their deprecated twins, which do the work.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.elsalix.base_lib.base.textview.OSSansBoldTextView;
import com.elsalix.base_lib.base.textview.OSSansMediumTextView;
import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;
import com.elsalix.base_lib.view.image.ShapeImageView;
import com.ralvarel.money.elsalix.view.ObservableScrollView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.tencent.liteav.trtcvoiceroom.view.level.LevelImageView;

/**
 * Abstract with a protected constructor that takes every view already found, so a holder can only
 * be made by a subclass and never exists with a final field still unset.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once, in the constructor, from the view found
   * for the matching id; for example FragmentMineBindingImpl passes the view in slot 49, the one
   * with id cl_auth, as clAuth.
   */
  @NonNull
  public final ConstraintLayout clAuth;

  @NonNull
  public final ConstraintLayout clBind;

  @NonNull
  public final ConstraintLayout clCoin;

  @NonNull
  public final ConstraintLayout clDiamond;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final BLConstraintLayout clFollowFans;

  @NonNull
  public final ConstraintLayout clGang;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clInvite;

  @NonNull
  public final BLConstraintLayout clOperations;

  @NonNull
  public final BLConstraintLayout clSetting;

  /**
   * Despite the cl prefix this holds an AppBarLayout, taken from slot 1, the view with id cl_top.
   */
  @NonNull
  public final AppBarLayout clTop;

  @NonNull
  public final ConstraintLayout clUnion;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ShapeImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LevelImageView ivBraveLevel;

  @NonNull
  public final LevelImageView ivCharmLevel;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ShapeImageView ivOperationsAvatar;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayoutCompat llBraveLever;

  @NonNull
  public final LinearLayoutCompat llCharmLever;

  @NonNull
  public final LinearLayoutCompat llFans;

  @NonNull
  public final LinearLayoutCompat llFollow;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final ObservableScrollView obsScroll;

  @NonNull
  public final OSSansRegulaTextView tv1;

  @NonNull
  public final OSSansRegulaTextView tv2;

  @NonNull
  public final OSSansRegulaTextView tv3;

  @NonNull
  public final OSSansRegulaTextView tv4;

  @NonNull
  public final OSSansRegulaTextView tv5;

  @NonNull
  public final OSSansRegulaTextView tv6;

  /**
   * Taken from the view with id tv_6 (slot 67), not from id tv6, which feeds the tv6 field through
   * slot 42; mixing the two ids up would point code at the wrong text view.
   */
  @NonNull
  public final OSSansRegulaTextView tv61;

  @NonNull
  public final OSSansRegulaTextView tv7;

  /**
   * Likewise taken from id tv_7 (slot 71), while the tv7 field takes id tv7 (slot 62).
   */
  @NonNull
  public final OSSansRegulaTextView tv71;

  @NonNull
  public final OSSansRegulaTextView tvAnchorCount;

  @NonNull
  public final OSSansRegulaTextView tvAuthAlert;

  @NonNull
  public final OSSansRegulaTextView tvAuthStatus;

  @NonNull
  public final OSSansRegulaTextView tvBindPhone;

  @NonNull
  public final OSSansMediumTextView tvBraveLevel;

  @NonNull
  public final OSSansMediumTextView tvCharmeLevel;

  @NonNull
  public final OSSansRegulaTextView tvCoin;

  @NonNull
  public final OSSansBoldTextView tvCoinCount;

  @NonNull
  public final OSSansRegulaTextView tvDiamond;

  @NonNull
  public final OSSansBoldTextView tvDiamondCount;

  @NonNull
  public final OSSansMediumTextView tvFans;

  @NonNull
  public final OSSansMediumTextView tvFansCount;

  @NonNull
  public final OSSansMediumTextView tvFollowing;

  @NonNull
  public final OSSansMediumTextView tvFollowingCount;

  @NonNull
  public final OSSansRegulaTextView tvGangAlert;

  @NonNull
  public final OSSansRegulaTextView tvGangLevel;

  @NonNull
  public final BLTextView tvGangNum;

  @NonNull
  public final OSSansRegulaTextView tvLevel;

  @NonNull
  public final OSSansMediumTextView tvName;

  @NonNull
  public final BLTextView tvOpAnchorNum;

  @NonNull
  public final BLTextView tvOpUnionNum;

  @NonNull
  public final OSSansRegulaTextView tvOperationsName;

  @NonNull
  public final OSSansRegulaTextView tvUid;

  @NonNull
  public final OSSansRegulaTextView tvUnionCount;

  @NonNull
  public final OSSansRegulaTextView tvUnionLevel;

  @NonNull
  public final BLTextView tvUnionNum;

  @NonNull
  public final OSSansRegulaTextView tvVersion;

  /**
   * Typed only as View, from slot 70, so callers get no subclass methods from it without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * The views arrive in a fixed order that must match, argument for argument, the order the
   * subclass passes them; Java checks the types, but two views of the same type swapped would
   * still compile and land in the wrong fields.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAuth, ConstraintLayout clBind, ConstraintLayout clCoin,
      ConstraintLayout clDiamond, ConstraintLayout clFeedback, BLConstraintLayout clFollowFans,
      ConstraintLayout clGang, ConstraintLayout clHead, ConstraintLayout clInvite,
      BLConstraintLayout clOperations, BLConstraintLayout clSetting, AppBarLayout clTop,
      ConstraintLayout clUnion, ConstraintLayout clVip, ImageView iv1, ImageView iv2, ImageView iv3,
      ImageView iv4, ImageView iv5, ImageView iv6, ImageView iv7, ShapeImageView ivAvatar,
      ImageView ivBg, LevelImageView ivBraveLevel, LevelImageView ivCharmLevel, ImageView ivCoin,
      ImageView ivDiamond, ImageView ivEdit, ShapeImageView ivOperationsAvatar, ImageView ivSetting,
      ImageView ivVip, LinearLayoutCompat llBraveLever, LinearLayoutCompat llCharmLever,
      LinearLayoutCompat llFans, LinearLayoutCompat llFollow, LinearLayout llType,
      ObservableScrollView obsScroll, OSSansRegulaTextView tv1, OSSansRegulaTextView tv2,
      OSSansRegulaTextView tv3, OSSansRegulaTextView tv4, OSSansRegulaTextView tv5,
      OSSansRegulaTextView tv6, OSSansRegulaTextView tv61, OSSansRegulaTextView tv7,
      OSSansRegulaTextView tv71, OSSansRegulaTextView tvAnchorCount,
      OSSansRegulaTextView tvAuthAlert, OSSansRegulaTextView tvAuthStatus,
      OSSansRegulaTextView tvBindPhone, OSSansMediumTextView tvBraveLevel,
      OSSansMediumTextView tvCharmeLevel, OSSansRegulaTextView tvCoin,
      OSSansBoldTextView tvCoinCount, OSSansRegulaTextView tvDiamond,
      OSSansBoldTextView tvDiamondCount, OSSansMediumTextView tvFans,
      OSSansMediumTextView tvFansCount, OSSansMediumTextView tvFollowing,
      OSSansMediumTextView tvFollowingCount, OSSansRegulaTextView tvGangAlert,
      OSSansRegulaTextView tvGangLevel, BLTextView tvGangNum, OSSansRegulaTextView tvLevel,
      OSSansMediumTextView tvName, BLTextView tvOpAnchorNum, BLTextView tvOpUnionNum,
      OSSansRegulaTextView tvOperationsName, OSSansRegulaTextView tvUid,
      OSSansRegulaTextView tvUnionCount, OSSansRegulaTextView tvUnionLevel,
      BLTextView tvUnionNum, OSSansRegulaTextView tvVersion, View view2) {
    // Hands the component, the root view and the count of observable local fields to
    // ViewDataBinding before any field is set; FragmentMineBindingImpl passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAuth = clAuth;
    this.clBind = clBind;
    this.clCoin = clCoin;
    this.clDiamond = clDiamond;
    this.clFeedback = clFeedback;
    this.clFollowFans = clFollowFans;
    this.clGang = clGang;
    this.clHead = clHead;
    this.clInvite = clInvite;
    this.clOperations = clOperations;
    this.clSetting = clSetting;
    this.clTop = clTop;
    this.clUnion = clUnion;
    this.clVip = clVip;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivBraveLevel = ivBraveLevel;
    this.ivCharmLevel = ivCharmLevel;
    this.ivCoin = ivCoin;
    this.ivDiamond = ivDiamond;
    this.ivEdit = ivEdit;
    this.ivOperationsAvatar = ivOperationsAvatar;
    this.ivSetting = ivSetting;
    this.ivVip = ivVip;
    this.llBraveLever = llBraveLever;
    this.llCharmLever = llCharmLever;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llType = llType;
    this.obsScroll = obsScroll;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv61 = tv61;
    this.tv7 = tv7;
    this.tv71 = tv71;
    this.tvAnchorCount = tvAnchorCount;
    this.tvAuthAlert = tvAuthAlert;
    this.tvAuthStatus = tvAuthStatus;
    this.tvBindPhone = tvBindPhone;
    this.tvBraveLevel = tvBraveLevel;
    this.tvCharmeLevel = tvCharmeLevel;
    this.tvCoin = tvCoin;
    this.tvCoinCount = tvCoinCount;
    this.tvDiamond = tvDiamond;
    this.tvDiamondCount = tvDiamondCount;
    this.tvFans = tvFans;
    this.tvFansCount = tvFansCount;
    this.tvFollowing = tvFollowing;
    this.tvFollowingCount = tvFollowingCount;
    this.tvGangAlert = tvGangAlert;
    this.tvGangLevel = tvGangLevel;
    this.tvGangNum = tvGangNum;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvOpAnchorNum = tvOpAnchorNum;
    this.tvOpUnionNum = tvOpUnionNum;
    this.tvOperationsName = tvOperationsName;
    this.tvUid = tvUid;
    this.tvUnionCount = tvUnionCount;
    this.tvUnionLevel = tvUnionLevel;
    this.tvUnionNum = tvUnionNum;
    this.tvVersion = tvVersion;
    this.view2 = view2;
  }

  /**
   * Inflates a fresh tree from fragment_mine; as with LayoutInflater.inflate, a non-null root
   * supplies the layout parameters, and attachToRoot true also adds the new tree to it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the layout id and creates the holder; the explicit
    // type argument lets the result be returned without a cast.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Creates an unattached tree: no parent is given, so the root view gets no layout parameters
   * from a container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for the parent, which makes this the same as the one-argument form
    // once the component is filled in.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_mine instead of inflating a new one.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind builds the holder registered for R.layout.fragment_mine
    // over the given view; the cast is needed because that call returns the base type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
