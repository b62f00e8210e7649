/*
 * Exposes the single back image of header_live_wheat_list_layout, with static inflate and bind
 * factories for that layout. Overloads without a component pass DataBindingUtil's default one, and
 * the other two call ViewDataBinding's inflateInternal or bind with the fixed layout id.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;

public abstract class HeaderLiveWheatListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * The base class receives _localFieldCount as the number of observable fields to watch.
   */
  protected HeaderLiveWheatListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  @NonNull
  public static HeaderLiveWheatListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderLiveWheatListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout params and, if attachToRoot is true, becomes the parent of the inflated
    // view.
    return ViewDataBinding.<HeaderLiveWheatListLayoutBinding>inflateInternal(inflater, R.layout.header_live_wheat_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderLiveWheatListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderLiveWheatListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attach, so the returned view has no parent yet.
    return ViewDataBinding.<HeaderLiveWheatListLayoutBinding>inflateInternal(inflater, R.layout.header_live_wheat_list_layout, null, false, component);
  }

  public static HeaderLiveWheatListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderLiveWheatListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (HeaderLiveWheatListLayoutBinding)bind(component, view, R.layout.header_live_wheat_list_layout);
  }
}
