/*
 * Gives typed access to the item_room_top_avater layout, exposing its avatar image view and a tag
 * image view. Its static inflate and bind overloads all pass that layout id to the ViewDataBinding
 * base class. The base class creates the concrete subclass, which hands both views to the
 * protected constructor. The overloads without a component argument fill in the default binding
 * component, and the deprecated ones let a caller pass a specific one.
 */
package com.elsalix.tuivoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsalix.base_lib.view.image.ShapeImageView;
import com.elsalix.tuivoice.R;
import com.tencent.liteav.trtcvoiceroom.view.level.LevelImageView;

public abstract class ItemRoomTopAvaterBinding extends ViewDataBinding {
  @NonNull
  public final ShapeImageView ivAvatar;

  @NonNull
  public final LevelImageView ivTag;

  /**
   * Only stores the two views as given and performs no null check; the fields hold exactly what
   * the subclass passes.
   */
  protected ItemRoomTopAvaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeImageView ivAvatar, LevelImageView ivTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivTag = ivTag;
  }

  @NonNull
  public static ItemRoomTopAvaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this is the four-argument form with that component
    // filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomTopAvaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, which then has to be non-null.
    return ViewDataBinding.<ItemRoomTopAvaterBinding>inflateInternal(inflater, R.layout.item_room_top_avater, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomTopAvaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomTopAvaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomTopAvaterBinding>inflateInternal(inflater, R.layout.item_room_top_avater, null, false, component);
  }

  public static ItemRoomTopAvaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomTopAvaterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast to this type relies on that layout
    // id.
    return (ItemRoomTopAvaterBinding)bind(component, view, R.layout.item_room_top_avater);
  }
}
