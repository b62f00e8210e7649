/*
 * Gives the fragment refresh-list layout typed handles to its containers, header, list and refresh
 * layout, plus the factories that return a bound instance. Unlike the dialog variants it has no
 * error binding, and it carries two children of the same LayoutStatusEmptyBinding type,
 * blockLayout and emptyLayout, which differ only by field. Inflate overloads go to
 * ViewDataBinding.inflateInternal with R.layout.fragment_refresh_list and bind overloads to the
 * base bind, filling in DataBindingUtil.getDefaultComponent when no component is passed. The
 * protected constructor only assigns the final fields.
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
 * Binding for fragment_refresh_list. A refresh list with loading, empty and block status layouts. The generated Impl class builds the instances.
 */
public abstract class FragmentRefreshListBinding extends ViewDataBinding {
  /**
   * Same binding type as emptyLayout, so code accepting a LayoutStatusEmptyBinding cannot tell the
   * two apart by type alone.
   */
  @NonNull
  public final com.elsalix.base_lib.databinding.LayoutStatusEmptyBinding blockLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRy;

  /**
   * A ClassicsHeader from the refresh library, exposed directly so callers can set it up.
   */
  @NonNull
  public final com.scwang.smart.refresh.header.ClassicsHeader classicsHeader;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  /**
   * A plain FrameLayout, separate from the emptyLayout child binding.
   */
  @NonNull
  public final android.widget.FrameLayout emptyContainer;

  @NonNull
  public final com.elsalix.base_lib.databinding.LayoutStatusEmptyBinding emptyLayout;

  @NonNull
  public final android.widget.FrameLayout footViewContainer;

  @NonNull
  public final android.widget.FrameLayout headViewContainer;

  /**
   * Child binding for the loading layout; its views are reached through it.
   */
  @NonNull
  public final com.elsalix.base_lib.databinding.LayoutStatusLoadingBinding loadingLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount sizes the base class's observed-field table for whatever children the
   * subclass tracks.
   */
  protected FragmentRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elsalix.base_lib.databinding.LayoutStatusEmptyBinding blockLayout,
      androidx.constraintlayout.widget.ConstraintLayout clRy,
      com.scwang.smart.refresh.header.ClassicsHeader classicsHeader,
      androidx.constraintlayout.widget.ConstraintLayout container,
      android.widget.FrameLayout emptyContainer,
      com.elsalix.base_lib.databinding.LayoutStatusEmptyBinding emptyLayout,
      android.widget.FrameLayout footViewContainer,
      android.widget.FrameLayout headViewContainer,
      com.elsalix.base_lib.databinding.LayoutStatusLoadingBinding loadingLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockLayout = blockLayout;
    this.clRy = clRy;
    this.classicsHeader = classicsHeader;
    this.container = container;
    this.emptyContainer = emptyContainer;
    this.emptyLayout = emptyLayout;
    this.footViewContainer = footViewContainer;
    this.headViewContainer = headViewContainer;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<FragmentRefreshListBinding>inflateInternal(inflater, R.layout.fragment_refresh_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root element's layout params stay unresolved until the view is attached.
    return ViewDataBinding.<FragmentRefreshListBinding>inflateInternal(inflater, R.layout.fragment_refresh_list, null, false, component);
  }

  public static FragmentRefreshListBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefreshListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_refresh_list, since that layout id
    // picks the binding.
    return (FragmentRefreshListBinding)bind(component, view, R.layout.fragment_refresh_list);
  }
}
