/*
 * Exposes three TextViews, tvSet, tvStatus and tvTitle, from layout
 * fragment_chat_converstaion_header_layout, together with the static inflate and bind calls that
 * create the binding. Every inflate overload ends in inflateInternal with that layout id. The
 * short forms supply DataBindingUtil's default component, and the parentless forms inflate a
 * detached tree. The constructor receives the views from a subclass and stores them once in final
 * fields.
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
import android.widget.TextView;

public abstract class FragmentChatConverstaionHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the order tvSet, tvStatus, tvTitle. A subclass must pass them in exactly this
   * order, since all three share one type and a swap would not fail.
   */
  protected FragmentChatConverstaionHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSet, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSet = tvSet;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false the tree stays detached, and root only provides layout parameters.
   */
  @NonNull
  public static FragmentChatConverstaionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatConverstaionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatConverstaionHeaderLayoutBinding>inflateInternal(inflater, R.layout.fragment_chat_converstaion_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatConverstaionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always passes a null parent and false, so the caller attaches the returned view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentChatConverstaionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatConverstaionHeaderLayoutBinding>inflateInternal(inflater, R.layout.fragment_chat_converstaion_header_layout, null, false, component);
  }

  public static FragmentChatConverstaionHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast, so view must be the root of this header layout.
   */
  @Deprecated
  public static FragmentChatConverstaionHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatConverstaionHeaderLayoutBinding)bind(component, view, R.layout.fragment_chat_converstaion_header_layout);
  }
}
