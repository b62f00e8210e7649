/*
 * Holds direct references to the fifteen child views of live_gift_item_layout plus its
 * ConstraintLayout root. Callers either inflate the layout, optionally adding it to a parent, or
 * bind a view that is already inflated. Both paths end in bind, which looks up every id in turn
 * and fails with a NullPointerException naming the first id not found. All fields are final and
 * set once, so callers read the views straight from the binding.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.elsalix.base_lib.base.textview.OSSansBoldTextView;
import com.elsalix.base_lib.base.textview.OSSansMediumTextView;
import com.elsalix.base_lib.view.image.ShapeImageView;
import com.elsalix.tuivoice.R;

public final class LiveGiftItemLayoutBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; every other field is a descendant found by id under
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final ConstraintLayout clWining;

  @NonNull
  public final ShapeImageView ivAvatar;

  @NonNull
  public final ImageView ivCoin;

  /**
   * A Fresco view, whose picture is loaded by URI through setImageURI or a controller.
   */
  @NonNull
  public final SimpleDraweeView ivGift;

  @NonNull
  public final ImageView ivGiftBien;

  @NonNull
  public final ImageView ivSmallGift;

  @NonNull
  public final ImageView ivWinning;

  @NonNull
  public final LinearLayout llGiftNumber;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final OSSansBoldTextView tvCoin;

  @NonNull
  public final OSSansMediumTextView tvContent;

  @NonNull
  public final OSSansBoldTextView tvGiftName;

  @NonNull
  public final OSSansMediumTextView tvName;

  @NonNull
  public final OSSansMediumTextView tvWinning;

  private LiveGiftItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGift, @NonNull ConstraintLayout clWining,
      @NonNull ShapeImageView ivAvatar, @NonNull ImageView ivCoin, @NonNull SimpleDraweeView ivGift,
      @NonNull ImageView ivGiftBien, @NonNull ImageView ivSmallGift, @NonNull ImageView ivWinning,
      @NonNull LinearLayout llGiftNumber, @NonNull LinearLayout llNumber,
      @NonNull OSSansBoldTextView tvCoin, @NonNull OSSansMediumTextView tvContent,
      @NonNull OSSansBoldTextView tvGiftName, @NonNull OSSansMediumTextView tvName,
      @NonNull OSSansMediumTextView tvWinning) {
    this.rootView = rootView;
    this.clGift = clGift;
    this.clWining = clWining;
    this.ivAvatar = ivAvatar;
    this.ivCoin = ivCoin;
    this.ivGift = ivGift;
    this.ivGiftBien = ivGiftBien;
    this.ivSmallGift = ivSmallGift;
    this.ivWinning = ivWinning;
    this.llGiftNumber = llGiftNumber;
    this.llNumber = llNumber;
    this.tvCoin = tvCoin;
    this.tvContent = tvContent;
    this.tvGiftName = tvGiftName;
    this.tvName = tvName;
    this.tvWinning = tvWinning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from XML do not become
    // LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that matching LayoutParams are built. Attaching is done by hand
    // because inflate with attach set to true would return the parent instead of the inflated
    // root.
    View root = inflater.inflate(R.layout.live_gift_item_layout, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both inflate methods end here, and callers can also pass a view inflated elsewhere; rootView
   * must be a ConstraintLayout because it is cast at the end.
   */
  @NonNull
  public static LiveGiftItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so after a break the variable names the view
    // that was not found. For example, if cl_gift, cl_wining, iv_avatar and iv_coin are found but
    // iv_gift is not, id still holds R.id.iv_gift and no later id is tried.
    missingId: {
      id = R.id.cl_gift;
      ConstraintLayout clGift = ViewBindings.findChildViewById(rootView, id);
      if (clGift == null) {
        break missingId;
      }

      id = R.id.cl_wining;
      ConstraintLayout clWining = ViewBindings.findChildViewById(rootView, id);
      if (clWining == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      SimpleDraweeView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_gift_bien;
      ImageView ivGiftBien = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBien == null) {
        break missingId;
      }

      id = R.id.iv_small_gift;
      ImageView ivSmallGift = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallGift == null) {
        break missingId;
      }

      id = R.id.iv_Winning;
      ImageView ivWinning = ViewBindings.findChildViewById(rootView, id);
      if (ivWinning == null) {
        break missingId;
      }

      id = R.id.ll_gift_number;
      LinearLayout llGiftNumber = ViewBindings.findChildViewById(rootView, id);
      if (llGiftNumber == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      OSSansBoldTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_content;
      OSSansMediumTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      OSSansBoldTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      OSSansMediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_winning;
      OSSansMediumTextView tvWinning = ViewBindings.findChildViewById(rootView, id);
      if (tvWinning == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; a root of any other class fails the cast
      // with a ClassCastException.
      return new LiveGiftItemLayoutBinding((ConstraintLayout) rootView, clGift, clWining, ivAvatar,
          ivCoin, ivGift, ivGiftBien, ivSmallGift, ivWinning, llGiftNumber, llNumber, tvCoin,
          tvContent, tvGiftName, tvName, tvWinning);
    }
    // getResourceName gives the full package:id/entry name, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
