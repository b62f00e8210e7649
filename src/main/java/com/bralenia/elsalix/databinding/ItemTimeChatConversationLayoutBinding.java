/*
 * Gives typed access to the single view of R.layout.item_time_chat_conversation_layout and the
 * static ways to create that access. The plain inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated versions. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, so the runtime
 * chooses and builds the concrete subclass rather than callers using the constructor.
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

/**
 * Provides direct access to all views in a single
 * layout configuration.
 */
public abstract class ItemTimeChatConversationLayoutBinding extends ViewDataBinding {

  /**
   * A subclass passes the view it found; the local field count goes to ViewDataBinding to size its
   * observable-field tracking.
   */
  protected ItemTimeChatConversationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OSSansRegulaTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }

  /**
   * The only view reference this binding exposes, final and set once in the constructor.
   */
  public final OSSansRegulaTextView tvTime;

  @NonNull
  public static ItemTimeChatConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout parameters
    // and allows null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemTimeChatConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Relies on the runtime mapping this layout id to a subclass of this type.
    return ViewDataBinding.<ItemTimeChatConversationLayoutBinding>inflateInternal(inflater, R.layout.item_time_chat_conversation_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTimeChatConversationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemTimeChatConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent leaves the root unattached and without container layout parameters; the caller
    // must add it.
    return ViewDataBinding.<ItemTimeChatConversationLayoutBinding>inflateInternal(inflater, R.layout.item_time_chat_conversation_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ItemTimeChatConversationLayoutBinding bind(@NonNull View view) {
    // The view is expected to be the root of a hierarchy inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemTimeChatConversationLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the shared lookup returns this type for this layout id.
    return (ItemTimeChatConversationLayoutBinding)bind(bindingComponent, view, R.layout.item_time_chat_conversation_layout);
  }
}
