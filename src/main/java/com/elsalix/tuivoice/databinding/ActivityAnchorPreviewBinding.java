/*
 * Gives typed access to the FrameLayout at the top of R.layout.activity_anchor_preview and
 * supplies static entry points that either inflate that layout or wrap a view already inflated
 * from it. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated siblings, which are the
 * ones that call into ViewDataBinding. A concrete subclass finds the view and passes it to the
 * protected constructor.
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

/**
 * 开播预览界面
 */
public abstract class ActivityAnchorPreviewBinding extends ViewDataBinding {
  /**
   * Top view of the layout: the subclass passes bindings[0] here, so this is the same object as
   * getRoot().
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ActivityAnchorPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  /**
   * The parent root supplies layout params and, when attachToRoot is true, receives the inflated
   * view.
   */
  @NonNull
  public static ActivityAnchorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAnchorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnchorPreviewBinding>inflateInternal(inflater, R.layout.activity_anchor_preview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to place getRoot() in a
   * hierarchy.
   */
  @NonNull
  public static ActivityAnchorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAnchorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnchorPreviewBinding>inflateInternal(inflater, R.layout.activity_anchor_preview, null, false, component);
  }

  /**
   * Wraps an existing view. The layout id passed on tells DataBindingUtil which binding to build,
   * so the view must come from activity_anchor_preview.
   */
  public static ActivityAnchorPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAnchorPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnchorPreviewBinding)bind(component, view, R.layout.activity_anchor_preview);
  }
}
