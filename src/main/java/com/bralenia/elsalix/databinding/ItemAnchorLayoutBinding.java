/*
 * Holds the sixteen views of item_anchor_layout as final non-null fields: avatar and tag images,
 * name and id text, the charm row, the follow and delete text views, and the count labels. Static
 * inflate overloads inflate that layout with or without a parent, and bind overloads wrap an
 * existing tree. Overloads without a component argument pass DataBindingUtil's default component.
 * The concrete subclass finds the views and feeds them to the protected constructor in its
 * parameter order.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bralenia.elsalix.R;
import com.elsalix.base_lib.base.textview.OSSansMediumTextView;
import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;
import com.elsalix.base_lib.view.image.ShapeImageView;
import com.noober.background.view.BLTextView;

public abstract class ItemAnchorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeImageView ivAvatar;

  @NonNull
  public final ImageView ivBrave;

  @NonNull
  public final ImageView ivCharm;

  @NonNull
  public final ImageView ivSix;

  /**
   * Unlike the other images, this is a SimpleDraweeView, so it loads images through the Fresco
   * pipeline.
   */
  @NonNull
  public final SimpleDraweeView ivTag;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llCharm;

  @NonNull
  public final OSSansRegulaTextView tv6;

  @NonNull
  public final OSSansRegulaTextView tv7;

  @NonNull
  public final OSSansRegulaTextView tvAnchorCount;

  @NonNull
  public final BLTextView tvDelete;

  @NonNull
  public final BLTextView tvFollow;

  @NonNull
  public final OSSansRegulaTextView tvId;

  @NonNull
  public final OSSansMediumTextView tvName;

  @NonNull
  public final OSSansRegulaTextView tvUnionCount;

  /**
   * view2 is typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View view2;

  /**
   * Parameters are in alphabetical field order, which differs from the layout's slot order, so the
   * subclass must pass each slot in this sequence.
   */
  protected ItemAnchorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeImageView ivAvatar, ImageView ivBrave, ImageView ivCharm, ImageView ivSix,
      SimpleDraweeView ivTag, ImageView ivVip, LinearLayout llCharm, OSSansRegulaTextView tv6,
      OSSansRegulaTextView tv7, OSSansRegulaTextView tvAnchorCount, BLTextView tvDelete,
      BLTextView tvFollow, OSSansRegulaTextView tvId, OSSansMediumTextView tvName,
      OSSansRegulaTextView tvUnionCount, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBrave = ivBrave;
    this.ivCharm = ivCharm;
    this.ivSix = ivSix;
    this.ivTag = ivTag;
    this.ivVip = ivVip;
    this.llCharm = llCharm;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvAnchorCount = tvAnchorCount;
    this.tvDelete = tvDelete;
    this.tvFollow = tvFollow;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvUnionCount = tvUnionCount;
    this.view2 = view2;
  }

  @NonNull
  public static ItemAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then inflates through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params for the returned view.
    return ViewDataBinding.<ItemAnchorLayoutBinding>inflateInternal(inflater, R.layout.item_anchor_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root carries no parent layout params.
    return ViewDataBinding.<ItemAnchorLayoutBinding>inflateInternal(inflater, R.layout.item_anchor_layout, null, false, component);
  }

  public static ItemAnchorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnchorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_anchor_layout tree for the returned binding to be of
    // this type.
    return (ItemAnchorLayoutBinding)bind(component, view, R.layout.item_anchor_layout);
  }
}
