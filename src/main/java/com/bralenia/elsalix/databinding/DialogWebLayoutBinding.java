/*
 * Gives access to a single FrameLayout, fl, inside layout dialog_web_layout, plus the static
 * inflate and bind entry points that create the binding. The inflate overloads all reach
 * inflateInternal with that layout id. They differ only in whether the caller or DataBindingUtil
 * supplies the component, and whether a parent is given.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;

public abstract class DialogWebLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  /**
   * Stores the one view the subclass found; fl is never reassigned after this.
   */
  protected DialogWebLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
  }

  @NonNull
  public static DialogWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWebLayoutBinding>inflateInternal(inflater, R.layout.dialog_web_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the tree is returned detached.
   */
  @NonNull
  @Deprecated
  public static DialogWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWebLayoutBinding>inflateInternal(inflater, R.layout.dialog_web_layout, null, false, component);
  }

  public static DialogWebLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The returned value is cast, so view must be the root of a dialog_web_layout tree.
   */
  @Deprecated
  public static DialogWebLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWebLayoutBinding)bind(component, view, R.layout.dialog_web_layout);
  }
}
