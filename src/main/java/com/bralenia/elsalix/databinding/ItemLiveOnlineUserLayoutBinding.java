/*
 * Gives typed access to the avatar and level views of the item_live_online_user_layout layout
 * through ViewBinding, with no dirty flag or rebind cycle. inflate inflates without attaching,
 * adds the root itself when asked and then hands the view to bind. bind looks up each required
 * child by id and throws, naming the missing id's resource, as soon as one is absent. All
 * references are final, so a binding stays tied to the view it was built from.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.elsalix.R;
import com.elsalix.base_lib.view.image.ShapeImageView;
import com.tencent.liteav.trtcvoiceroom.view.level.LevelImageView;

public final class ItemLiveOnlineUserLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeImageView ivAvatar;

    @NonNull
    public final LevelImageView ivLevel;

    private ItemLiveOnlineUserLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeImageView ivAvatar, @NonNull LevelImageView ivLevel) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivLevel = ivLevel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveOnlineUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The same as passing no parent and not attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveOnlineUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so parent only supplies layout parameters. The
        // explicit addView below does the attaching, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_live_online_user_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveOnlineUserLayoutBinding bind(@NonNull View rootView) {
        // Tracks the id of the view being looked up so a missing one can be reported.
        int id;
        // A failed lookup breaks out of this block with id still holding the view that was not
        // found. Reaching the return means both views exist.
        missingId: {
            id = R.id.iv_avatar;
            ShapeImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_level;
            LevelImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root view
            // throws ClassCastException.
            return new ItemLiveOnlineUserLayoutBinding((ConstraintLayout) rootView, ivAvatar,
                    ivLevel);
        }
        // getResourceName turns the numeric id into its resource name, so a missing avatar gives a
        // message ending in iv_avatar rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
