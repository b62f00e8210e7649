/*
 * Holds the single title TextView of view_test_enter_item and offers static factories that inflate
 * that layout or attach to a view already inflated from it. The overloads without a component
 * fetch DataBindingUtil's default one and forward to the deprecated overloads. Their
 * ViewDataBinding calls choose the concrete subclass by R.layout.view_test_enter_item. Callers set
 * the title text directly through the field, as the binding has no variables.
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
 * Binding for view_test_enter_item. One test entry. The generated Impl class builds the instances.
 */
public abstract class ViewTestEnterItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from slot 1 of the subclass's view array.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the base class should track, and the
   * subclass passes 0.
   */
  protected ViewTestEnterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewTestEnterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTestEnterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated entry to root; false makes root only supply layout
    // parameters.
    return ViewDataBinding.<ViewTestEnterItemBinding>inflateInternal(inflater, R.layout.view_test_enter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTestEnterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTestEnterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no parent layout parameters until it is added to one.
    return ViewDataBinding.<ViewTestEnterItemBinding>inflateInternal(inflater, R.layout.view_test_enter_item, null, false, component);
  }

  public static ViewTestEnterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTestEnterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a view_test_enter_item root, because the lookup uses that layout id and the
    // result is cast to this type.
    return (ViewTestEnterItemBinding)bind(component, view, R.layout.view_test_enter_item);
  }
}
