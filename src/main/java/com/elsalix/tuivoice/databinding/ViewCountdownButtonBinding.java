/*
 * Binds the view_countdown_button layout through plain view binding. It inflates or receives a
 * root ConstraintLayout, finds six required children by id, and keeps them as final fields
 * alongside the root. Both inflate overloads end in bind, which checks each child in a fixed
 * order. If a child is missing, bind throws NullPointerException naming the first missing id
 * instead of returning a partial binding. The class holds no observation or rebind state, so an
 * instance does not change after it is built.
 */
package com.elsalix.tuivoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsalix.tuivoice.R;
import com.noober.background.view.BLConstraintLayout;
import com.tencent.liteav.trtcvoiceroom.view.progressbar.CircularProgressBar;

public final class ViewCountdownButtonBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because the field is private, callers reach the root only through that
   * method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout clSend;

  @NonNull
  public final CircularProgressBar countdownProgress;

  @NonNull
  public final ImageView ivGiftBien;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout numberContainer;

  private ViewCountdownButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout clSend, @NonNull CircularProgressBar countdownProgress,
      @NonNull ImageView ivGiftBien, @NonNull ImageView ivSend, @NonNull LinearLayout llNumber,
      @NonNull LinearLayout numberContainer) {
    this.rootView = rootView;
    this.clSend = clSend;
    this.countdownProgress = countdownProgress;
    this.ivGiftBien = ivGiftBien;
    this.ivSend = ivSend;
    this.llNumber = llNumber;
    this.numberContainer = numberContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountdownButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountdownButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that inflate returns the layout root itself rather than
    // the parent. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_countdown_button, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountdownButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cl_send;
      BLConstraintLayout clSend = ViewBindings.findChildViewById(rootView, id);
      if (clSend == null) {
        break missingId;
      }

      id = R.id.countdown_progress;
      CircularProgressBar countdownProgress = ViewBindings.findChildViewById(rootView, id);
      if (countdownProgress == null) {
        break missingId;
      }

      id = R.id.iv_gift_bien;
      ImageView ivGiftBien = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBien == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.number_container;
      LinearLayout numberContainer = ViewBindings.findChildViewById(rootView, id);
      if (numberContainer == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. Any other type throws
      // ClassCastException.
      return new ViewCountdownButtonBinding((ConstraintLayout) rootView, clSend,
          countdownProgress, ivGiftBien, ivSend, llNumber, numberContainer);
    }
    // getResourceName returns the full "package:type/name" form, such as
    // com.elsalix.tuivoice:id/iv_send.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only iv_send is absent, the four earlier lookups succeed, id holds R.id.iv_send,
    // and the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
