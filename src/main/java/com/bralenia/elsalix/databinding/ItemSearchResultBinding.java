/*
 * Gives typed access to the eight views of R.layout.item_search_result and the static ways to
 * create or attach that access. The view types mix platform widgets, SimpleDraweeView, BLTextView
 * and the base library's text and shape views, and each is held in a final public field set in the
 * constructor. Inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those hand the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, so the runtime picks the
 * concrete class.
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

/**
 * Provides direct access to all views in a single
 * layout configuration.
 */
public abstract class ItemSearchResultBinding extends ViewDataBinding {

  /**
   * The parameter order here is the order the subclass must pass views in; it is alphabetical by
   * field name, not the order of the ids in the layout.
   */
  protected ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icSix, ImageView icVip, ShapeImageView ivAvatar, SimpleDraweeView ivTag,
      LinearLayout llIcon, BLTextView tvAction, OSSansMediumTextView tvName,
      OSSansRegulaTextView tvSignature) {
    // The local field count tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.icSix = icSix;
    this.icVip = icVip;
    this.ivAvatar = ivAvatar;
    this.ivTag = ivTag;
    this.llIcon = llIcon;
    this.tvAction = tvAction;
    this.tvName = tvName;
    this.tvSignature = tvSignature;
  }

  public final ImageView icSix;

  public final ImageView icVip;

  public final ShapeImageView ivAvatar;

  public final SimpleDraweeView ivTag;

  /**
   * Typed as LinearLayout, so callers can add or hide child views through this reference.
   */
  public final LinearLayout llIcon;

  public final BLTextView tvAction;

  public final OSSansMediumTextView tvName;

  public final OSSansRegulaTextView tvSignature;

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view joins root; with false, root only provides layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The generic call trusts the runtime to map R.layout.item_search_result to this type.
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the returned root has no container layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View view) {
    // The view is expected to be the root of a hierarchy inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemSearchResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the shared lookup returns this type for this layout id.
    return (ItemSearchResultBinding)bind(bindingComponent, view, R.layout.item_search_result);
  }
}
