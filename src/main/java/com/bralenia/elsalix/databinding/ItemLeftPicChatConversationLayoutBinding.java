/*
 * Holds the avatar, picture and time views of the item_left_pic_chat_conversation_layout layout,
 * along with the static ways to obtain a binding. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with the layout id, either directly or after adding the default
 * component from DataBindingUtil. Both bind overloads pass the view to ViewDataBinding.bind and
 * cast the result. The subclass supplies the views through the protected constructor, and the root
 * stays private to it.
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

public abstract class ItemLeftPicChatConversationLayoutBinding extends ViewDataBinding {
    /**
     * ivAvatar and ivPic are both ShapeImageView, so the subclass tells them apart only by slot
     * index (2 and 3).
     */
    @NonNull
    public final ShapeImageView ivAvatar;

    @NonNull
    public final ShapeImageView ivPic;

    @NonNull
    public final OSSansRegulaTextView tvTime;

    /**
     * The argument order is ivAvatar, ivPic, tvTime. A caller that swaps the two ShapeImageView
     * arguments still compiles.
     */
    protected ItemLeftPicChatConversationLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ShapeImageView ivAvatar, ShapeImageView ivPic,
            OSSansRegulaTextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivPic = ivPic;
        this.tvTime = tvTime;
    }

    /**
     * root lends layout parameters, and attachToRoot decides whether the view is added to it.
     */
    @NonNull
    public static ItemLeftPicChatConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id picks the binding; component is forwarded as given and may be null.
     */
    @Deprecated
    @NonNull
    public static ItemLeftPicChatConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLeftPicChatConversationLayoutBinding>inflateInternal(inflater, R.layout.item_left_pic_chat_conversation_layout, root, attachToRoot, component);
    }

    /**
     * Inflates detached with no parent, so no container layout parameters are applied.
     */
    @NonNull
    public static ItemLeftPicChatConversationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLeftPicChatConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemLeftPicChatConversationLayoutBinding>inflateInternal(inflater, R.layout.item_left_pic_chat_conversation_layout, null, false, component);
    }

    /**
     * The view must be from this layout, since the overload below casts to this type.
     */
    public static ItemLeftPicChatConversationLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLeftPicChatConversationLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemLeftPicChatConversationLayoutBinding)bind(component, view, R.layout.item_left_pic_chat_conversation_layout);
    }
}
