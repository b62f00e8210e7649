/*
 * Abstract data-binding type for the web_dialog_layout layout, exposing one FrameLayout as webFl.
 * Each static inflate or bind overload passes this layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. When no component is given, DataBindingUtil's default component is
 * supplied. A subclass such as WebDialogLayoutBindingImpl finds the FrameLayout and passes it to
 * the constructor.
 */
package com.elsalix.tuivoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsalix.tuivoice.R;

public abstract class WebDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout webFl;

  protected WebDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout webFl) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here; the shown subclass passes the layout's root view.
    this.webFl = webFl;
  }

  @NonNull
  public static WebDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebDialogLayoutBinding>inflateInternal(inflater, R.layout.web_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WebDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the view is returned unattached and without parent layout params.
    return ViewDataBinding.<WebDialogLayoutBinding>inflateInternal(inflater, R.layout.web_dialog_layout, null, false, component);
  }

  public static WebDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from web_dialog_layout, since the layout id picks the
    // binding type.
    return (WebDialogLayoutBinding)bind(component, view, R.layout.web_dialog_layout);
  }
}
