/*
 * Abstract binding for the activity_base_config layout, exposing its content ConstraintLayout, its
 * LinearLayout and a title stub. The title is held as a ViewStubProxy rather than a view, so its
 * layout exists only after the stub is inflated. The static inflate and bind methods all pass
 * R.layout.activity_base_config to ViewDataBinding, using DataBindingUtil's default component when
 * none is given. ActivityBaseConfigBindingImpl supplies the three views through the protected
 * constructor.
 */
package com.elsalix.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.elsalix.base_lib.R;

public abstract class ActivityBaseConfigBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCentent;

  /**
   * The Impl fills this from slot 0 of its bindings array, so it is the layout's root view.
   */
  @NonNull
  public final LinearLayout llParentContent;

  /**
   * Wraps the title ViewStub. Its getBinding stays null until the stub has been inflated, which
   * the Impl checks before rebinding.
   */
  @NonNull
  public final ViewStubProxy vsNewbaseTitle;

  protected ActivityBaseConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCentent, LinearLayout llParentContent, ViewStubProxy vsNewbaseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCentent = clCentent;
    this.llParentContent = llParentContent;
    this.vsNewbaseTitle = vsNewbaseTitle;
  }

  @NonNull
  public static ActivityBaseConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The optional root and the attachToRoot flag are passed straight through to inflation. A null
    // component falls back to no custom component.
    return ViewDataBinding.<ActivityBaseConfigBinding>inflateInternal(inflater, R.layout.activity_base_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches the views to a parent: it passes a null root and false.
    return ViewDataBinding.<ActivityBaseConfigBinding>inflateInternal(inflater, R.layout.activity_base_config, null, false, component);
  }

  /**
   * Use this on a view already inflated from activity_base_config; it wraps the views rather than
   * inflating new ones.
   */
  public static ActivityBaseConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseConfigBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseConfigBinding)bind(component, view, R.layout.activity_base_config);
  }
}
