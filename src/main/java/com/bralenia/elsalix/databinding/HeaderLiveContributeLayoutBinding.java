/*
 * Exposes the back image and online text view of header_live_contribute_layout as final fields,
 * with static inflate and bind factories that all use that layout id. Overloads without a
 * component argument fill in DataBindingUtil's default component. The others call
 * ViewDataBinding's inflateInternal or bind, which return the binding for that layout.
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
import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;

public abstract class HeaderLiveContributeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final OSSansRegulaTextView tvOnline;

  /**
   * Subclasses pass views they have already located, and _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected HeaderLiveContributeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, OSSansRegulaTextView tvOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvOnline = tvOnline;
  }

  @NonNull
  public static HeaderLiveContributeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderLiveContributeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<HeaderLiveContributeLayoutBinding>inflateInternal(inflater, R.layout.header_live_contribute_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderLiveContributeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderLiveContributeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<HeaderLiveContributeLayoutBinding>inflateInternal(inflater, R.layout.header_live_contribute_layout, null, false, component);
  }

  public static HeaderLiveContributeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderLiveContributeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree that was inflated from this layout, so the result can be cast to
    // this type.
    return (HeaderLiveContributeLayoutBinding)bind(component, view, R.layout.header_live_contribute_layout);
  }
}
