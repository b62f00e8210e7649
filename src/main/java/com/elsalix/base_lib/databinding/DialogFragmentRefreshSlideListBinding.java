/*
 * Supplies the dialog refresh-list layout whose list is a SlideRecyclerView with typed view
 * handles, three nested status bindings and static factories. All inflate and bind overloads
 * resolve to ViewDataBinding.inflateInternal or bind against
 * R.layout.dialog_fragment_refresh_slide_list; the component-less forms pass
 * DataBindingUtil.getDefaultComponent. The protected constructor just copies the references a
 * subclass supplies into final fields.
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
 * Binding for dialog_fragment_refresh_slide_list. A refresh list with sliding rows in a dialog. The generated Impl class builds the instances.
 */
public abstract class DialogFragmentRefreshSlideListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  /**
   * Child binding for the included empty layout; its views live behind this object, not directly
   * in this class.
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
   * Typed as SlideRecyclerView, so a layout element of a different class fails with a
   * ClassCastException when the subclass casts slot 6.
   */
  @NonNull
  public final com.elsalix.base_lib.common.SlideRecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * The subclass here passes 3 as _localFieldCount, one observed slot per status child.
   */
  protected DialogFragmentRefreshSlideListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout container,
      com.elsalix.base_lib.databinding.LayoutStatusEmptyBinding emptyLayout,
      com.elsalix.base_lib.databinding.LayoutStatusErrorBinding errorLayout,
      android.widget.FrameLayout footViewContainer,
      android.widget.FrameLayout headViewContainer,
      com.elsalix.base_lib.databinding.LayoutStatusLoadingBinding loadingLayout,
      com.elsalix.base_lib.common.SlideRecyclerView recyclerView,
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
  public static DialogFragmentRefreshSlideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and reuses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentRefreshSlideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root straight away; false only borrows root's
    // layout params.
    return ViewDataBinding.<DialogFragmentRefreshSlideListBinding>inflateInternal(inflater, R.layout.dialog_fragment_refresh_slide_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentRefreshSlideListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation path, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentRefreshSlideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view has no parent layout params until a caller attaches it.
    return ViewDataBinding.<DialogFragmentRefreshSlideListBinding>inflateInternal(inflater, R.layout.dialog_fragment_refresh_slide_list, null, false, component);
  }

  public static DialogFragmentRefreshSlideListBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentRefreshSlideListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, because the lookup is keyed
    // by its layout id.
    return (DialogFragmentRefreshSlideListBinding)bind(component, view, R.layout.dialog_fragment_refresh_slide_list);
  }
}
