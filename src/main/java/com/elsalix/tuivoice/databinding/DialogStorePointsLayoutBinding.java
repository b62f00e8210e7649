/*
 * Gives typed access to the views of the dialog_store_points_layout layout through ten final
 * fields, each set once by the protected constructor. Static factories either inflate that layout
 * or attach to a view already inflated from it. Each overload without a component argument fills
 * in DataBindingUtil's default component and forwards to the overload that takes one, which hands
 * the fixed layout id to ViewDataBinding. DialogStorePointsLayoutBindingImpl finds the views in
 * the inflated tree and calls the constructor, so callers only touch the fields and the factories.
 */
package com.elsalix.tuivoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elsalix.base_lib.base.textview.OSSansBoldTextView;
import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;
import com.elsalix.tuivoice.R;
import com.noober.background.view.BLConstraintLayout;

public abstract class DialogStorePointsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BLConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SimpleDraweeView simpleDraweeView;

  @NonNull
  public final OSSansBoldTextView tv1;

  @NonNull
  public final OSSansRegulaTextView tvContent;

  @NonNull
  public final OSSansBoldTextView tvPoints;

  /**
   * Receives the views already cast by the subclass from its slot array, so parameter order must
   * match that subclass's argument list; a mismatch throws ClassCastException or puts a view of
   * the same type in the wrong field.
   */
  protected DialogStorePointsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLConstraintLayout clContent, ConstraintLayout clParent, ImageView iv1, ImageView iv2,
      ImageView ivButton, ImageView ivClose, SimpleDraweeView simpleDraweeView,
      OSSansBoldTextView tv1, OSSansRegulaTextView tvContent, OSSansBoldTextView tvPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clParent = clParent;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivButton = ivButton;
    this.ivClose = ivClose;
    this.simpleDraweeView = simpleDraweeView;
    this.tv1 = tv1;
    this.tvContent = tvContent;
    this.tvPoints = tvPoints;
  }

  @NonNull
  public static DialogStorePointsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered through
    // DataBindingUtil.setDefaultComponent, or null when nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_store_points_layout,
   * root, attachToRoot, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static DialogStorePointsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this one layout id under root, attaching only when attachToRoot is
    // true, and returns the binding made for that layout.
    return ViewDataBinding.<DialogStorePointsLayoutBinding>inflateInternal(inflater, R.layout.dialog_store_points_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogStorePointsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_store_points_layout,
   * null, false, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static DialogStorePointsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and no attach, the inflated root stays detached; the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<DialogStorePointsLayoutBinding>inflateInternal(inflater, R.layout.dialog_store_points_layout, null, false, bindingComponent);
  }

  public static DialogStorePointsLayoutBinding bind(@NonNull View view) {
    // Same default-component rule as the inflate overloads, for a view that was inflated
    // elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static DialogStorePointsLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The binding is looked up with this layout's id rather than an id read from the view, and the
    // result is narrowed to this type.
    return (DialogStorePointsLayoutBinding)bind(bindingComponent, view, R.layout.dialog_store_points_layout);
  }
}
