/*
 * Holds a typed reference to the single FrameLayout of the video_effests_view layout and supplies
 * the static entry points that create or attach such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.video_effests_view. Both bind overloads end in the
 * library's bind lookup with the same layout id, so callers obtain instances through these methods
 * rather than a constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.elsalix.tuivoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsalix.tuivoice.R;

public abstract class VideoEffestsViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  /**
   * Only subclasses call this. _localFieldCount is the number of observed fields the subclass
   * tracks, and VideoEffestsViewBindingImpl passes 0.
   */
  protected VideoEffestsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
  }

  @NonNull
  public static VideoEffestsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoEffestsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoEffestsViewBinding>inflateInternal(inflater, R.layout.video_effests_view, root, attachToRoot, component);
  }

  @NonNull
  public static VideoEffestsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root is left detached and receives no
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoEffestsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoEffestsViewBinding>inflateInternal(inflater, R.layout.video_effests_view, null, false, component);
  }

  public static VideoEffestsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoEffestsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a general ViewDataBinding for the layout id, and the cast narrows
    // it to this type.
    return (VideoEffestsViewBinding)bind(component, view, R.layout.video_effests_view);
  }
}
