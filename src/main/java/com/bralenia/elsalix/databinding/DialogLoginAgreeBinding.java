/*
 * Holds the five views of dialog_login_agree (a close icon, a title, content, and cancel and
 * confirm text) and the factories that inflate that layout or bind to a copy already inflated. All
 * factories resolve to R.layout.dialog_login_agree through ViewDataBinding, and the protected
 * constructor stores the views a subclass finds for it.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;

/**
 * Views of dialog_login_agree.
 */
public abstract class DialogLoginAgreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfrim;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are assigned by parameter position. Four of them are TextView, so a subclass must pass
   * tvCancel, tvConfrim, tvContent and tvTitle in exactly this order.
   */
  protected DialogLoginAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icClose, TextView tvCancel, TextView tvConfrim, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icClose = icClose;
    this.tvCancel = tvCancel;
    this.tvConfrim = tvConfrim;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated view is added to root or only
   * takes its layout parameters.
   */
  @NonNull
  public static DialogLoginAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoginAgreeBinding>inflateInternal(inflater, R.layout.dialog_login_agree, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static DialogLoginAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoginAgreeBinding>inflateInternal(inflater, R.layout.dialog_login_agree, null, false, component);
  }

  /**
   * Binds a view whose layout is dialog_login_agree, using the default component.
   */
  public static DialogLoginAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginAgreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoginAgreeBinding)bind(component, view, R.layout.dialog_login_agree);
  }
}
