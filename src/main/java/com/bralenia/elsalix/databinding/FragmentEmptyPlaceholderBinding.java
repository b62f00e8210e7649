/*
 * Abstract binding for the fragment_empty_placeholder layout, which exposes no child views. The
 * static inflate and bind methods are the only ways to obtain one. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The Object-component overloads pass the layout id to
 * ViewDataBinding, which returns the concrete implementation for that layout.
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

/**
 * An empty page.
 */
public abstract class FragmentEmptyPlaceholderBinding extends ViewDataBinding {
  /**
   * The local field count sizes the observable tracking in the base class, and this layout's
   * implementation passes 0.
   */
  protected FragmentEmptyPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentEmptyPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches inflating through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentEmptyPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<FragmentEmptyPlaceholderBinding>inflateInternal(inflater, R.layout.fragment_empty_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmptyPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentEmptyPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view gets no parent layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentEmptyPlaceholderBinding>inflateInternal(inflater, R.layout.fragment_empty_placeholder, null, false, component);
  }

  public static FragmentEmptyPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentEmptyPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_empty_placeholder layout for the cast to this type
    // to hold.
    return (FragmentEmptyPlaceholderBinding)bind(component, view, R.layout.fragment_empty_placeholder);
  }
}
