/*
 * Exposes the five views of the common_receive_dialog layout as final fields, with static
 * factories that either inflate that layout or bind a tree already inflated from it. The overloads
 * that are not deprecated supply the library's default binding component and delegate to the
 * deprecated ones. Those pass the layout id to ViewDataBinding, which returns the generated
 * subclass; that subclass's constructor fills these fields.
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
import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;
import com.noober.background.view.BLConstraintLayout;

public abstract class CommonReceiveDialogBinding extends ViewDataBinding {
  @NonNull
  public final BLConstraintLayout cl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final OSSansRegulaTextView tvAlert;

  @NonNull
  public final OSSansRegulaTextView tvContent;

  /**
   * The views are passed by position. ivClose and tvContent have the same types as their
   * neighbours, so swapping an argument here or in the subclass would still compile but would put
   * the wrong view in a field.
   */
  protected CommonReceiveDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLConstraintLayout cl, ImageView iv, ImageView ivClose, OSSansRegulaTextView tvAlert,
      OSSansRegulaTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.iv = iv;
    this.ivClose = ivClose;
    this.tvAlert = tvAlert;
    this.tvContent = tvContent;
  }

  @NonNull
  public static CommonReceiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonReceiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonReceiveDialogBinding>inflateInternal(inflater, R.layout.common_receive_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonReceiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonReceiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent, the root's layout_ attributes are not turned into layout params
    // until the returned view is added to a container.
    return ViewDataBinding.<CommonReceiveDialogBinding>inflateInternal(inflater, R.layout.common_receive_dialog, null, false, component);
  }

  public static CommonReceiveDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonReceiveDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonReceiveDialogBinding)bind(component, view, R.layout.common_receive_dialog);
  }
}
