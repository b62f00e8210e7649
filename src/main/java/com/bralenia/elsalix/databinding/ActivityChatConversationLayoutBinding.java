/*
 * Abstract data-binding class for activity_chat_conversation_layout that exposes its one
 * RecyclerView as ry. The inflate and bind factories forward the layout id to ViewDataBinding, and
 * the generated mapper turns that id into the concrete Impl subclass, whose constructor passes the
 * RecyclerView up to here. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated Object-typed ones, so all paths
 * share one implementation.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityChatConversationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ry;

  protected ActivityChatConversationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ry) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here; subclasses must pass the RecyclerView found for R.id.ry.
    this.ry = ry;
  }

  @NonNull
  public static ActivityChatConversationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides only whether the view is added to root; the binding returned is the
    // same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatConversationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless overload below, each with the same layout
    // id.
    return ViewDataBinding.<ActivityChatConversationLayoutBinding>inflateInternal(inflater, R.layout.activity_chat_conversation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatConversationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatConversationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the XML root's layout params take effect only once the view is attached.
    return ViewDataBinding.<ActivityChatConversationLayoutBinding>inflateInternal(inflater, R.layout.activity_chat_conversation_layout, null, false, component);
  }

  public static ActivityChatConversationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatConversationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this type because the layout id passed selects the binding the mapper builds.
    return (ActivityChatConversationLayoutBinding)bind(component, view, R.layout.activity_chat_conversation_layout);
  }
}
