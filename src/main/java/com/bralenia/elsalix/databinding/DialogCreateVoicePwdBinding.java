/*
 * Declares the binding type for the dialog_create_voice_pwd layout: four public, final view
 * references set once by the protected constructor, plus static helpers that inflate that layout
 * or bind an existing view to it. Every inflate overload ends in ViewDataBinding.inflateInternal,
 * and both bind overloads end in ViewDataBinding.bind, passing DataBindingUtil's default component
 * when the caller gives none.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;
import com.elsalix.base_lib.base.textview.OSSansMediumTextView;
import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;
import com.noober.background.view.BLEditText;

public abstract class DialogCreateVoicePwdBinding extends ViewDataBinding {
  public final OSSansRegulaTextView btnSubmit;

  public final BLEditText etContent;

  public final ImageView icClose;

  public final OSSansMediumTextView tvTitle;

  /**
   * Subclasses pass the already mapped views here; _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  protected DialogCreateVoicePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OSSansRegulaTextView btnSubmit, BLEditText etContent, ImageView icClose,
      OSSansMediumTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.icClose = icClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCreateVoicePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateVoicePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreateVoicePwdBinding>inflateInternal(inflater, R.layout.dialog_create_voice_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateVoicePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateVoicePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not applied and the tree is returned
    // unattached.
    return ViewDataBinding.<DialogCreateVoicePwdBinding>inflateInternal(inflater, R.layout.dialog_create_voice_pwd, null, false, component);
  }

  public static DialogCreateVoicePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateVoicePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under the dialog_create_voice_pwd layout id and
    // casts it to this type.
    return (DialogCreateVoicePwdBinding)bind(component, view, R.layout.dialog_create_voice_pwd);
  }
}
