/*
 * Exposes the six views of the mic-seat layout as final, non-null fields, so callers reach them
 * without findViewById. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id, and bind casts the binding of a view that was already inflated. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * hands the views to the protected constructor in the fixed order of its parameters.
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
import com.tencent.liteav.trtcvoiceroom.view.WaveView;
import com.elsalix.tuivoice.R;

/**
 * Binding for trtcvoiceroom_item_seat_layout: one mic seat (voice wave, avatar, mute mark, seat number, name).
 */
public abstract class TrtcvoiceroomItemSeatLayoutBinding extends ViewDataBinding {
  /**
   * The root view of the layout; the other five views sit beneath it.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final WaveView waveView;

  /**
   * _localFieldCount goes to ViewDataBinding for its observable-field bookkeeping. The two
   * ImageViews and the two TextViews each share a type, so swapping imgHead with ivMute, or
   * tvIndex with tvName, still compiles and silently exchanges the fields.
   */
  protected TrtcvoiceroomItemSeatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ImageView imgHead, ImageView ivMute, TextView tvIndex, TextView tvName, WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.imgHead = imgHead;
    this.ivMute = ivMute;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.waveView = waveView;
  }

  @NonNull
  public static TrtcvoiceroomItemSeatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent is null unless the app has set a default component, and the call passes
    // that on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrtcvoiceroomItemSeatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params for the inflated root view.
    return ViewDataBinding.<TrtcvoiceroomItemSeatLayoutBinding>inflateInternal(inflater, R.layout.trtcvoiceroom_item_seat_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TrtcvoiceroomItemSeatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrtcvoiceroomItemSeatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes have nothing to resolve against, so they
    // take effect only once the view is added to a parent.
    return ViewDataBinding.<TrtcvoiceroomItemSeatLayoutBinding>inflateInternal(inflater, R.layout.trtcvoiceroom_item_seat_layout, null, false, component);
  }

  public static TrtcvoiceroomItemSeatLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrtcvoiceroomItemSeatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from trtcvoiceroom_item_seat_layout.
    return (TrtcvoiceroomItemSeatLayoutBinding)bind(component, view, R.layout.trtcvoiceroom_item_seat_layout);
  }
}
