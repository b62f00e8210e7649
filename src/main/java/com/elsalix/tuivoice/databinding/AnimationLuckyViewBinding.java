/*
 * Declares typed, non-null fields for thirteen views of R.layout.animation_lucky_view, plus static
 * factories to inflate or bind that layout. The subclass finds these views and passes them to the
 * protected constructor, which only stores them. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones taking the component
 * as an Object, which call ViewDataBinding.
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

public abstract class AnimationLuckyViewBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout with id cl_content, separate from the top ConstraintLayout that the
   * subclass keeps privately.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ShapeImageView ivFromAvatar;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ShapeImageView ivToAvatar;

  @NonNull
  public final OSSansMediumTextView tv1;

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
   * VideoGiftView found by R.id.videoView, the first id in the subclass's lookup table.
   */
  @NonNull
  public final VideoGiftView videoView;

  /**
   * Parameters must come in this order. The six OSSansMediumTextView parameters share a type, so a
   * swap still compiles but wires, for example, tvFrom to the view meant for tvTo.
   */
  protected AnimationLuckyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView iv1, ShapeImageView ivFromAvatar, ImageView ivGift,
      ShapeImageView ivToAvatar, OSSansMediumTextView tv1, OSSansMediumTextView tv2,
      OSSansBoldTextView tvConin, OSSansMediumTextView tvCount, OSSansMediumTextView tvFrom,
      OSSansMediumTextView tvObtener, OSSansMediumTextView tvTo, VideoGiftView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.iv1 = iv1;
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
    this.videoView = videoView;
  }

  /**
   * The parent root supplies layout params and, if attachToRoot is true, receives the inflated
   * view.
   */
  @NonNull
  public static AnimationLuckyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AnimationLuckyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout's id and casts the result to this type.
    return ViewDataBinding.<AnimationLuckyViewBinding>inflateInternal(inflater, R.layout.animation_lucky_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static AnimationLuckyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AnimationLuckyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnimationLuckyViewBinding>inflateInternal(inflater, R.layout.animation_lucky_view, null, false, component);
  }

  /**
   * The layout id passed on decides which binding DataBindingUtil builds, so view must be the top
   * of an inflated animation_lucky_view.
   */
  public static AnimationLuckyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AnimationLuckyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AnimationLuckyViewBinding)bind(component, view, R.layout.animation_lucky_view);
  }
}
