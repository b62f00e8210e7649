/*
 * Declares the binding type for dialog_invite_layou: seven public, final view references, namely a
 * ShapeImageView, two BLButtons and four text views, set once by the protected constructor. Static
 * inflate overloads inflate that layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to an existing tree through ViewDataBinding.bind. The overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated ones.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;
import com.elsalix.base_lib.base.textview.OSSansBoldTextView;
import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;
import com.elsalix.base_lib.view.image.ShapeImageView;
import com.noober.background.view.BLButton;

public abstract class DialogInviteLayouBinding extends ViewDataBinding {
  public final ShapeImageView ivAvatar;

  public final OSSansRegulaTextView tvAlert;

  public final BLButton tvCancel;

  public final BLButton tvConfirm;

  public final OSSansRegulaTextView tvContent;

  public final OSSansBoldTextView tvTitle;

  public final OSSansRegulaTextView tvUsername;

  /**
   * Subclasses pass the views in alphabetical field order; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected DialogInviteLayouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeImageView ivAvatar, OSSansRegulaTextView tvAlert, BLButton tvCancel, BLButton tvConfirm,
      OSSansRegulaTextView tvContent, OSSansBoldTextView tvTitle, OSSansRegulaTextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvAlert = tvAlert;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static DialogInviteLayouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root given and attachToRoot false, root supplies layout params but the tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteLayouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInviteLayouBinding>inflateInternal(inflater, R.layout.dialog_invite_layou, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteLayouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteLayouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent at all, the inflated root's own layout params are not applied.
    return ViewDataBinding.<DialogInviteLayouBinding>inflateInternal(inflater, R.layout.dialog_invite_layou, null, false, component);
  }

  public static DialogInviteLayouBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteLayouBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id sent to ViewDataBinding.bind selects this layout's binding, which is then cast
    // to this type.
    return (DialogInviteLayouBinding)bind(component, view, R.layout.dialog_invite_layou);
  }
}
