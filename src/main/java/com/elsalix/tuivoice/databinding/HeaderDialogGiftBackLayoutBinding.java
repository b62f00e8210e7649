/*
 * Typed access to header_dialog_gift_back_layout, exposing its ImageView ivBack. All inflate and
 * bind overloads reach ViewDataBinding with this layout id, passing DataBindingUtil's default
 * component unless one is given. The concrete binding built there hands ivBack to the protected
 * constructor, which stores it once.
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
import com.elsalix.tuivoice.R;

/**
 * Binding for header_dialog_gift_back_layout: the header of the gift history list (back button).
 */
public abstract class HeaderDialogGiftBackLayoutBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so it keeps pointing at the same image view for the
   * binding's life.
   */
  @NonNull
  public final ImageView ivBack;

  protected HeaderDialogGiftBackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  @NonNull
  public static HeaderDialogGiftBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated root, and attachToRoot true adds it
    // to that parent as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderDialogGiftBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding class, and the result comes back typed as this
    // class.
    return ViewDataBinding.<HeaderDialogGiftBackLayoutBinding>inflateInternal(inflater, R.layout.header_dialog_gift_back_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderDialogGiftBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the header's own layout attributes wait for whoever adds it to set
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderDialogGiftBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with the caller's component, the same as the three-argument form with a
    // null root and false.
    return ViewDataBinding.<HeaderDialogGiftBackLayoutBinding>inflateInternal(inflater, R.layout.header_dialog_gift_back_layout, null, false, component);
  }

  public static HeaderDialogGiftBackLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderDialogGiftBackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of this layout for the lookup to give this binding type.
    return (HeaderDialogGiftBackLayoutBinding)bind(component, view, R.layout.header_dialog_gift_back_layout);
  }
}
