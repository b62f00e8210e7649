/*
 * Holds the back image and four text views (contribution, hot, online, ranking) of
 * header_live_online_user_layout as final fields, with static inflate and bind factories. Every
 * factory uses the same layout id. Overloads without a component fill in DataBindingUtil's default
 * component before calling ViewDataBinding's inflateInternal or bind.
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

public abstract class HeaderLiveOnlineUserLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final OSSansRegulaTextView tvContribution;

  @NonNull
  public final OSSansRegulaTextView tvHot;

  @NonNull
  public final OSSansRegulaTextView tvOnline;

  @NonNull
  public final OSSansRegulaTextView tvRanking;

  /**
   * Views arrive in the declared parameter order, so the subclass must map its slot indices to
   * this order.
   */
  protected HeaderLiveOnlineUserLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, OSSansRegulaTextView tvContribution,
      OSSansRegulaTextView tvHot, OSSansRegulaTextView tvOnline, OSSansRegulaTextView tvRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvContribution = tvContribution;
    this.tvHot = tvHot;
    this.tvOnline = tvOnline;
    this.tvRanking = tvRanking;
  }

  @NonNull
  public static HeaderLiveOnlineUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, so the deprecated overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderLiveOnlineUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<HeaderLiveOnlineUserLayoutBinding>inflateInternal(inflater, R.layout.header_live_online_user_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderLiveOnlineUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderLiveOnlineUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params come from one and the caller attaches the
    // view.
    return ViewDataBinding.<HeaderLiveOnlineUserLayoutBinding>inflateInternal(inflater, R.layout.header_live_online_user_layout, null, false, component);
  }

  public static HeaderLiveOnlineUserLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderLiveOnlineUserLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view tree inflated from this layout; bind uses the layout id to produce the
    // binding that is cast here.
    return (HeaderLiveOnlineUserLayoutBinding)bind(component, view, R.layout.header_live_online_user_layout);
  }
}
