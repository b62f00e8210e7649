/*
 * Gives typed access to the checkbox and bottom text view of the login_policy_view layout and
 * supplies the factory methods for that layout. Component-free overloads pass the default
 * DataBindingComponent into the deprecated overloads. Those call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.login_policy_view.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;

/**
 * Views of login_policy_view: the policy checkbox and its text.
 */
public abstract class LoginPolicyViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbox;

  @NonNull
  public final TextView tvBottom;

  /**
   * Stores the two views exactly as the subclass passes them; cbox and tvBottom are never
   * reassigned after this.
   */
  protected LoginPolicyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbox, TextView tvBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbox = cbox;
    this.tvBottom = tvBottom;
  }

  @NonNull
  public static LoginPolicyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root right away; false lets the caller add it later
    // while root still shapes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPolicyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginPolicyViewBinding>inflateInternal(inflater, R.layout.login_policy_view, root, attachToRoot, component);
  }

  @NonNull
  public static LoginPolicyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPolicyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginPolicyViewBinding>inflateInternal(inflater, R.layout.login_policy_view, null, false, component);
  }

  public static LoginPolicyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginPolicyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from login_policy_view.
    return (LoginPolicyViewBinding)bind(component, view, R.layout.login_policy_view);
  }
}
