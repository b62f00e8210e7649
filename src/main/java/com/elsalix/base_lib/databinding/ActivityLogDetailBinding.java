/*
 * Offers static entry points that either inflate activity_log_detail or attach to a view already
 * inflated from it. All inflate overloads end in ViewDataBinding.inflateInternal with that layout
 * id, and bind goes through ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_log_detail. It exposes the TextView tv_content as tvContent. The generated Impl class builds the instances.
 */
public abstract class ActivityLogDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * _localFieldCount is passed to the base class as the number of observable fields to track. The
   * view is found before this runs, so tvContent never changes afterwards.
   */
  protected ActivityLogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root at once; false returns it unattached and uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogDetailBinding>inflateInternal(inflater, R.layout.activity_log_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are not applied, so the caller sets
    // layout parameters when adding the view.
    return ViewDataBinding.<ActivityLogDetailBinding>inflateInternal(inflater, R.layout.activity_log_detail, null, false, component);
  }

  public static ActivityLogDetailBinding bind(@NonNull View view) {
    // Fills in the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogDetailBinding)bind(component, view, R.layout.activity_log_detail);
  }
}
