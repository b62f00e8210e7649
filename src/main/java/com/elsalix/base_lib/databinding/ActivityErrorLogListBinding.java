/*
 * Abstract binding for the activity_error_log_list layout that exposes its RecyclerView as
 * rvErrorList. The static inflate overloads and both bind methods all pass
 * R.layout.activity_error_log_list to ViewDataBinding. Callers that give no component get
 * DataBindingUtil's default one. A concrete subclass supplies rvErrorList through the protected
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

public abstract class ActivityErrorLogListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvErrorList;

  /**
   * _localFieldCount is the number of observed fields the concrete subclass tracks.
   */
  protected ActivityErrorLogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvErrorList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvErrorList = rvErrorList;
  }

  @NonNull
  public static ActivityErrorLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityErrorLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through: with true, the inflated views are added to root.
    return ViewDataBinding.<ActivityErrorLogListBinding>inflateInternal(inflater, R.layout.activity_error_log_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErrorLogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityErrorLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches the views to a parent: it passes a null root and false.
    return ViewDataBinding.<ActivityErrorLogListBinding>inflateInternal(inflater, R.layout.activity_error_log_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityErrorLogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityErrorLogListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding being created for R.layout.activity_error_log_list.
    return (ActivityErrorLogListBinding)bind(component, view, R.layout.activity_error_log_list);
  }
}
