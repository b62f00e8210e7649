/*
 * Abstract data-binding type for the view_sliding_text layout. It exposes two BLConstraintLayout
 * containers and two OSSansMediumTextView labels as final fields set once in the constructor.
 * Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. When no component is given, DataBindingUtil's default
 * component is filled in. A subclass such as ViewSlidingTextBindingImpl finds the views and passes
 * them to the constructor.
 */
package com.elsalix.tuivoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsalix.base_lib.base.textview.OSSansMediumTextView;
import com.elsalix.tuivoice.R;
import com.noober.background.view.BLConstraintLayout;

public abstract class ViewSlidingTextBinding extends ViewDataBinding {
  @NonNull
  public final BLConstraintLayout bl1;

  @NonNull
  public final BLConstraintLayout bl2;

  @NonNull
  public final OSSansMediumTextView textView1;

  @NonNull
  public final OSSansMediumTextView textView2;

  protected ViewSlidingTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLConstraintLayout bl1, BLConstraintLayout bl2, OSSansMediumTextView textView1,
      OSSansMediumTextView textView2) {
    // _localFieldCount is the number of observable fields the binding tracks; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bl1 = bl1;
    this.bl2 = bl2;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @NonNull
  public static ViewSlidingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Under LayoutInflater rules root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSlidingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSlidingTextBinding>inflateInternal(inflater, R.layout.view_sliding_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSlidingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSlidingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so parent layout params are not applied and
    // the view is not attached.
    return ViewDataBinding.<ViewSlidingTextBinding>inflateInternal(inflater, R.layout.view_sliding_text, null, false, component);
  }

  public static ViewSlidingTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSlidingTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from view_sliding_text, since the layout id
    // selects the binding type.
    return (ViewSlidingTextBinding)bind(component, view, R.layout.view_sliding_text);
  }
}
