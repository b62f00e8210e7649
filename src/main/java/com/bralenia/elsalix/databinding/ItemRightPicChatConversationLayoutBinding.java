/*
 * Gives typed access to the three views of R.layout.item_right_pic_chat_conversation_layout and
 * the static ways to obtain that access. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Every bind overload ends in
 * ViewDataBinding.bind with the same id. In both cases the data binding runtime builds the
 * instance, so callers never use the constructor. The non-deprecated overloads fill in the
 * component from DataBindingUtil.getDefaultComponent(), so whatever component was last set there
 * applies to every binding made through them.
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

/**
 * Provides direct access to all views in a single
 * layout configuration.
 */
public abstract class ItemRightPicChatConversationLayoutBinding extends ViewDataBinding {

  /**
   * Subclasses pass in views they have already located in the inflated hierarchy, and the fields
   * below are assigned once here. The local field count goes to ViewDataBinding, which sizes its
   * tracking of observable fields from it.
   */
  protected ItemRightPicChatConversationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeImageView ivAvatar, ShapeImageView ivPic,
      OSSansRegulaTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivPic = ivPic;
    this.tvTime = tvTime;
  }

  /**
   * Public and final, so callers reach the view directly and the reference cannot be swapped after
   * construction.
   */
  public final ShapeImageView ivAvatar;

  public final ShapeImageView ivPic;

  public final OSSansRegulaTextView tvTime;

  @NonNull
  public static ItemRightPicChatConversationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemRightPicChatConversationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast-free generic call relies on the runtime mapping this layout id to this binding
    // type.
    return ViewDataBinding.<ItemRightPicChatConversationLayoutBinding>inflateInternal(inflater, R.layout.item_right_pic_chat_conversation_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRightPicChatConversationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemRightPicChatConversationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives a root view with no parent and no container
    // layout parameters, so the caller must place it.
    return ViewDataBinding.<ItemRightPicChatConversationLayoutBinding>inflateInternal(inflater, R.layout.item_right_pic_chat_conversation_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRightPicChatConversationLayoutBinding bind(@NonNull View view) {
    // The view is expected to be the root of a hierarchy inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemRightPicChatConversationLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the result of the shared lookup; it assumes the runtime returns this type for this
    // layout id.
    return (ItemRightPicChatConversationLayoutBinding)bind(bindingComponent, view, R.layout.item_right_pic_chat_conversation_layout);
  }
}
