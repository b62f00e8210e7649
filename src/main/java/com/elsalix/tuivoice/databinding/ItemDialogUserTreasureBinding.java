/*
 * Plain view binding for item_dialog_user_treasure, holding the FrameLayout root and the ImageView
 * iv with no data-binding machinery. inflate always goes through bind, which looks for iv among
 * the root's children and throws when it is absent, so a returned binding always has both views.
 */
package com.elsalix.tuivoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsalix.tuivoice.R;

/**
 * Plain view binding for item_dialog_user_treasure: one product image of a user card.
 */
public final class ItemDialogUserTreasureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  private ItemDialogUserTreasureBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogUserTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogUserTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself rather than the parent,
    // which bind needs. The parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_dialog_user_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogUserTreasureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      // A missing iv breaks out of the labelled block to the error path below instead of building
      // the binding.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The cast assumes the root of this layout is a FrameLayout.
      return new ItemDialogUserTreasureBinding((FrameLayout) rootView, iv);
    }
    // The message carries the full resource name of the missing id, naming the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
