/*
 * Gives typed access to a list-item layout with one text view: inflate builds the view tree, and
 * bind looks up tv_bgm_title under the LinearLayout root and throws when that view is absent.
 */
package com.elsalix.tuivoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsalix.tuivoice.R;

public final class TrtcvoiceroomAudioBgmEntryItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBgmTitle;

    private TrtcvoiceroomAudioBgmEntryItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvBgmTitle) {
        this.rootView = rootView;
        this.tvBgmTitle = tvBgmTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrtcvoiceroomAudioBgmEntryItemBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrtcvoiceroomAudioBgmEntryItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Inflates with attachToRoot false even when attaching, so the inflater returns the item's
        // own root rather than parent. When attachToParent is true, parent must be non-null.
        View view = inflater.inflate(R.layout.trtcvoiceroom_audio_bgm_entry_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TrtcvoiceroomAudioBgmEntryItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break out of this block leaves id naming the missing
        // view for the error message below.
        missingId: {
            id = R.id.tv_bgm_title;
            TextView tvBgmTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBgmTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new TrtcvoiceroomAudioBgmEntryItemBinding((LinearLayout) rootView, tvBgmTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
