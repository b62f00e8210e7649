/*
 * Wraps the views of dialog_room_user_head in a typed holder with two final fields, a close image
 * and a heading text view. The static inflate and bind factories let the data binding library
 * create the concrete subclass, which fills both fields through the protected constructor. No
 * variables exist, so callers drive both views directly.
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

import com.elsalix.base_lib.base.textview.OSSansMediumTextView;
import com.elsalix.tuivoice.R;

public abstract class DialogRoomUserHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final OSSansMediumTextView tvHead;

  /**
   * The subclass passes ivClose first and tvHead second, matching this order; _localFieldCount is
   * zero.
   */
  protected DialogRoomUserHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, OSSansMediumTextView tvHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvHead = tvHead;
  }

  /**
   * Default component; attachToRoot decides whether the views join root.
   */
  @NonNull
  public static DialogRoomUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_room_user_head and returns the binding as this
    // type.
    return ViewDataBinding.<DialogRoomUserHeadBinding>inflateInternal(inflater, R.layout.dialog_room_user_head, root, attachToRoot, component);
  }

  /**
   * Detached inflation with no parent; the caller adds getRoot() itself.
   */
  @NonNull
  public static DialogRoomUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomUserHeadBinding>inflateInternal(inflater, R.layout.dialog_room_user_head, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static DialogRoomUserHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomUserHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from R.layout.dialog_room_user_head.
    return (DialogRoomUserHeadBinding)bind(component, view, R.layout.dialog_room_user_head);
  }
}
