/*
 * Gives typed access to the views of the activity_voice_room layout, which include four
 * RecyclerViews, image, progress and text views, a Guideline, a Fresco SimpleDraweeView and a
 * KsgLikeView. Each public final field is set once by the constructor. The inflate overloads
 * create the tree from R.layout.activity_voice_room, and the bind overloads wrap a tree already
 * inflated from it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones, and ActivityVoiceRoomBindingImpl supplies the instance and the views.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.bralenia.elsalix.R;
import com.elsalix.base_lib.base.textview.OSSansBoldTextView;
import com.elsalix.base_lib.base.textview.OSSansMediumTextView;
import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;
import com.elsalix.base_lib.view.image.ShapeImageView;
import com.tencent.liteav.trtcvoiceroom.view.favor.KsgLikeView;

/**
 * Abstract, so instances come from the inflate and bind factories, which let the library create
 * the concrete subclass.
 */
public abstract class ActivityVoiceRoomBinding extends ViewDataBinding {
  /**
   * One of four RecyclerViews here, along with rvAudience, rvImMsg and rvSeat. This binding sets
   * no adapter on any of them, so the calling code must.
   */
  @NonNull
  public final RecyclerView avatarRy;

  /**
   * btnMic and btnReport are AppCompatImageButtons, unlike the other icons here, which are
   * ImageViews or ShapeImageViews.
   */
  @NonNull
  public final AppCompatImageButton btnMic;

  @NonNull
  public final AppCompatImageButton btnReport;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final KsgLikeView favorLayout;

  /**
   * A Guideline is not drawn; it only positions other views in its ConstraintLayout.
   */
  @NonNull
  public final Guideline glV;

  @NonNull
  public final ShapeImageView ivAnchorHead;

  @NonNull
  public final ImageView ivAudienceMove;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivManagerMute;

  @NonNull
  public final ImageView ivManagerTalk;

  @NonNull
  public final ImageView ivOut;

  @NonNull
  public final ShapeImageView ivSendAvatar;

  @NonNull
  public final ImageView ivVip;

  /**
   * A Fresco SimpleDraweeView, unlike the other images, which are ImageView or ShapeImageView.
   */
  @NonNull
  public final SimpleDraweeView ivWebp;

  /**
   * Typed as ConstraintLayout, so code that changes its children or parameters must treat it as
   * one.
   */
  @NonNull
  public final ConstraintLayout llAnchorInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressGroup;

  @NonNull
  public final ImageView rootBg;

  @NonNull
  public final RecyclerView rvAudience;

  @NonNull
  public final RecyclerView rvImMsg;

  @NonNull
  public final RecyclerView rvSeat;

  /**
   * Typed only as View, so it offers no widget-specific methods without a cast.
   */
  @NonNull
  public final View toolBarView;

  /**
   * The only OSSansBoldTextView; tvName is the only OSSansMediumTextView, and every other text
   * field is an OSSansRegulaTextView.
   */
  @NonNull
  public final OSSansBoldTextView tv1;

  @NonNull
  public final OSSansRegulaTextView tvBox;

  @NonNull
  public final OSSansRegulaTextView tvDescribe;

  @NonNull
  public final OSSansRegulaTextView tvMute;

  @NonNull
  public final OSSansMediumTextView tvName;

  @NonNull
  public final OSSansRegulaTextView tvOut;

  @NonNull
  public final OSSansRegulaTextView tvPopularity;

  @NonNull
  public final OSSansRegulaTextView tvRich;

  @NonNull
  public final OSSansRegulaTextView tvRoomId;

  @NonNull
  public final OSSansRegulaTextView tvSend;

  @NonNull
  public final OSSansRegulaTextView tvVip;

  /**
   * Stores each view in the field of the same name. The superclass keeps the binding component,
   * the root and the count of observable fields, which ActivityVoiceRoomBindingImpl sets to 0.
   */
  protected ActivityVoiceRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView avatarRy, AppCompatImageButton btnMic, AppCompatImageButton btnReport,
      ConstraintLayout clAvatar, KsgLikeView favorLayout, Guideline glV,
      ShapeImageView ivAnchorHead, ImageView ivAudienceMove, ImageView ivBox, ImageView ivFollow,
      ImageView ivManagerMute, ImageView ivManagerTalk, ImageView ivOut,
      ShapeImageView ivSendAvatar, ImageView ivVip, SimpleDraweeView ivWebp,
      ConstraintLayout llAnchorInfo, ProgressBar progressBar, RelativeLayout progressGroup,
      ImageView rootBg, RecyclerView rvAudience, RecyclerView rvImMsg, RecyclerView rvSeat,
      View toolBarView, OSSansBoldTextView tv1, OSSansRegulaTextView tvBox,
      OSSansRegulaTextView tvDescribe, OSSansRegulaTextView tvMute, OSSansMediumTextView tvName,
      OSSansRegulaTextView tvOut, OSSansRegulaTextView tvPopularity, OSSansRegulaTextView tvRich,
      OSSansRegulaTextView tvRoomId, OSSansRegulaTextView tvSend, OSSansRegulaTextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarRy = avatarRy;
    this.btnMic = btnMic;
    this.btnReport = btnReport;
    this.clAvatar = clAvatar;
    this.favorLayout = favorLayout;
    this.glV = glV;
    this.ivAnchorHead = ivAnchorHead;
    this.ivAudienceMove = ivAudienceMove;
    this.ivBox = ivBox;
    this.ivFollow = ivFollow;
    this.ivManagerMute = ivManagerMute;
    this.ivManagerTalk = ivManagerTalk;
    this.ivOut = ivOut;
    this.ivSendAvatar = ivSendAvatar;
    this.ivVip = ivVip;
    this.ivWebp = ivWebp;
    this.llAnchorInfo = llAnchorInfo;
    this.progressBar = progressBar;
    this.progressGroup = progressGroup;
    this.rootBg = rootBg;
    this.rvAudience = rvAudience;
    this.rvImMsg = rvImMsg;
    this.rvSeat = rvSeat;
    this.toolBarView = toolBarView;
    this.tv1 = tv1;
    this.tvBox = tvBox;
    this.tvDescribe = tvDescribe;
    this.tvMute = tvMute;
    this.tvName = tvName;
    this.tvOut = tvOut;
    this.tvPopularity = tvPopularity;
    this.tvRich = tvRich;
    this.tvRoomId = tvRoomId;
    this.tvSend = tvSend;
    this.tvVip = tvVip;
  }

  @NonNull
  public static ActivityVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_voice_room into root, attaching it only when attachToRoot
    // is true, and returns its binding.
    return ViewDataBinding.<ActivityVoiceRoomBinding>inflateInternal(inflater, R.layout.activity_voice_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root's layout_ attributes are not resolved against a
    // parent, so size the returned view where it is added.
    return ViewDataBinding.<ActivityVoiceRoomBinding>inflateInternal(inflater, R.layout.activity_voice_room, null, false, component);
  }

  /**
   * For a tree already inflated from activity_voice_room, such as after setContentView.
   */
  public static ActivityVoiceRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id; the cast expects activity_voice_room.
    return (ActivityVoiceRoomBinding)bind(component, view, R.layout.activity_voice_room);
  }
}
