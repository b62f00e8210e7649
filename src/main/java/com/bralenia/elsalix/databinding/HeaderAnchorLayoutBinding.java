/*
 * Typed view holder for the header_anchor_layout layout, exposing four text views as final fields.
 * inflate builds a new tree from R.layout.header_anchor_layout, and bind wraps a tree that already
 * exists. The shorter overloads fill in DataBindingUtil's default component.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;
import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;

public abstract class HeaderAnchorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final OSSansRegulaTextView tv1;

  @NonNull
  public final OSSansRegulaTextView tv2;

  @NonNull
  public final OSSansRegulaTextView tvCount;

  @NonNull
  public final OSSansRegulaTextView tvOnlineCount;

  /**
   * A subclass must pass the four views in exactly this order; swapping two of them would still
   * compile yet point the fields at the wrong views.
   */
  protected HeaderAnchorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OSSansRegulaTextView tv1, OSSansRegulaTextView tv2, OSSansRegulaTextView tvCount,
      OSSansRegulaTextView tvOnlineCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCount = tvCount;
    this.tvOnlineCount = tvOnlineCount;
  }

  @NonNull
  public static HeaderAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderAnchorLayoutBinding>inflateInternal(inflater, R.layout.header_anchor_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no container layout parameters until the caller
    // adds it.
    return ViewDataBinding.<HeaderAnchorLayoutBinding>inflateInternal(inflater, R.layout.header_anchor_layout, null, false, component);
  }

  public static HeaderAnchorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderAnchorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because ViewDataBinding.bind returns the base type; the view must come from
    // header_anchor_layout.
    return (HeaderAnchorLayoutBinding)bind(component, view, R.layout.header_anchor_layout);
  }
}
