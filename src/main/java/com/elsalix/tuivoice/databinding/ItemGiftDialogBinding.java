/*
 * Typed access to item_gift_dialog, where the root itself is the ConstraintLayout clParent and the
 * named children are iv, tvCoin, tvName and tvNum. All inflate and bind overloads reach
 * ViewDataBinding with this layout id, using DataBindingUtil's default component unless one is
 * passed. The concrete binding fills the five fields through the protected constructor.
 */
package com.elsalix.tuivoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.elsalix.tuivoice.R;

/**
 * Binding for item_gift_dialog: one gift of the gift dialog (image, count in the backpack, name, price).
 */
public abstract class ItemGiftDialogBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * The parameter order must match the caller's slots, because tvCoin, tvName and tvNum are all
   * TextViews and a mix-up would go unnoticed.
   */
  protected ItemGiftDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ImageView iv, TextView tvCoin, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.iv = iv;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the root ConstraintLayout gets layout params from it, and attachToRoot true
    // also adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is built, and the result is cast to this type.
    return ViewDataBinding.<ItemGiftDialogBinding>inflateInternal(inflater, R.layout.item_gift_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the cell's layout attributes wait for whoever adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with a caller-chosen component.
    return ViewDataBinding.<ItemGiftDialogBinding>inflateInternal(inflater, R.layout.item_gift_dialog, null, false, component);
  }

  public static ItemGiftDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of an inflated item_gift_dialog.
    return (ItemGiftDialogBinding)bind(component, view, R.layout.item_gift_dialog);
  }
}
