/*
 * Binds item_tareas_layout as a plain view binding, with no variables and no rebind cycle. inflate
 * always inflates without attaching, adds the result to the parent itself when asked, then hands
 * the root to bind. bind looks up nine child views by id and stores them together with the root.
 * Because bind either returns a complete binding or throws, every public field is non-null once an
 * instance exists, and the root must be a BLConstraintLayout, since bind casts it.
 */
package com.elsalix.tuivoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;
import com.elsalix.tuivoice.R;
import com.noober.background.view.BLConstraintLayout;
import com.tencent.liteav.trtcvoiceroom.view.progressbar.RoundedProgressBar;

public final class ItemTareasLayoutBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout clImage;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final RoundedProgressBar roundProgress1;

  @NonNull
  public final RoundedProgressBar roundProgress2;

  @NonNull
  public final OSSansRegulaTextView tvCoin;

  @NonNull
  public final OSSansRegulaTextView tvGet;

  @NonNull
  public final OSSansRegulaTextView tvName;

  private ItemTareasLayoutBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout clImage, @NonNull ConstraintLayout clProgress,
      @NonNull ImageView ivGift, @NonNull ImageView ivProduct,
      @NonNull RoundedProgressBar roundProgress1, @NonNull RoundedProgressBar roundProgress2,
      @NonNull OSSansRegulaTextView tvCoin, @NonNull OSSansRegulaTextView tvGet,
      @NonNull OSSansRegulaTextView tvName) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.clProgress = clProgress;
    this.ivGift = ivGift;
    this.ivProduct = ivProduct;
    this.roundProgress1 = roundProgress1;
    this.roundProgress2 = roundProgress2;
    this.tvCoin = tvCoin;
    this.tvGet = tvGet;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    // Returns the root passed to bind; the narrower return type lets callers use it as a
    // BLConstraintLayout without a cast.
    return rootView;
  }

  @NonNull
  public static ItemTareasLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTareasLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false for attaching lets the parent supply layout params, while the
    // actual attach happens separately below.
    View root = inflater.inflate(R.layout.item_tareas_layout, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child; parent has to be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTareasLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup either continues or breaks out; the block ends in a return, so reaching the code
    // after it always means a view was missing. Example: if iv_gift is absent, the first two
    // lookups succeed, id is left as R.id.iv_gift, and the break leads to the exception naming it.
    missingId: {
      id = R.id.cl_image;
      // A null result means no child of rootView carries this id, so the layout in use lacks the
      // view.
      BLConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.cl_progress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.round_progress1;
      RoundedProgressBar roundProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (roundProgress1 == null) {
        break missingId;
      }

      id = R.id.round_progress2;
      RoundedProgressBar roundProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (roundProgress2 == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      OSSansRegulaTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_get;
      OSSansRegulaTextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_name;
      OSSansRegulaTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a BLConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemTareasLayoutBinding((BLConstraintLayout) rootView, clImage, clProgress, ivGift,
          ivProduct, roundProgress1, roundProgress2, tvCoin, tvGet, tvName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
