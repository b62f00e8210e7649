/*
 * Typed access to item_dialog_user_label_title with its TextView tvContent. Each overload ends in
 * ViewDataBinding with this layout id, using DataBindingUtil's default component unless the caller
 * supplies one. The concrete binding created there passes tvContent into the protected
 * constructor, which keeps it as a final field.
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
 * Binding for item_dialog_user_label_title: one label of a user card.
 */
public abstract class ItemDialogUserLabelTitleBinding extends ViewDataBinding {
  /**
   * Fixed at construction, so a reused item view keeps the same text view.
   */
  @NonNull
  public final TextView tvContent;

  protected ItemDialogUserLabelTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemDialogUserLabelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, the label's root takes layout params from it, and attachToRoot true
    // also adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogUserLabelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding to build, and the result is cast to this type.
    return ViewDataBinding.<ItemDialogUserLabelTitleBinding>inflateInternal(inflater, R.layout.item_dialog_user_label_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogUserLabelTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, which suits adapters that attach the row themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogUserLabelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with a caller-chosen component, equal to a null root and false in the
    // four-argument form.
    return ViewDataBinding.<ItemDialogUserLabelTitleBinding>inflateInternal(inflater, R.layout.item_dialog_user_label_title, null, false, component);
  }

  public static ItemDialogUserLabelTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogUserLabelTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view is the root of an inflated item_dialog_user_label_title.
    return (ItemDialogUserLabelTitleBinding)bind(component, view, R.layout.item_dialog_user_label_title);
  }
}
