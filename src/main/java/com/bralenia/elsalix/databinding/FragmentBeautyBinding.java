/*
 * Holds the views of layout fragment_beauty as final public fields: three OSSansRegulaTextView
 * labels, a SeekBar and a RecyclerView. It also supplies the static inflate and bind calls that
 * produce the binding. All inflate overloads funnel into inflateInternal with
 * R.layout.fragment_beauty. Overloads without a component use DataBindingUtil's default, and those
 * without a parent inflate a detached tree. The subclass constructor supplies the views, and the
 * fields are never reassigned afterwards.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.recyclerview.widget.RecyclerView;
import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;

/**
 * One page of the beauty dialog: the level slider with its value bubble and the grid of items.
 */
public abstract class FragmentBeautyBinding extends ViewDataBinding {
  @NonNull
  public final OSSansRegulaTextView tvProgress;

  @NonNull
  public final OSSansRegulaTextView tvStart;

  /**
   * seekBar sits between tvStart and tvEnd in the field order. The subclass passes its views in
   * this same order, so reordering parameters here needs matching changes to its casts.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final OSSansRegulaTextView tvEnd;

  @NonNull
  public final RecyclerView ry;

  protected FragmentBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OSSansRegulaTextView tvProgress,
      OSSansRegulaTextView tvStart,
      SeekBar seekBar,
      OSSansRegulaTextView tvEnd,
      RecyclerView ry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProgress = tvProgress;
    this.tvStart = tvStart;
    this.seekBar = seekBar;
    this.tvEnd = tvEnd;
    this.ry = ry;
  }

  /**
   * With attachToRoot false the caller attaches the root later, and root still provides layout
   * parameters. With true, the inflater adds the tree to root at once.
   */
  @NonNull
  public static FragmentBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBeautyBinding>inflateInternal(inflater, R.layout.fragment_beauty, root, attachToRoot, component);
  }

  /**
   * Uses the overload with a null parent, so the returned tree is not attached anywhere.
   */
  @NonNull
  public static FragmentBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBeautyBinding>inflateInternal(inflater, R.layout.fragment_beauty, null, false, component);
  }

  /**
   * Binds an existing tree instead of inflating one, with the default component filled in.
   */
  public static FragmentBeautyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBeautyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must be the root of a fragment_beauty layout.
    return (FragmentBeautyBinding)bind(component, view, R.layout.fragment_beauty);
  }
}
