/*
 * Holds the views of layout fragment_chat_list_layout: clBottom, the RecyclerView ryMsg, the text
 * views tvCancel and tvDelete, and emptyView. emptyView's type is LayoutStatusEmptyBinding rather
 * than a view. The static inflate overloads all reach inflateInternal with that layout id, filling
 * in DataBindingUtil's default component or a null, detached parent where the caller gives none.
 * bind wraps a tree that was already inflated.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.elsalix.base_lib.databinding.LayoutStatusEmptyBinding;

public abstract class FragmentChatListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * emptyView holds a LayoutStatusEmptyBinding, not a View, so its widgets are reached through
   * that object's own fields.
   */
  @NonNull
  public final LayoutStatusEmptyBinding emptyView;

  @NonNull
  public final RecyclerView ryMsg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  /**
   * Every argument is stored once in a final field. A subclass must pass them in this order,
   * clBottom, emptyView, ryMsg, tvCancel, tvDelete, since tvCancel and tvDelete share a type and
   * would swap silently.
   */
  protected FragmentChatListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, LayoutStatusEmptyBinding emptyView, RecyclerView ryMsg, TextView tvCancel, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.emptyView = emptyView;
    this.ryMsg = ryMsg;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  /**
   * With attachToRoot false the tree is returned detached, and root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentChatListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatListLayoutBinding>inflateInternal(inflater, R.layout.fragment_chat_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentChatListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatListLayoutBinding>inflateInternal(inflater, R.layout.fragment_chat_list_layout, null, false, component);
  }

  public static FragmentChatListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of a fragment_chat_list_layout tree.
   */
  @Deprecated
  public static FragmentChatListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatListLayoutBinding)bind(component, view, R.layout.fragment_chat_list_layout);
  }
}
