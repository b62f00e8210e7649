/*
 * Holds direct references to the views of the beauty dialog item layout, so callers can reach them
 * without looking each one up again. A caller can use one of the inflate methods, which create the
 * view tree and then call bind. A caller can also pass an already inflated root to bind. In both
 * cases bind finds six child views by id. If any of them is absent, it fails at once and names the
 * missing resource.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.elsalix.R;
import com.elsalix.base_lib.base.textview.OSSansMediumTextView;

public final class ItemBeautyDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final FrameLayout downloadIng;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final FrameLayout llParent;

  @NonNull
  public final OSSansMediumTextView tvName;

  private ItemBeautyDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView downArrow,
      @NonNull FrameLayout downloadIng, @NonNull ImageView iv, @NonNull FrameLayout llParent,
      @NonNull OSSansMediumTextView tvName) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.downArrow = downArrow;
    this.downloadIng = downloadIng;
    this.iv = iv;
    this.llParent = llParent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. When attachToParent is true the root is added to
    // parent afterwards, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_beauty_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautyDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches. If a lookup fails, the break leaves id naming the
    // first view that was not found, checked in the order below.
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.down_arrow;
      ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.download_ing;
      FrameLayout downloadIng = ViewBindings.findChildViewById(rootView, id);
      if (downloadIng == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      FrameLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      OSSansMediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all six children were found. The cast requires the bound root to be a
      // LinearLayout.
      return new ItemBeautyDialogLayoutBinding((LinearLayout) rootView, clBg, downArrow,
          downloadIng, iv, llParent, tvName);
    }
    // The resource name gives the message its id, for example a missing tv_name is reported as the
    // package-qualified name ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
