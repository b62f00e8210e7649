/*
 * Holds typed references to nine views of activity_tel_login and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_tel_login.
 * ActivityTelLoginBindingImpl finds the views and fills these fields through the protected
 * constructor. Build instances only through these factories, because the constructor expects views
 * that were already looked up in a fixed order.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.money.elsalix.ui.login.view.LoginPolicyView;
import com.ralvarel.money.elsalix.view.CommonButton;

import com.bralenia.elsalix.R;

/**
 * Views of activity_tel_login, the phone and SMS code login.
 */
public abstract class ActivityTelLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final LoginPolicyView policyView;

  @NonNull
  public final TextView tvBindTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final CommonButton tvSub;

  /**
   * Each parameter after _localFieldCount goes into the field of the same name. A subclass must
   * therefore pass the views in exactly this order. Swapping two views of the same type, such as
   * etCode and etTel, still compiles but binds the wrong widgets.
   */
  protected ActivityTelLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etTel, ImageView icBack, ImageView ivCountry, LoginPolicyView policyView, TextView tvBindTitle, TextView tvCode, TextView tvSend, CommonButton tvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etTel = etTel;
    this.icBack = icBack;
    this.ivCountry = ivCountry;
    this.policyView = policyView;
    this.tvBindTitle = tvBindTitle;
    this.tvCode = tvCode;
    this.tvSend = tvSend;
    this.tvSub = tvSub;
  }

  /**
   * Adds the default binding component. Following LayoutInflater, a non-null root is given the
   * view when attachToRoot is true; when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityTelLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTelLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTelLoginBinding>inflateInternal(inflater, R.layout.activity_tel_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is detached and takes its layout parameters from
   * the layout alone.
   */
  @NonNull
  public static ActivityTelLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTelLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTelLoginBinding>inflateInternal(inflater, R.layout.activity_tel_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_tel_login. The cast assumes the binding returned
   * for that layout id is of this type.
   */
  public static ActivityTelLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTelLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTelLoginBinding)bind(component, view, R.layout.activity_tel_login);
  }
}
