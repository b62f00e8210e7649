/*
 * Exposes six child views of view_long_press_animation as final fields: a CircularProgressBar, a
 * BLConstraintLayout, two ImageViews and two LinearLayouts. It also provides the static inflate
 * and bind methods for the layout. Each inflate overload reaches ViewDataBinding.inflateInternal
 * with R.layout.view_long_press_animation, and each bind overload reaches the library bind with
 * that id. Methods without a component argument use DataBindingUtil.getDefaultComponent(). The
 * layout root is not exposed as a field.
 */
package com.elsalix.tuivoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsalix.tuivoice.R;
import com.noober.background.view.BLConstraintLayout;
import com.tencent.liteav.trtcvoiceroom.view.progressbar.CircularProgressBar;

public abstract class ViewLongPressAnimationBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final BLConstraintLayout clSend;

  @NonNull
  public final ImageView ivGiftBien;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llGiftNumber;

  @NonNull
  public final LinearLayout llNumber;

  /**
   * Arguments follow field order, not slot order. ViewLongPressAnimationBindingImpl passes slots
   * 5, 4, 3, 6, 2 and 1, so swapping two same-typed arguments would silently mislabel the views.
   */
  protected ViewLongPressAnimationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressBar circularProgressBar, BLConstraintLayout clSend,
      ImageView ivGiftBien, ImageView ivSend, LinearLayout llGiftNumber, LinearLayout llNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressBar = circularProgressBar;
    this.clSend = clSend;
    this.ivGiftBien = ivGiftBien;
    this.ivSend = ivSend;
    this.llGiftNumber = llGiftNumber;
    this.llNumber = llNumber;
  }

  @NonNull
  public static ViewLongPressAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLongPressAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only lends layout params to the
    // inflated view.
    return ViewDataBinding.<ViewLongPressAnimationBinding>inflateInternal(inflater, R.layout.view_long_press_animation, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLongPressAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLongPressAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root, so the result is unattached.
    return ViewDataBinding.<ViewLongPressAnimationBinding>inflateInternal(inflater, R.layout.view_long_press_animation, null, false, component);
  }

  public static ViewLongPressAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLongPressAnimationBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result for this layout id to the abstract type.
    return (ViewLongPressAnimationBinding)bind(component, view, R.layout.view_long_press_animation);
  }
}
