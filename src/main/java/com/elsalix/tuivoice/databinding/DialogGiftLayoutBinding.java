/*
 * Exposes the views of the dialog_gift_layout layout as typed public fields, so callers reach them
 * without findViewById. Callers get an instance only through the static inflate or bind factories,
 * which pass the work to the data binding library. The library builds the concrete subclass, whose
 * constructor fills every field once. The layout declares no binding variables, so the object only
 * holds view references, and its fields never change after construction.
 */
package com.elsalix.tuivoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;
import com.elsalix.base_lib.view.image.ShapeImageView;
import com.elsalix.tuivoice.R;
import com.tencent.liteav.trtcvoiceroom.view.gift.CountdownButtonView;
import com.tencent.liteav.trtcvoiceroom.view.level.LevelProgressImageView;

/**
 * Abstract so that the library can supply the subclass that maps layout ids to these fields; every
 * field is final and set once in the constructor.
 */
public abstract class DialogGiftLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ShapeImageView ivAvatar;

  @NonNull
  public final LevelProgressImageView levelProgress;

  @NonNull
  public final CountdownButtonView pressView;

  @NonNull
  public final RecyclerView ryNumber;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final OSSansRegulaTextView tvCoin;

  @NonNull
  public final OSSansRegulaTextView tvInfo;

  @NonNull
  public final OSSansRegulaTextView tvName;

  @NonNull
  public final OSSansRegulaTextView tvSend;

  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Stores each view reference in order. _root is the inflated top view, and _localFieldCount
   * tells the base class how many observable fields to track; the subclass passes zero.
   */
  protected DialogGiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ShapeImageView ivAvatar, LevelProgressImageView levelProgress,
      CountdownButtonView pressView, RecyclerView ryNumber, SlidingTabLayout tabLayout,
      OSSansRegulaTextView tvCoin, OSSansRegulaTextView tvInfo, OSSansRegulaTextView tvName,
      OSSansRegulaTextView tvSend, View view1, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivAvatar = ivAvatar;
    this.levelProgress = levelProgress;
    this.pressView = pressView;
    this.ryNumber = ryNumber;
    this.tabLayout = tabLayout;
    this.tvCoin = tvCoin;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvSend = tvSend;
    this.view1 = view1;
    this.vp2 = vp2;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is true the new views are
   * added to root; otherwise root only supplies layout params.
   */
  @NonNull
  public static DialogGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.dialog_gift_layout and returns the binding typed as this
   * class; component may be null.
   */
  @NonNull
  @Deprecated
  public static DialogGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGiftLayoutBinding>inflateInternal(inflater, R.layout.dialog_gift_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static DialogGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static DialogGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGiftLayoutBinding>inflateInternal(inflater, R.layout.dialog_gift_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_gift_layout, using the default component.
   */
  public static DialogGiftLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from R.layout.dialog_gift_layout, the layout id
    // passed here.
    return (DialogGiftLayoutBinding)bind(component, view, R.layout.dialog_gift_layout);
  }
}
