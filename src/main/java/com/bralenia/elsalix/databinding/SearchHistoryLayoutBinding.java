/*
 * Exposes the clear icon, list and title views of the search_history_layout layout, and the static
 * factories that produce a binding for it. Each overload without a component argument inserts
 * DataBindingUtil.getDefaultComponent() and calls a deprecated overload. That overload hands
 * R.layout.search_history_layout to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * three view fields are set only by the subclass constructor.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralenia.elsalix.R;

public abstract class SearchHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is ivClear, ry, tvTitle; the subclass maps its numbered slots onto this order.
   */
  protected SearchHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClear,
      RecyclerView ry,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
    this.ry = ry;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchHistoryLayoutBinding>inflateInternal(inflater, R.layout.search_history_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is inflated detached, with no parent layout params.
    return ViewDataBinding.<SearchHistoryLayoutBinding>inflateInternal(inflater, R.layout.search_history_layout, null, false, component);
  }

  public static SearchHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHistoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from search_history_layout for the cast to hold.
    return (SearchHistoryLayoutBinding)bind(component, view, R.layout.search_history_layout);
  }
}
