/*
 * Offers static factories that inflate layout_status_loading or attach to an inflated copy of it,
 * and exposes no view fields, so callers reach the views only through getRoot. The inflate and
 * bind overloads without a component fetch DataBindingUtil's default one and forward to the
 * deprecated overloads. Their ViewDataBinding calls select the concrete subclass by
 * R.layout.layout_status_loading.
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
 * Binding for layout_status_loading. The loading state. The generated Impl class builds the instances.
 */
public abstract class LayoutStatusLoadingBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because no child of the layout is given a field.
   */
  protected LayoutStatusLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutStatusLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStatusLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the loading view is added to root; with false, root only lends it
    // layout parameters.
    return ViewDataBinding.<LayoutStatusLoadingBinding>inflateInternal(inflater, R.layout.layout_status_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStatusLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStatusLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root carries no parent layout parameters.
    return ViewDataBinding.<LayoutStatusLoadingBinding>inflateInternal(inflater, R.layout.layout_status_loading, null, false, component);
  }

  public static LayoutStatusLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStatusLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a layout_status_loading root, because the lookup is keyed by that layout id and
    // the result is cast to this type.
    return (LayoutStatusLoadingBinding)bind(component, view, R.layout.layout_status_loading);
  }
}
