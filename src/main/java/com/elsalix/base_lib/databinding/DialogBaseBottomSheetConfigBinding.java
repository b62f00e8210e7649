/*
 * Gives typed access to ll_root, the root LinearLayout of dialog_base_bottom_sheet_config. The
 * static inflate and bind methods resolve that layout id, and the library builds the subclass,
 * which stores the view through the protected constructor.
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
 * Binding for dialog_base_bottom_sheet_config. The sheet body ll_root the dialog adds its content to. The generated Impl class builds the instances.
 */
public abstract class DialogBaseBottomSheetConfigBinding extends ViewDataBinding {
  /**
   * Slot 0 of the mapping, the layout root, so this is the same view getRoot() returns.
   */
  @NonNull
  public final android.widget.LinearLayout llRoot;

  protected DialogBaseBottomSheetConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  @NonNull
  public static DialogBaseBottomSheetConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBaseBottomSheetConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as well; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<DialogBaseBottomSheetConfigBinding>inflateInternal(inflater, R.layout.dialog_base_bottom_sheet_config, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBaseBottomSheetConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBaseBottomSheetConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller decides where the view goes.
    return ViewDataBinding.<DialogBaseBottomSheetConfigBinding>inflateInternal(inflater, R.layout.dialog_base_bottom_sheet_config, null, false, component);
  }

  public static DialogBaseBottomSheetConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBaseBottomSheetConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the layout id, so the view must come from dialog_base_bottom_sheet_config.
    return (DialogBaseBottomSheetConfigBinding)bind(component, view, R.layout.dialog_base_bottom_sheet_config);
  }
}
