/*
 * Declares the ten public views of the item_live_msg layout and the factory methods that produce a
 * binding for it. The inflate overloads funnel into ViewDataBinding.inflateInternal with the
 * layout id, adding DataBindingUtil.getDefaultComponent() when no component is given. The bind
 * overloads pass the view to ViewDataBinding.bind and cast the result. The root view itself is not
 * exposed here; the subclass keeps it privately. All fields are final and are set once by the
 * protected constructor, which receives the views the subclass found.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;
import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;
import com.elsalix.base_lib.view.image.ShapeImageView;
import com.tencent.liteav.trtcvoiceroom.view.level.LevelImageView;

public abstract class ItemLiveMsgBinding extends ViewDataBinding {
    /**
     * clPop is a ConstraintLayout inside the row (slot 9 in the subclass), not the row's root,
     * which comes from slot 0.
     */
    @NonNull
    public final ConstraintLayout clPop;

    @NonNull
    public final ShapeImageView ivAvatar;

    @NonNull
    public final ShapeImageView ivGuild;

    /**
     * ivLevel and ivLevel2 share the LevelImageView type, and ivSix and ivVip share ImageView, so
     * only their slots (6 and 7, and 4 and 8) keep each pair apart.
     */
    @NonNull
    public final LevelImageView ivLevel;

    @NonNull
    public final LevelImageView ivLevel2;

    @NonNull
    public final ImageView ivSix;

    @NonNull
    public final ImageView ivVip;

    /**
     * llIc is a LinearLayout container (slot 3) among the image views.
     */
    @NonNull
    public final LinearLayout llIc;

    @NonNull
    public final OSSansRegulaTextView tvMsgContent;

    @NonNull
    public final OSSansRegulaTextView tvName;

    /**
     * Parameters follow the fields' alphabetical order, not the views' order in the layout, so the
     * subclass has to pass its slots in this order.
     */
    protected ItemLiveMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clPop, ShapeImageView ivAvatar, ShapeImageView ivGuild,
            LevelImageView ivLevel, LevelImageView ivLevel2, ImageView ivSix, ImageView ivVip,
            LinearLayout llIc, OSSansRegulaTextView tvMsgContent, OSSansRegulaTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPop = clPop;
        this.ivAvatar = ivAvatar;
        this.ivGuild = ivGuild;
        this.ivLevel = ivLevel;
        this.ivLevel2 = ivLevel2;
        this.ivSix = ivSix;
        this.ivVip = ivVip;
        this.llIc = llIc;
        this.tvMsgContent = tvMsgContent;
        this.tvName = tvName;
    }

    /**
     * root gives layout parameters, and attachToRoot decides whether the view is added to it.
     */
    @NonNull
    public static ItemLiveMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id picks which binding is built; component is forwarded unchanged and may be
     * null.
     */
    @Deprecated
    @NonNull
    public static ItemLiveMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLiveMsgBinding>inflateInternal(inflater, R.layout.item_live_msg, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no container layout parameters apply.
     */
    @NonNull
    public static ItemLiveMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemLiveMsgBinding>inflateInternal(inflater, R.layout.item_live_msg, null, false, component);
    }

    /**
     * The view must come from item_live_msg, because the overload below casts the result to this
     * type.
     */
    public static ItemLiveMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveMsgBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLiveMsgBinding)bind(component, view, R.layout.item_live_msg);
    }
}
