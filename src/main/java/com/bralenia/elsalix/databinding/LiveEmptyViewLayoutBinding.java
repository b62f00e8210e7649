/*
 * Represents a binding for the live_empty_view_layout layout that exposes no child views, only the
 * root held by ViewDataBinding. It provides the usual inflate and bind entry points. The ones
 * without a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones. Those pass R.layout.live_empty_view_layout to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind and cast the result.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;

/**
 * The room-ended cover included in item_live_play_layout.
 */
public abstract class LiveEmptyViewLayoutBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the binding maps no id-bearing view in this layout; callers
   * reach its content only through the root.
   */
  protected LiveEmptyViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiveEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LiveEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveEmptyViewLayoutBinding>inflateInternal(inflater, R.layout.live_empty_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LiveEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LiveEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the root has no parent layout params until the caller
    // adds it.
    return ViewDataBinding.<LiveEmptyViewLayoutBinding>inflateInternal(inflater, R.layout.live_empty_view_layout, null, false, component);
  }

  /**
   * Shortest way to wrap a view already inflated from this layout.
   */
  public static LiveEmptyViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LiveEmptyViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveEmptyViewLayoutBinding)bind(component, view, R.layout.live_empty_view_layout);
  }
}
