/*
 * Declares the binding type for the dialog_create_voice_room layout: nine public, final view
 * references, among them a CommonButton, a BLConstraintLayout and a BLTextView, set once by the
 * protected constructor. Static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing tree through
 * ViewDataBinding.bind. The overloads without a component argument supply DataBindingUtil's
 * default component and delegate to the deprecated ones.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;
import com.elsalix.base_lib.base.textview.OSSansBoldTextView;
import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;
import com.ralvarel.money.elsalix.view.CommonButton;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public abstract class DialogCreateVoiceRoomBinding extends ViewDataBinding {
  public final CommonButton btnSubmit;

  public final BLConstraintLayout clPublic;

  public final ImageView icClose;

  public final ImageView icSync;

  public final OSSansRegulaTextView tv1;

  public final OSSansRegulaTextView tv2;

  public final BLTextView tvContent;

  public final OSSansRegulaTextView tvPublic;

  public final OSSansBoldTextView tvTitle;

  /**
   * Takes views already resolved by a subclass, in alphabetical field order rather than layout
   * order; _localFieldCount passes straight to ViewDataBinding.
   */
  protected DialogCreateVoiceRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnSubmit, BLConstraintLayout clPublic, ImageView icClose, ImageView icSync,
      OSSansRegulaTextView tv1, OSSansRegulaTextView tv2, BLTextView tvContent,
      OSSansRegulaTextView tvPublic, OSSansBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clPublic = clPublic;
    this.icClose = icClose;
    this.icSync = icSync;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvContent = tvContent;
    this.tvPublic = tvPublic;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCreateVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root becomes the parent of the inflated tree; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreateVoiceRoomBinding>inflateInternal(inflater, R.layout.dialog_create_voice_room, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateVoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<DialogCreateVoiceRoomBinding>inflateInternal(inflater, R.layout.dialog_create_voice_room, null, false, component);
  }

  public static DialogCreateVoiceRoomBinding bind(@NonNull View view) {
    // Reads the binding for an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateVoiceRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type under the dialog_create_voice_room layout id.
    return (DialogCreateVoiceRoomBinding)bind(component, view, R.layout.dialog_create_voice_room);
  }
}
