/*
 * Exposes the avatar, content and time views of the item_right_content_chat_conversation_layout
 * layout as final fields and offers the factory methods that produce a binding for it. Inflation
 * goes through ViewDataBinding.inflateInternal with this layout's id, and binding an existing view
 * goes through ViewDataBinding.bind. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() into the deprecated ones that take the component as a
 * plain Object. Field values come only from the subclass constructor, so they are fixed for the
 * life of the binding.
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
import com.elsalix.base_lib.view.image.ShapeImageView;

public abstract class ItemRightContentChatConversationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeImageView ivAvatar;

  @NonNull
  public final OSSansRegulaTextView tvContent;

  @NonNull
  public final OSSansRegulaTextView tvTime;

  /**
   * Parameters arrive in field order ivAvatar, tvContent, tvTime, which differs from the order the
   * views are numbered when the layout is mapped; the subclass reorders them before calling here.
   */
  protected ItemRightContentChatConversationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeImageView ivAvatar, OSSansRegulaTextView tvContent, OSSansRegulaTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemRightContentChatConversationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRightContentChatConversationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRightContentChatConversationLayoutBinding>inflateInternal(inflater, R.layout.item_right_content_chat_conversation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRightContentChatConversationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRightContentChatConversationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRightContentChatConversationLayoutBinding>inflateInternal(inflater, R.layout.item_right_content_chat_conversation_layout, null, false, component);
  }

  public static ItemRightContentChatConversationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRightContentChatConversationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRightContentChatConversationLayoutBinding)bind(component, view, R.layout.item_right_content_chat_conversation_layout);
  }
}
