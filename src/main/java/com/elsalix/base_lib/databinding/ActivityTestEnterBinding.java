/*
 * Gives typed access to the single RecyclerView of activity_test_enter, through static inflate and
 * bind methods that resolve the layout id. The library creates the concrete subclass, which passes
 * the list to the protected constructor.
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
 * Binding for activity_test_enter. A list of test entries. The generated Impl class builds the instances.
 */
public abstract class ActivityTestEnterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The subclass passes 0 local fields, since nothing in this layout is observed.
   */
  protected ActivityTestEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityTestEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is also added to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<ActivityTestEnterBinding>inflateInternal(inflater, R.layout.activity_test_enter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view detached, for the caller to place.
    return ViewDataBinding.<ActivityTestEnterBinding>inflateInternal(inflater, R.layout.activity_test_enter, null, false, component);
  }

  public static ActivityTestEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestEnterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_test_enter, because the lookup goes by that layout id
    // before the cast.
    return (ActivityTestEnterBinding)bind(component, view, R.layout.activity_test_enter);
  }
}
