/*
 * Typed access to the dialog_web_fragment layout, whose only named view is the FrameLayout fl.
 * Every inflate and bind overload ends in ViewDataBinding with this layout id, using
 * DataBindingUtil's default component unless the caller passes one. The concrete instance it
 * builds sets fl through the protected constructor.
 */
package com.elsalix.tuivoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import com.elsalix.tuivoice.R;

/**
 * Binding for dialog_web_fragment: the container the web page fragment is added to.
 */
public abstract class DialogWebFragmentBinding extends ViewDataBinding {
  /**
   * Assigned once when the binding is created and final afterwards, so it always refers to the
   * same container view.
   */
  @NonNull
  public final FrameLayout fl;

  protected DialogWebFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
  }

  @NonNull
  public static DialogWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflated root read its layout params from that parent, and
    // attachToRoot true also adds it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding class is instantiated, and that instance is
    // returned as this type.
    return ViewDataBinding.<DialogWebFragmentBinding>inflateInternal(inflater, R.layout.dialog_web_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not applied until a caller
    // adds it with its own params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWebFragmentBinding>inflateInternal(inflater, R.layout.dialog_web_fragment, null, false, component);
  }

  public static DialogWebFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWebFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_web_fragment, so the cast yields the matching
    // binding.
    return (DialogWebFragmentBinding)bind(component, view, R.layout.dialog_web_fragment);
  }
}
