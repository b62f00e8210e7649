/*
 * Holds typed references to the views of dialog_bottom_refresh_list, including the bindings of its
 * empty, error and loading layouts. It creates them through static inflate and bind methods that
 * hand the layout id to the library. The library builds the concrete subclass, which fills every
 * final field through the protected constructor. The overloads without a component use the default
 * binding component.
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
 * Binding for dialog_bottom_refresh_list. A refresh list in a bottom sheet. The generated Impl class builds the instances.
 */
public abstract class DialogBottomRefreshListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  /**
   * Child binding of the included empty-state layout; its inner views are reached through this
   * object.
   */
  @NonNull
  public final com.elsalix.base_lib.databinding.LayoutStatusEmptyBinding emptyLayout;

  @NonNull
  public final com.elsalix.base_lib.databinding.LayoutStatusErrorBinding errorLayout;

  @NonNull
  public final android.widget.FrameLayout footViewContainer;

  @NonNull
  public final android.widget.FrameLayout headViewContainer;

  @NonNull
  public final com.elsalix.base_lib.databinding.LayoutStatusLoadingBinding loadingLayout;

  /**
   * A plain RecyclerView here, unlike the sliding list binding's SlideRecyclerView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes 3 as _localFieldCount, one per included layout, matching the ids its
   * onFieldChange handles.
   */
  protected DialogBottomRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout container,
      com.elsalix.base_lib.databinding.LayoutStatusEmptyBinding emptyLayout,
      com.elsalix.base_lib.databinding.LayoutStatusErrorBinding errorLayout,
      android.widget.FrameLayout footViewContainer,
      android.widget.FrameLayout headViewContainer,
      com.elsalix.base_lib.databinding.LayoutStatusLoadingBinding loadingLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.footViewContainer = footViewContainer;
    this.headViewContainer = headViewContainer;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static DialogBottomRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the view is added to root; if false, root only lends its layout
    // params.
    return ViewDataBinding.<DialogBottomRefreshListBinding>inflateInternal(inflater, R.layout.dialog_bottom_refresh_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the view is returned detached for the caller to place, for
    // example as a sheet's content.
    return ViewDataBinding.<DialogBottomRefreshListBinding>inflateInternal(inflater, R.layout.dialog_bottom_refresh_list, null, false, component);
  }

  public static DialogBottomRefreshListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomRefreshListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the dialog_bottom_refresh_list id; the cast narrows the library's
    // general result.
    return (DialogBottomRefreshListBinding)bind(component, view, R.layout.dialog_bottom_refresh_list);
  }
}
