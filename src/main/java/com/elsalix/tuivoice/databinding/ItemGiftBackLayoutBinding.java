/*
 * Typed access to item_gift_back__layout, exposing the image view iv and the text views tvCoin,
 * tvGame, tvName and tvTime. Every inflate and bind overload reaches ViewDataBinding with this
 * layout id and DataBindingUtil's default component unless another is passed. The concrete binding
 * then fills all five fields through the protected constructor in that parameter order.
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
import com.elsalix.tuivoice.R;

/**
 * Binding for item_gift_back__layout: one row of the gift history (image, name x count, time, coins, where it came from).
 */
public abstract class ItemGiftBackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Callers must pass the views in the order iv, tvCoin, tvGame, tvName, tvTime, because the four
   * text views share one type and a swap would not fail.
   */
  protected ItemGiftBackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvCoin, TextView tvGame, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvCoin = tvCoin;
    this.tvGame = tvGame;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemGiftBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets the row's root take layout params from it, and attachToRoot true also adds the
    // row there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the concrete binding class, and the instance is returned as this type.
    return ViewDataBinding.<ItemGiftBackLayoutBinding>inflateInternal(inflater, R.layout.item_gift_back__layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout attributes on the row root are left for whoever adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The detached form of the four-argument inflate, with the caller's component.
    return ViewDataBinding.<ItemGiftBackLayoutBinding>inflateInternal(inflater, R.layout.item_gift_back__layout, null, false, component);
  }

  public static ItemGiftBackLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftBackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_gift_back__layout for the cast to hold.
    return (ItemGiftBackLayoutBinding)bind(component, view, R.layout.item_gift_back__layout);
  }
}
