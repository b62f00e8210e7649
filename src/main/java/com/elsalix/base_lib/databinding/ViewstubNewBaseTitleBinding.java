/*
 * Exposes eleven views of the viewstub_new_base_title layout as final fields: a ConstraintLayout,
 * icon and image views, a status row and several title texts. Static factories either inflate that
 * layout or attach to a view already inflated from it. The overloads without a component supply
 * DataBindingUtil's default one and forward to the deprecated overloads. Their ViewDataBinding
 * calls pick the concrete subclass by R.layout.viewstub_new_base_title. A view produced by
 * inflating a ViewStub can be passed to bind, while inflate always creates a fresh tree.
 */
package com.elsalix.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsalix.base_lib.R;

/**
 * Binding for viewstub_new_base_title. The title bar the base activity inflates from its ViewStub. The generated Impl class builds the instances.
 */
public abstract class ViewstubNewBaseTitleBinding extends ViewDataBinding {
  /**
   * Every field is assigned exactly once in the constructor and is final, so the references stay
   * fixed for the binding's lifetime.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTitleLayout;

  @NonNull
  public final android.widget.ImageView ivMiddleImage;

  /**
   * Typed as SimpleDraweeView, so Fresco must be initialized before this layout is inflated, as
   * that view requires.
   */
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView ivStatus;

  @NonNull
  public final android.widget.ImageView ivTitleLeftIcon;

  @NonNull
  public final android.widget.ImageView ivTitleRightIcon;

  @NonNull
  public final android.widget.ImageView ivTitleRightIcon2;

  @NonNull
  public final android.widget.LinearLayout llStatus;

  /**
   * Typed as the custom OSSansRegulaTextView rather than TextView, so the layout must declare that
   * exact class for the cast in the subclass to succeed.
   */
  @NonNull
  public final com.elsalix.base_lib.base.textview.OSSansRegulaTextView tvStatus;

  @NonNull
  public final android.widget.TextView tvTitleLeftText;

  @NonNull
  public final android.widget.TextView tvTitleRightText;

  @NonNull
  public final android.widget.TextView tvTitleText;

  /**
   * The eleven views are taken in field-name order, and a subclass must pass its casts in this
   * same order or the fields would receive the wrong views.
   */
  protected ViewstubNewBaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clTitleLayout,
      android.widget.ImageView ivMiddleImage,
      com.facebook.drawee.view.SimpleDraweeView ivStatus,
      android.widget.ImageView ivTitleLeftIcon,
      android.widget.ImageView ivTitleRightIcon,
      android.widget.ImageView ivTitleRightIcon2,
      android.widget.LinearLayout llStatus,
      com.elsalix.base_lib.base.textview.OSSansRegulaTextView tvStatus,
      android.widget.TextView tvTitleLeftText,
      android.widget.TextView tvTitleRightText,
      android.widget.TextView tvTitleText) {
    // _localFieldCount is forwarded unchanged and sets how many observable fields the base class
    // tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleLayout = clTitleLayout;
    this.ivMiddleImage = ivMiddleImage;
    this.ivStatus = ivStatus;
    this.ivTitleLeftIcon = ivTitleLeftIcon;
    this.ivTitleRightIcon = ivTitleRightIcon;
    this.ivTitleRightIcon2 = ivTitleRightIcon2;
    this.llStatus = llStatus;
    this.tvStatus = tvStatus;
    this.tvTitleLeftText = tvTitleLeftText;
    this.tvTitleRightText = tvTitleRightText;
    this.tvTitleText = tvTitleText;
  }

  @NonNull
  public static ViewstubNewBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the title bar is added to root; with false, root only lends it layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewstubNewBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete subclass ViewDataBinding constructs, and that subclass
    // receives the inflated tree.
    return ViewDataBinding.<ViewstubNewBaseTitleBinding>inflateInternal(inflater, R.layout.viewstub_new_base_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewstubNewBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewstubNewBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root carries no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ViewstubNewBaseTitleBinding>inflateInternal(inflater, R.layout.viewstub_new_base_title, null, false, component);
  }

  public static ViewstubNewBaseTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewstubNewBaseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a viewstub_new_base_title layout, such as the view a ViewStub
    // returns after inflating it. The lookup is keyed by this layout id and the result is cast to
    // this type.
    return (ViewstubNewBaseTitleBinding)bind(component, view, R.layout.viewstub_new_base_title);
  }
}
