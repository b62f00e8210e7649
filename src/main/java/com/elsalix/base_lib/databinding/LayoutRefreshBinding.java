/*
 * Gives typed access to the single SmartRefreshLayout of layout_refresh through static factories
 * that inflate the layout or attach to an existing view. The inflate and bind overloads without a
 * component fill in DataBindingUtil's default one. They then forward to the deprecated overloads,
 * whose ViewDataBinding calls pick the concrete subclass by R.layout.layout_refresh.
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
 * Binding for layout_refresh. A bare SmartRefreshLayout. The generated Impl class builds the instances.
 */
public abstract class LayoutRefreshBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. In the subclass this is slot 0, the layout's root, so it is
   * the same view that getRoot returns.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount is the number of observable fields the base class should track, and the
   * subclass passes 0.
   */
  protected LayoutRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static LayoutRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated SmartRefreshLayout is added to root, or whether
    // root only lends it layout parameters.
    return ViewDataBinding.<LayoutRefreshBinding>inflateInternal(inflater, R.layout.layout_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRefreshBinding>inflateInternal(inflater, R.layout.layout_refresh, null, false, component);
  }

  public static LayoutRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_refresh layout, because the lookup is keyed by that layout
    // id and the result is cast to this type.
    return (LayoutRefreshBinding)bind(component, view, R.layout.layout_refresh);
  }
}
