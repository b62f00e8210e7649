/*
 * Declares typed, non-null fields for fourteen views of R.layout.animation_effects_layout, among
 * them a VideoGiftView, two ShapeImageViews and several custom text views, plus static factories
 * that inflate or bind that layout. The subclass looks the views up and passes them to the
 * protected constructor, which only stores them. The inflate and bind overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions that
 * take the component as an Object.
 */
package com.elsalix.tuivoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsalix.base_lib.base.textview.OSSansBoldTextView;
import com.elsalix.base_lib.base.textview.OSSansMediumTextView;
import com.elsalix.base_lib.view.image.ShapeImageView;
import com.elsalix.tuivoice.R;
import com.tencent.liteav.trtcvoiceroom.view.effects.VideoGiftView;

public abstract class AnimationEffectsLayoutBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout with id cl_content, distinct from the layout's top ConstraintLayout, which
   * the subclass keeps privately.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ShapeImageView ivFromAvatar;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ShapeImageView ivToAvatar;

  @NonNull
  public final ImageView tv1;

  @NonNull
  public final OSSansMediumTextView tv2;

  @NonNull
  public final OSSansBoldTextView tvConin;

  @NonNull
  public final OSSansMediumTextView tvCount;

  @NonNull
  public final OSSansMediumTextView tvFrom;

  @NonNull
  public final OSSansMediumTextView tvObtener;

  @NonNull
  public final OSSansMediumTextView tvTo;

  /**
   * Located by R.id.videoEffectsView, the first id in the subclass's lookup table.
   */
  @NonNull
  public final VideoGiftView videoEffectsView;

  /**
   * Parameters must arrive in exactly this order. The five OSSansMediumTextView parameters share a
   * type, so passing two of them swapped still compiles but wires tvFrom or tvTo to the wrong
   * view.
   */
  protected AnimationEffectsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ImageView iv, ImageView ivCoin,
      ShapeImageView ivFromAvatar, ImageView ivGift, ShapeImageView ivToAvatar, ImageView tv1,
      OSSansMediumTextView tv2, OSSansBoldTextView tvConin, OSSansMediumTextView tvCount,
      OSSansMediumTextView tvFrom, OSSansMediumTextView tvObtener, OSSansMediumTextView tvTo,
      VideoGiftView videoEffectsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.iv = iv;
    this.ivCoin = ivCoin;
    this.ivFromAvatar = ivFromAvatar;
    this.ivGift = ivGift;
    this.ivToAvatar = ivToAvatar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvConin = tvConin;
    this.tvCount = tvCount;
    this.tvFrom = tvFrom;
    this.tvObtener = tvObtener;
    this.tvTo = tvTo;
    this.videoEffectsView = videoEffectsView;
  }

  /**
   * The parent root supplies layout params and, when attachToRoot is true, receives the inflated
   * view.
   */
  @NonNull
  public static AnimationEffectsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AnimationEffectsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout's id and casts the result to this type.
    return ViewDataBinding.<AnimationEffectsLayoutBinding>inflateInternal(inflater, R.layout.animation_effects_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent; the caller places getRoot() in a hierarchy.
   */
  @NonNull
  public static AnimationEffectsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AnimationEffectsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnimationEffectsLayoutBinding>inflateInternal(inflater, R.layout.animation_effects_layout, null, false, component);
  }

  /**
   * The layout id handed on tells DataBindingUtil which binding to create, so view must be the top
   * of an inflated animation_effects_layout.
   */
  public static AnimationEffectsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AnimationEffectsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AnimationEffectsLayoutBinding)bind(component, view, R.layout.animation_effects_layout);
  }
}
