/*
 * Exposes the SimpleDraweeView and OSSansBoldTextView of the view_animated_webp layout as final
 * fields, and routes creation through static inflate and bind methods. Each inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.view_animated_webp, and each bind overload
 * reaches the library bind with that same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Subclasses supply the two views through the constructor,
 * image first and text second.
 */
package com.elsalix.tuivoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elsalix.base_lib.base.textview.OSSansBoldTextView;
import com.elsalix.tuivoice.R;

public abstract class ViewAnimatedWebpBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView animatedImageView;

  @NonNull
  public final OSSansBoldTextView animatedTextView;

  /**
   * The view arguments must arrive in declaration order. ViewAnimatedWebpBindingImpl passes
   * bindings[1] for the image and bindings[2] for the text.
   */
  protected ViewAnimatedWebpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView animatedImageView, OSSansBoldTextView animatedTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedImageView = animatedImageView;
    this.animatedTextView = animatedTextView;
  }

  @NonNull
  public static ViewAnimatedWebpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAnimatedWebpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params. With
    // true, the inflated view is also added to the root.
    return ViewDataBinding.<ViewAnimatedWebpBinding>inflateInternal(inflater, R.layout.view_animated_webp, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAnimatedWebpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAnimatedWebpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root, so the result stays detached.
    return ViewDataBinding.<ViewAnimatedWebpBinding>inflateInternal(inflater, R.layout.view_animated_webp, null, false, component);
  }

  public static ViewAnimatedWebpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAnimatedWebpBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result for this layout id to the abstract type.
    return (ViewAnimatedWebpBinding)bind(component, view, R.layout.view_animated_webp);
  }
}
