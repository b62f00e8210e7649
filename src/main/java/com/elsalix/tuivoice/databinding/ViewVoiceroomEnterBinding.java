/*
 * View binding for view_voiceroom_enter, with a BLConstraintLayout root, an inner
 * BLConstraintLayout, an avatar ShapeImageView and a name text view. inflate always inflates
 * detached, adds the view to the parent itself if asked, then calls bind. bind looks up the three
 * children by id in a fixed order and builds the binding only if all are found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.elsalix.tuivoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsalix.base_lib.base.textview.OSSansMediumTextView;
import com.elsalix.base_lib.view.image.ShapeImageView;
import com.elsalix.tuivoice.R;
import com.noober.background.view.BLConstraintLayout;

public final class ViewVoiceroomEnterBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout clEnter;

  @NonNull
  public final ShapeImageView ivAvatar;

  @NonNull
  public final OSSansMediumTextView tvName;

  private ViewVoiceroomEnterBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout clEnter, @NonNull ShapeImageView ivAvatar,
      @NonNull OSSansMediumTextView tvName) {
    this.rootView = rootView;
    this.clEnter = clEnter;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceroomEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceroomEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the view the parent's layout params without adding it.
    View root = inflater.inflate(R.layout.view_voiceroom_enter, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceroomEnterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, so the code after the block can report it.
    missingId: {
      id = R.id.cl_enter;
      BLConstraintLayout clEnter = ViewBindings.findChildViewById(rootView, id);
      if (clEnter == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      OSSansMediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a BLConstraintLayout; any other type throws
      // ClassCastException.
      return new ViewVoiceroomEnterBinding((BLConstraintLayout) rootView, clEnter, ivAvatar,
          tvName);
    }
    // Reached only through a break, so id is the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.elsalix.tuivoice:id/tv_name".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
