/*
 * Exposes the ImageView and the two TextViews of layout_status_empty as final fields and offers
 * static factories that inflate that layout or attach to an inflated one. The inflate and bind
 * overloads without a component only fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads' ViewDataBinding calls choose the concrete subclass by
 * R.layout.layout_status_empty. Callers write the image and texts directly through the fields,
 * because the binding has no variables.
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
 * Binding for layout_status_empty. The empty state: image, title and description. The generated Impl class builds the instances.
 */
public abstract class LayoutStatusEmptyBinding extends ViewDataBinding {
  /**
   * Set once by the constructor, and the subclass takes it from slot 1 of its view array.
   */
  @NonNull
  public final android.widget.ImageView ivEmpty;

  @NonNull
  public final android.widget.TextView tvDescribe;

  @NonNull
  public final android.widget.TextView tvNoData;

  /**
   * Parameters come in field-name order, which the subclass's casts must match. tvDescribe comes
   * before tvNoData even though the id map puts tv_no_data in the lower slot.
   */
  protected LayoutStatusEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivEmpty,
      android.widget.TextView tvDescribe,
      android.widget.TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.tvDescribe = tvDescribe;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static LayoutStatusEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStatusEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the empty-state
    // view is added to root.
    return ViewDataBinding.<LayoutStatusEmptyBinding>inflateInternal(inflater, R.layout.layout_status_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStatusEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStatusEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout parameters.
    return ViewDataBinding.<LayoutStatusEmptyBinding>inflateInternal(inflater, R.layout.layout_status_empty, null, false, component);
  }

  public static LayoutStatusEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStatusEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a layout_status_empty root, because the lookup uses that layout id and the
    // result is cast to this type.
    return (LayoutStatusEmptyBinding)bind(component, view, R.layout.layout_status_empty);
  }
}
