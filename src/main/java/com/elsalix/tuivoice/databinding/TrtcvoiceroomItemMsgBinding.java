/*
 * Typed access to trtcvoiceroom_item_msg, whose one named view is the TextView tvMsg. Each inflate
 * and bind overload ends in ViewDataBinding with this layout id and DataBindingUtil's default
 * component unless the caller gives another. The concrete binding it creates sets tvMsg once
 * through the protected constructor.
 */
package com.elsalix.tuivoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.elsalix.tuivoice.R;

/**
 * Binding for trtcvoiceroom_item_msg: one room message.
 */
public abstract class TrtcvoiceroomItemMsgBinding extends ViewDataBinding {
  /**
   * Final after construction, so a recycled message row always writes into the same text view.
   */
  @NonNull
  public final TextView tvMsg;

  protected TrtcvoiceroomItemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static TrtcvoiceroomItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent gives the message row its layout params, and attachToRoot true also adds the row to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrtcvoiceroomItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding, which is returned as this type.
    return ViewDataBinding.<TrtcvoiceroomItemMsgBinding>inflateInternal(inflater, R.layout.trtcvoiceroom_item_msg, root, attachToRoot, component);
  }

  @NonNull
  public static TrtcvoiceroomItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the row's layout attributes for the adapter or parent that
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrtcvoiceroomItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The detached form that takes the caller's component instead of the default.
    return ViewDataBinding.<TrtcvoiceroomItemMsgBinding>inflateInternal(inflater, R.layout.trtcvoiceroom_item_msg, null, false, component);
  }

  public static TrtcvoiceroomItemMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrtcvoiceroomItemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated trtcvoiceroom_item_msg, or this binding type does not
    // apply.
    return (TrtcvoiceroomItemMsgBinding)bind(component, view, R.layout.trtcvoiceroom_item_msg);
  }
}
