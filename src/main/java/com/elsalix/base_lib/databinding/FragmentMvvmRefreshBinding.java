/*
 * Exposes the fragment_mvvm_refresh layout's background image, root container, header and footer
 * frames and refresh layout, plus factories returning a bound instance. Inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.fragment_mvvm_refresh, bind overloads call the
 * base bind, and the short forms substitute DataBindingUtil.getDefaultComponent. The protected
 * constructor only assigns the final fields from its arguments.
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
 * Binding for fragment_mvvm_refresh. The refresh frame the fragment adds its content view into. The generated Impl class builds the instances.
 */
public abstract class FragmentMvvmRefreshBinding extends ViewDataBinding {
  /**
   * The view with id bg_iv, which the subclass takes from slot 1.
   */
  @NonNull
  public final android.widget.ImageView bgIv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.widget.FrameLayout footViewContainer;

  @NonNull
  public final android.widget.FrameLayout headViewContainer;

  /**
   * Of the SmartRefreshLayout type; the subclass takes it from slot 3.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * The subclass in this document passes 0 here, since the layout has no child bindings to
   * observe.
   */
  protected FragmentMvvmRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bgIv,
      androidx.constraintlayout.widget.ConstraintLayout container,
      android.widget.FrameLayout footViewContainer,
      android.widget.FrameLayout headViewContainer,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIv = bgIv;
    this.container = container;
    this.footViewContainer = footViewContainer;
    this.headViewContainer = headViewContainer;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMvvmRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMvvmRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true inserts the view into root; false uses root only for layout params.
    return ViewDataBinding.<FragmentMvvmRefreshBinding>inflateInternal(inflater, R.layout.fragment_mvvm_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMvvmRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMvvmRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root element gets its layout params only when the caller attaches the
    // view.
    return ViewDataBinding.<FragmentMvvmRefreshBinding>inflateInternal(inflater, R.layout.fragment_mvvm_refresh, null, false, component);
  }

  public static FragmentMvvmRefreshBinding bind(@NonNull View view) {
    // Binds an already-inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMvvmRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from fragment_mvvm_refresh, since the layout id selects
    // the binding type.
    return (FragmentMvvmRefreshBinding)bind(component, view, R.layout.fragment_mvvm_refresh);
  }
}
