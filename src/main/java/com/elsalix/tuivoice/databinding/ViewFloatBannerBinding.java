/*
 * Exposes the avatar ShapeImageView, the root ConstraintLayout and the content
 * OSSansRegulaTextView of view_float_banner as final fields, and provides the static inflate and
 * bind entry points for it. All four inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.view_float_banner, and both bind overloads reach the library bind with that id.
 * Overloads that lack a component pass DataBindingUtil.getDefaultComponent().
 */
package com.elsalix.tuivoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;
import com.elsalix.base_lib.view.image.ShapeImageView;
import com.elsalix.tuivoice.R;

public abstract class ViewFloatBannerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeImageView ivAvatar;

  /**
   * In ViewFloatBannerBindingImpl this is slot 0 of the mapped array, which is the layout root
   * itself.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final OSSansRegulaTextView tvContent;

  /**
   * Arguments come in the order avatar, parent layout, content. The subclass passes bindings[1],
   * bindings[0] and bindings[2] in that order.
   */
  protected ViewFloatBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeImageView ivAvatar, ConstraintLayout parentLayout, OSSansRegulaTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.parentLayout = parentLayout;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ViewFloatBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFloatBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if given, only
    // supplies layout params.
    return ViewDataBinding.<ViewFloatBannerBinding>inflateInternal(inflater, R.layout.view_float_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFloatBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFloatBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attachment.
    return ViewDataBinding.<ViewFloatBannerBinding>inflateInternal(inflater, R.layout.view_float_banner, null, false, component);
  }

  public static ViewFloatBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFloatBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result for this layout id to the abstract type.
    return (ViewFloatBannerBinding)bind(component, view, R.layout.view_float_banner);
  }
}
