/*
 * Exposes the avatar image and the two text views of the
 * item_left_content_chat_conversation_layout layout, together with the factory methods that create
 * or attach a binding for it. The inflate overloads funnel into ViewDataBinding.inflateInternal
 * with the layout id. The bind overloads go through ViewDataBinding.bind and cast the result. The
 * root view is held privately by the subclass, so only these three child views are public.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemLeftContentChatConversationLayoutBinding extends ViewDataBinding {
    /**
     * The fields are typed as ShapeImageView and OSSansRegulaTextView, so the matching views in
     * the layout must be of those classes or the subclass's casts fail.
     */
    @NonNull
    public final ShapeImageView ivAvatar;

    @NonNull
    public final OSSansRegulaTextView tvContent;

    @NonNull
    public final OSSansRegulaTextView tvTime;

    /**
     * Stores the views handed over by the subclass; none of the fields can be reassigned
     * afterwards.
     */
    protected ItemLeftContentChatConversationLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ShapeImageView ivAvatar, OSSansRegulaTextView tvContent,
            OSSansRegulaTextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the inflated view is also
     * added to it.
     */
    @NonNull
    public static ItemLeftContentChatConversationLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id selects which binding is built; component is passed through unchanged and may
     * be null.
     */
    @Deprecated
    @NonNull
    public static ItemLeftContentChatConversationLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemLeftContentChatConversationLayoutBinding>inflateInternal(inflater, R.layout.item_left_content_chat_conversation_layout, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the view is not attached and takes no layout parameters from a
     * container.
     */
    @NonNull
    public static ItemLeftContentChatConversationLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLeftContentChatConversationLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLeftContentChatConversationLayoutBinding>inflateInternal(inflater, R.layout.item_left_content_chat_conversation_layout, null, false, component);
    }

    /**
     * The view must have been inflated from this layout, because the overload below casts the
     * result to this type.
     */
    public static ItemLeftContentChatConversationLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLeftContentChatConversationLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemLeftContentChatConversationLayoutBinding)bind(component, view, R.layout.item_left_content_chat_conversation_layout);
    }
}
