/*
 * Declares typed handles to the five views of the item_keyborad_chat_conversation_layout layout,
 * along with the static entry points that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads go through
 * ViewDataBinding.bind and cast the result. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so each has a single path. The final view fields are
 * filled only through the protected constructor, which the subclass calls with the views it found.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;

public abstract class ItemKeyboradChatConversationLayoutBinding extends ViewDataBinding {
    /**
     * In the shown subclass clBottom is the layout's root-level view itself (slot 0 of its binding
     * array), so no separate root field exists for this layout.
     */
    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final AppCompatEditText edContent;

    @NonNull
    public final ImageView ivEmj;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final ImageView ivSend;

    /**
     * Only subclasses call this. _localFieldCount is the number of observable fields the binding
     * tracks, and the shown subclass passes 0.
     */
    protected ItemKeyboradChatConversationLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clBottom, AppCompatEditText edContent,
            ImageView ivEmj, ImageView ivPic, ImageView ivSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.edContent = edContent;
        this.ivEmj = ivEmj;
        this.ivPic = ivPic;
        this.ivSend = ivSend;
    }

    /**
     * If root is given it supplies layout parameters, and attachToRoot decides whether the view is
     * also added to it, as with LayoutInflater.inflate.
     */
    @NonNull
    public static ItemKeyboradChatConversationLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id is what selects this layout's binding; component is forwarded unchanged and
     * may be null.
     */
    @Deprecated
    @NonNull
    public static ItemKeyboradChatConversationLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemKeyboradChatConversationLayoutBinding>inflateInternal(inflater, R.layout.item_keyborad_chat_conversation_layout, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the view gets no layout parameters from a container until it
     * is added somewhere.
     */
    @NonNull
    public static ItemKeyboradChatConversationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemKeyboradChatConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemKeyboradChatConversationLayoutBinding>inflateInternal(inflater, R.layout.item_keyborad_chat_conversation_layout, null, false, component);
    }

    /**
     * The view must come from this layout, because the overload below casts the looked-up binding
     * to this type.
     */
    public static ItemKeyboradChatConversationLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemKeyboradChatConversationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemKeyboradChatConversationLayoutBinding)bind(component, view, R.layout.item_keyborad_chat_conversation_layout);
    }
}
