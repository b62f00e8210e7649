/*
 * Gives typed access to the layout_floating_window layout, exposing a ConstraintLayout field named
 * root and two buttons. All of its static inflate and bind overloads pass the
 * layout_floating_window id to the ViewDataBinding base class. The base class creates the concrete
 * subclass, whose constructor supplies the three views. The overloads without a component argument
 * use the default binding component, and the deprecated ones take one explicitly.
 */
package com.elsalix.tuivoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsalix.tuivoice.R;

public abstract class LayoutFloatingWindowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button toReset;

  @NonNull
  public final Button toSmall;

  protected LayoutFloatingWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, Button toReset, Button toSmall) {
    // Only _root and _localFieldCount go to the base class; the three views are stored in this
    // class's own final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.toReset = toReset;
    this.toSmall = toSmall;
  }

  @NonNull
  public static LayoutFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, which then has to be non-null.
    return ViewDataBinding.<LayoutFloatingWindowBinding>inflateInternal(inflater, R.layout.layout_floating_window, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned view stays detached.
    return ViewDataBinding.<LayoutFloatingWindowBinding>inflateInternal(inflater, R.layout.layout_floating_window, null, false, component);
  }

  public static LayoutFloatingWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFloatingWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_floating_window, the id passed
    // with it.
    return (LayoutFloatingWindowBinding)bind(component, view, R.layout.layout_floating_window);
  }
}
