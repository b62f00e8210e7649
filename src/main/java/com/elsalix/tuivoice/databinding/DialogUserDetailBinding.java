/*
 * Gives typed handles to the views of the dialog_user_detail layout. Twenty-nine final fields
 * cover its action rows, buttons, text views, image views, two RecyclerViews and an empty-state
 * FrameLayout, and the protected constructor sets each of them once. Static factories inflate the
 * layout or bind an existing view from it. Each overload without a component argument supplies
 * DataBindingUtil's default component and forwards to the overload that takes it, which passes the
 * fixed layout id to ViewDataBinding. DialogUserDetailBindingImpl maps the views into slots and
 * calls this constructor.
 */
package com.elsalix.tuivoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elsalix.base_lib.base.textview.OSSansMediumTextView;
import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;
import com.elsalix.base_lib.view.image.ShapeImageView;
import com.elsalix.tuivoice.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.tencent.liteav.trtcvoiceroom.view.level.LevelImageView;

public abstract class DialogUserDetailBinding extends ViewDataBinding {
  @NonNull
  public final BLLinearLayout blIntive;

  @NonNull
  public final BLLinearLayout blKick;

  @NonNull
  public final BLLinearLayout blKickUser;

  @NonNull
  public final BLLinearLayout blMute;

  @NonNull
  public final BLLinearLayout blOut;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final OSSansRegulaTextView buttonFollow;

  @NonNull
  public final OSSansRegulaTextView buttonReport;

  @NonNull
  public final BLConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout clTreasure;

  @NonNull
  public final ImageView imageLevel1;

  @NonNull
  public final ShapeImageView imageProfile;

  @NonNull
  public final ImageView ivAuthe;

  @NonNull
  public final LevelImageView ivBrave;

  @NonNull
  public final LevelImageView ivCharm;

  @NonNull
  public final SimpleDraweeView ivGift;

  @NonNull
  public final ImageView ivGiftLabel;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final LinearLayout linearLayoutButtons;

  @NonNull
  public final LinearLayout linearLayoutLevels;

  /**
   * Only the view reference is held; no adapter or layout manager is set on either RecyclerView
   * here, so the code using the binding has to supply them.
   */
  @NonNull
  public final RecyclerView ryGift;

  @NonNull
  public final RecyclerView ryTag;

  @NonNull
  public final OSSansRegulaTextView textId;

  @NonNull
  public final OSSansMediumTextView textName;

  @NonNull
  public final BLTextView tvChat;

  @NonNull
  public final OSSansRegulaTextView tvGift;

  @NonNull
  public final OSSansRegulaTextView tvMute;

  @NonNull
  public final OSSansRegulaTextView tvTag;

  /**
   * The empty-state frame. The subclass also binds an included empty-view layout when one is
   * present, but keeps that binding private and exposes only this frame.
   */
  @NonNull
  public final FrameLayout viewEmpty;

  /**
   * Parameters come in alphabetical field order, and the subclass picks each one from a numbered
   * slot. The two lists must stay aligned: a wrong type throws ClassCastException, while two views
   * of the same type, such as the five BLLinearLayouts, would be swapped without any error.
   */
  protected DialogUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLLinearLayout blIntive, BLLinearLayout blKick, BLLinearLayout blKickUser,
      BLLinearLayout blMute, BLLinearLayout blOut, ImageView buttonClose,
      OSSansRegulaTextView buttonFollow, OSSansRegulaTextView buttonReport, BLConstraintLayout cl1,
      ConstraintLayout clTreasure, ImageView imageLevel1, ShapeImageView imageProfile,
      ImageView ivAuthe, LevelImageView ivBrave, LevelImageView ivCharm, SimpleDraweeView ivGift,
      ImageView ivGiftLabel, ImageView ivMute, LinearLayout linearLayoutButtons,
      LinearLayout linearLayoutLevels, RecyclerView ryGift, RecyclerView ryTag,
      OSSansRegulaTextView textId, OSSansMediumTextView textName, BLTextView tvChat,
      OSSansRegulaTextView tvGift, OSSansRegulaTextView tvMute, OSSansRegulaTextView tvTag,
      FrameLayout viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blIntive = blIntive;
    this.blKick = blKick;
    this.blKickUser = blKickUser;
    this.blMute = blMute;
    this.blOut = blOut;
    this.buttonClose = buttonClose;
    this.buttonFollow = buttonFollow;
    this.buttonReport = buttonReport;
    this.cl1 = cl1;
    this.clTreasure = clTreasure;
    this.imageLevel1 = imageLevel1;
    this.imageProfile = imageProfile;
    this.ivAuthe = ivAuthe;
    this.ivBrave = ivBrave;
    this.ivCharm = ivCharm;
    this.ivGift = ivGift;
    this.ivGiftLabel = ivGiftLabel;
    this.ivMute = ivMute;
    this.linearLayoutButtons = linearLayoutButtons;
    this.linearLayoutLevels = linearLayoutLevels;
    this.ryGift = ryGift;
    this.ryTag = ryTag;
    this.textId = textId;
    this.textName = textName;
    this.tvChat = tvChat;
    this.tvGift = tvGift;
    this.tvMute = tvMute;
    this.tvTag = tvTag;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static DialogUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one set through DataBindingUtil.setDefaultComponent, or null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_user_detail, root,
   * attachToRoot, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static DialogUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this fixed layout id under root, attaching only when attachToRoot
    // is true, and returns the binding created for it.
    return ViewDataBinding.<DialogUserDetailBinding>inflateInternal(inflater, R.layout.dialog_user_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the detached form: no parent is given, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_user_detail, null, false,
   * bindingComponent)
   */
  @NonNull
  @Deprecated
  public static DialogUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent together with false means the views get no layout params from a parent during
    // inflation.
    return ViewDataBinding.<DialogUserDetailBinding>inflateInternal(inflater, R.layout.dialog_user_detail, null, false, bindingComponent);
  }

  public static DialogUserDetailBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static DialogUserDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The lookup uses this layout's id rather than one read from the view, then narrows the result
    // to this type.
    return (DialogUserDetailBinding)bind(bindingComponent, view, R.layout.dialog_user_detail);
  }
}
