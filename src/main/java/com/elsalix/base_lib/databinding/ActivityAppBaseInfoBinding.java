/*
 * Abstract binding for the activity_app_base_info layout that exposes its RecyclerView as rvInfo.
 * Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_app_base_info. Callers that pass no component get
 * DataBindingUtil's default one. ActivityAppBaseInfoBindingImpl fills rvInfo through the protected
 * constructor.
 */
package com.elsalix.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsalix.base_lib.R;

public abstract class ActivityAppBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvInfo;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 0.
   */
  protected ActivityAppBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInfo = rvInfo;
  }

  @NonNull
  public static ActivityAppBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root and attachToRoot false, the returned binding holds a view tree that is not
    // yet attached to anything.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppBaseInfoBinding>inflateInternal(inflater, R.layout.activity_app_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches the views to a parent: it passes a null root and false.
    return ViewDataBinding.<ActivityAppBaseInfoBinding>inflateInternal(inflater, R.layout.activity_app_base_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAppBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppBaseInfoBinding)bind(component, view, R.layout.activity_app_base_info);
  }
}
