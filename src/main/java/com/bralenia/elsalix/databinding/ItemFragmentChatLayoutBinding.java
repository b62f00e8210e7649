/*
 * Declares the view fields and static factories for the chat list item layout
 * item_fragment_chat_layout. It has the same eight views as the second chat item binding, bound to
 * a separate layout resource. All inflate and bind paths go through ViewDataBinding with this
 * resource. The concrete subclass returned supplies the resolved views, and overloads without a
 * component use DataBindingUtil's default component.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bralenia.elsalix.R;
import com.elsalix.base_lib.base.textview.OSSansMediumTextView;
import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;
import com.elsalix.base_lib.view.image.ShapeImageView;
import com.noober.background.view.BLTextView;

public abstract class ItemFragmentChatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ShapeImageView ivAvatar;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final SimpleDraweeView ivTag;

  @NonNull
  public final OSSansRegulaTextView tvLastMessage;

  @NonNull
  public final OSSansMediumTextView tvName;

  @NonNull
  public final BLTextView tvNew;

  @NonNull
  public final OSSansRegulaTextView tvTime;

  /**
   * Only the subclass calls this, with views already cast to the field types. Their order is that
   * of the parameters, not of the subclass's slot table.
   */
  protected ItemFragmentChatLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, ShapeImageView ivAvatar, ImageView ivOfficial,
      SimpleDraweeView ivTag, OSSansRegulaTextView tvLastMessage, OSSansMediumTextView tvName,
      BLTextView tvNew, OSSansRegulaTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.ivAvatar = ivAvatar;
    this.ivOfficial = ivOfficial;
    this.ivTag = ivTag;
    this.tvLastMessage = tvLastMessage;
    this.tvName = tvName;
    this.tvNew = tvNew;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemFragmentChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_fragment_chat_layout, attaching to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemFragmentChatLayoutBinding>inflateInternal(inflater, R.layout.item_fragment_chat_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the result is a standalone item.
    return ViewDataBinding.<ItemFragmentChatLayoutBinding>inflateInternal(inflater, R.layout.item_fragment_chat_layout, null, false, component);
  }

  public static ItemFragmentChatLayoutBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentChatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the view by the item_fragment_chat_layout id. The cast expects a view inflated from
    // that layout.
    return (ItemFragmentChatLayoutBinding)bind(component, view, R.layout.item_fragment_chat_layout);
  }
}
