/*
 * Gives typed access to the three views of the choose_gender_view layout, and offers two ways to
 * get them: inflate the layout fresh, or bind a view tree that was already inflated from it. Every
 * factory ends in ViewDataBinding, which inflates or walks the tree and returns the generated
 * subclass for this layout. That subclass passes the views it found to the protected constructor,
 * which sets the public final fields once for the life of the binding.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;
import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;

public abstract class ChooseGenderViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final OSSansRegulaTextView tvFemale;

  /**
   * Only the concrete subclass calls this, passing views it has already cast. _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected ChooseGenderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ImageView iv1, OSSansRegulaTextView tvFemale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.iv1 = iv1;
    this.tvFemale = tvFemale;
  }

  @NonNull
  public static ChooseGenderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseGenderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root still supplies layout params for the inflated root, but the
    // tree is not added to it.
    return ViewDataBinding.<ChooseGenderViewBinding>inflateInternal(inflater, R.layout.choose_gender_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseGenderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseGenderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseGenderViewBinding>inflateInternal(inflater, R.layout.choose_gender_view, null, false, component);
  }

  public static ChooseGenderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseGenderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view, and the cast to this
    // type relies on that id.
    return (ChooseGenderViewBinding)bind(component, view, R.layout.choose_gender_view);
  }
}
