/*
 * Gives typed access to the six views of the dialog_voice_room_alert layout: a title, a content
 * text, a close image and three BLButtons. The views are set once by the protected constructor.
 * Static factories inflate the layout or attach to a view already inflated from it. Each overload
 * without a component argument supplies DataBindingUtil's default component and forwards to the
 * overload that accepts one, which hands the fixed layout id to ViewDataBinding.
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
import com.noober.background.view.BLButton;

public abstract class DialogVoiceRoomAlertBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BLButton tvCancel;

  @NonNull
  public final BLButton tvConfirm;

  @NonNull
  public final BLButton tvConfirm2;

  @NonNull
  public final OSSansRegulaTextView tvContent;

  @NonNull
  public final OSSansBoldTextView tvTitle;

  /**
   * The views arrive in alphabetical field order from DialogVoiceRoomAlertBindingImpl. The three
   * BLButtons share a type, so a misordered argument would swap them without any error.
   */
  protected DialogVoiceRoomAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, BLButton tvCancel, BLButton tvConfirm, BLButton tvConfirm2,
      OSSansRegulaTextView tvContent, OSSansBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvConfirm2 = tvConfirm2;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogVoiceRoomAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one set through DataBindingUtil.setDefaultComponent, or null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_voice_room_alert, root,
   * attachToRoot, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static DialogVoiceRoomAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout id under root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogVoiceRoomAlertBinding>inflateInternal(inflater, R.layout.dialog_voice_room_alert, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogVoiceRoomAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the detached form; the caller must add getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_voice_room_alert, null,
   * false, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static DialogVoiceRoomAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean inflation applies no parent layout params to the root.
    return ViewDataBinding.<DialogVoiceRoomAlertBinding>inflateInternal(inflater, R.layout.dialog_voice_room_alert, null, false, bindingComponent);
  }

  public static DialogVoiceRoomAlertBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static DialogVoiceRoomAlertBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The binding is looked up by this layout's id, not by one read from the view, and narrowed to
    // this type.
    return (DialogVoiceRoomAlertBinding)bind(bindingComponent, view, R.layout.dialog_voice_room_alert);
  }
}
