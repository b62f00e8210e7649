/*
 * Provides the ways to get a binding for activity_log_list: inflating it fresh, with or without a
 * parent, or binding a view already inflated from it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind goes through ViewDataBinding.bind.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_log_list. It exposes the RecyclerView rv_list as rvList. The generated Impl class builds the instances.
 */
public abstract class ActivityLogListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * The RecyclerView is found before this constructor runs and stored unchanged, so rvList is
   * fixed for the binding's life. _localFieldCount goes to the base class as the count of tracked
   * observable fields.
   */
  protected ActivityLogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when a parent is known: root supplies the layout parameters, and attachToRoot
    // decides whether the view is added to it now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogListBinding>inflateInternal(inflater, R.layout.activity_log_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes are dropped and the view is
    // returned unattached.
    return ViewDataBinding.<ActivityLogListBinding>inflateInternal(inflater, R.layout.activity_log_list, null, false, component);
  }

  public static ActivityLogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogListBinding bind(@NonNull View view, @Nullable Object component) {
    // The two-argument form is deprecated; the one-argument bind supplies the default component
    // for it.
    return (ActivityLogListBinding)bind(component, view, R.layout.activity_log_list);
  }
}
