/*
 * Gives typed access to the one text view in the item_gift_number_layout layout, with static
 * factories that either inflate that layout or wrap a view already inflated from it. Every inflate
 * and bind overload ends in the ViewDataBinding base class. The base class builds the concrete
 * subclass, which passes the located view to the protected constructor, so callers obtain
 * instances only through these factories.
 */
package com.elsalix.tuivoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsalix.tuivoice.R;
import com.noober.background.view.BLTextView;

public abstract class ItemGiftNumberLayoutBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so it keeps pointing at the same view for the
   * binding's whole life.
   */
  @NonNull
  public final BLTextView tvNumber;

  protected ItemGiftNumberLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ItemGiftNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component, so this overload behaves like the
    // four-argument form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftNumberLayoutBinding>inflateInternal(inflater, R.layout.item_gift_number_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and no parent is used to build
    // its layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGiftNumberLayoutBinding>inflateInternal(inflater, R.layout.item_gift_number_layout, null, false, component);
  }

  public static ItemGiftNumberLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftNumberLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view, and the cast to this type relies on the view
    // having been inflated from item_gift_number_layout.
    return (ItemGiftNumberLayoutBinding)bind(component, view, R.layout.item_gift_number_layout);
  }
}
