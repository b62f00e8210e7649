/*
 * Exposes the views of the activity_labels layout as public final fields of a typed binding: a
 * CommonButton, two RecyclerViews and a TextView. The implementation class supplies them through
 * the protected constructor. Every inflate and bind overload reaches ViewDataBinding with
 * R.layout.activity_labels, using DataBindingUtil.getDefaultComponent() when no component is
 * passed.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralenia.elsalix.R;
import com.ralvarel.money.elsalix.view.CommonButton;

public abstract class ActivityLabelsBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnAdd;

  @NonNull
  public final RecyclerView ryLabel;

  @NonNull
  public final RecyclerView rySet;

  @NonNull
  public final TextView tvTag;

  /**
   * ryLabel and rySet share a type, so their order here must match what the implementation passes:
   * slot 3 (ry_label) before slot 2 (ry_set).
   */
  protected ActivityLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnAdd,
      RecyclerView ryLabel,
      RecyclerView rySet,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.ryLabel = ryLabel;
    this.rySet = rySet;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ActivityLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLabelsBinding>inflateInternal(inflater, R.layout.activity_labels, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLabelsBinding>inflateInternal(inflater, R.layout.activity_labels, null, false, component);
  }

  public static ActivityLabelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLabelsBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this wraps a view tree that already exists, and the result is cast to this
    // binding type.
    return (ActivityLabelsBinding)bind(component, view, R.layout.activity_labels);
  }
}
