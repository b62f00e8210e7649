/*
 * Exposes the LevelImageView and RoundedProgressBar of the view_progress_layout layout as final
 * fields, and provides the static inflate and bind methods that create the binding. All four
 * inflate overloads end in ViewDataBinding.inflateInternal with R.layout.view_progress_layout, and
 * both bind overloads end in the library bind with that id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses supply both views through the protected
 * constructor.
 */
package com.elsalix.tuivoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsalix.tuivoice.R;
import com.tencent.liteav.trtcvoiceroom.view.level.LevelImageView;
import com.tencent.liteav.trtcvoiceroom.view.progressbar.RoundedProgressBar;

public abstract class ViewProgressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LevelImageView levelView;

  @NonNull
  public final RoundedProgressBar progress;

  /**
   * Views must be passed level view first and progress bar second; the two types differ, so a swap
   * fails to compile.
   */
  protected ViewProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LevelImageView levelView, RoundedProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelView = levelView;
    this.progress = progress;
  }

  @NonNull
  public static ViewProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the result is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProgressLayoutBinding>inflateInternal(inflater, R.layout.view_progress_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root receives no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the unattached inflated view's binding.
    return ViewDataBinding.<ViewProgressLayoutBinding>inflateInternal(inflater, R.layout.view_progress_layout, null, false, component);
  }

  public static ViewProgressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProgressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result for this layout id to the abstract type.
    return (ViewProgressLayoutBinding)bind(component, view, R.layout.view_progress_layout);
  }
}
