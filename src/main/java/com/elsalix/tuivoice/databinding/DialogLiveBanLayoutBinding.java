/*
 * Holds typed references to the views of dialog_live_ban_layout: an image, a BLTextView and
 * several text views. Instances come only from the static inflate and bind factories, which call
 * into the data binding library. The library creates the concrete subclass, and that subclass
 * assigns each final field once in this class's constructor. No variables are declared, so the
 * binding never pushes data into the views; callers set text and listeners on the fields directly.
 */
package com.elsalix.tuivoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsalix.base_lib.base.textview.OSSansBoldTextView;
import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;
import com.elsalix.tuivoice.R;
import com.noober.background.view.BLTextView;

/**
 * Every field below is final and marked non-null; the concrete subclass supplies each one from the
 * inflated tree.
 */
public abstract class DialogLiveBanLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWarring;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final OSSansBoldTextView tvNotice;

  @NonNull
  public final OSSansRegulaTextView tvReason;

  @NonNull
  public final OSSansRegulaTextView tvTime;

  @NonNull
  public final OSSansRegulaTextView tvWarring;

  @NonNull
  public final OSSansRegulaTextView tvWay;

  /**
   * Parameter order must match the order in which the subclass passes its casts. _localFieldCount
   * is zero because nothing is observed.
   */
  protected DialogLiveBanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWarring, BLTextView tvConfirm, OSSansBoldTextView tvNotice,
      OSSansRegulaTextView tvReason, OSSansRegulaTextView tvTime, OSSansRegulaTextView tvWarring,
      OSSansRegulaTextView tvWay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWarring = ivWarring;
    this.tvConfirm = tvConfirm;
    this.tvNotice = tvNotice;
    this.tvReason = tvReason;
    this.tvTime = tvTime;
    this.tvWarring = tvWarring;
    this.tvWay = tvWay;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new views join root or only take
   * its layout params.
   */
  @NonNull
  public static DialogLiveBanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveBanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_live_ban_layout and returns the binding as this
    // type.
    return ViewDataBinding.<DialogLiveBanLayoutBinding>inflateInternal(inflater, R.layout.dialog_live_ban_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent; the caller places getRoot() in a container.
   */
  @NonNull
  public static DialogLiveBanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveBanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with root null and attachToRoot false.
    return ViewDataBinding.<DialogLiveBanLayoutBinding>inflateInternal(inflater, R.layout.dialog_live_ban_layout, null, false, component);
  }

  /**
   * For a view already inflated from the ban layout; uses the default component.
   */
  public static DialogLiveBanLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveBanLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that came from R.layout.dialog_live_ban_layout.
    return (DialogLiveBanLayoutBinding)bind(component, view, R.layout.dialog_live_ban_layout);
  }
}
