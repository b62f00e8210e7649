/*
 * Abstract binding for the activity_error_log layout that exposes one text view, tvErrorLog. Every
 * static inflate and bind method ends in ViewDataBinding with R.layout.activity_error_log. Callers
 * that pass no component get DataBindingUtil's default one. ActivityErrorLogBindingImpl passes the
 * text view in through the protected constructor.
 */
package com.elsalix.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsalix.base_lib.R;

public abstract class ActivityErrorLogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvErrorLog;

  /**
   * _localFieldCount is the number of observed fields; the Impl passes 0.
   */
  protected ActivityErrorLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvErrorLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvErrorLog = tvErrorLog;
  }

  @NonNull
  public static ActivityErrorLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityErrorLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityErrorLogBinding>inflateInternal(inflater, R.layout.activity_error_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErrorLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityErrorLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches the views to a parent: it passes a null root and false.
    return ViewDataBinding.<ActivityErrorLogBinding>inflateInternal(inflater, R.layout.activity_error_log, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_error_log instead of inflating a new one.
   */
  public static ActivityErrorLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityErrorLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding being created for R.layout.activity_error_log.
    return (ActivityErrorLogBinding)bind(component, view, R.layout.activity_error_log);
  }
}
