/*
 * Holds the views of item_live_type_layout: a ConstraintLayout root with an ImageView and a text
 * view. Both inflate paths end in bind, which finds each child by id and throws if one is missing.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.elsalix.R;
import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;

public final class ItemLiveTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final OSSansRegulaTextView tvName;

  private ItemLiveTypeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView iv,
      @NonNull OSSansRegulaTextView tvName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.iv = iv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the call returns the layout's own root, which bind
    // needs, and then attaches it by hand. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so a break out of this labeled block leaves id naming
    // the view that was not found.
    missingId: {
      // The root itself serves as clParent, so a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      OSSansRegulaTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLiveTypeLayoutBinding((ConstraintLayout) rootView, clParent, iv, tvName);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing tv_name
    // is reported by its full resource name, not by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
