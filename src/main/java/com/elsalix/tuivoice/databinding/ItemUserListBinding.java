/*
 * Gives typed access to the item_user_list layout, exposing eleven child views: several image
 * views, two level image views, a linear layout, two text views and a chat text view. Every static
 * factory passes the item_user_list id to the ViewDataBinding base class. The base class builds
 * the concrete subclass, which hands the eleven views to the protected constructor in a fixed
 * order. The public fields are final and assigned only there, so a binding's views never change
 * after creation.
 */
package com.elsalix.tuivoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsalix.base_lib.base.textview.OSSansMediumTextView;
import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;
import com.elsalix.base_lib.view.image.ShapeImageView;
import com.elsalix.tuivoice.R;
import com.noober.background.view.BLTextView;
import com.tencent.liteav.trtcvoiceroom.view.level.LevelImageView;

public abstract class ItemUserListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonAdd;

  @NonNull
  public final ImageView imageGender;

  @NonNull
  public final ImageView imageLevel1;

  @NonNull
  public final ShapeImageView imageProfile;

  /**
   * ivBrave and ivCharm share the LevelImageView type, while the similarly named ivTag is a plain
   * ImageView.
   */
  @NonNull
  public final LevelImageView ivBrave;

  @NonNull
  public final LevelImageView ivCharm;

  @NonNull
  public final ImageView ivTag;

  /**
   * Held only as a LinearLayout; any of its children not listed as fields here are not exposed by
   * this binding.
   */
  @NonNull
  public final LinearLayout linearLayoutLevels;

  @NonNull
  public final OSSansRegulaTextView textDescription;

  @NonNull
  public final OSSansMediumTextView textName;

  @NonNull
  public final BLTextView tvChat;

  /**
   * Parameters run in alphabetical order of field name, not in slot order, and several share a
   * type, so passing two same-typed arguments in swapped order would compile yet bind the wrong
   * views.
   */
  protected ItemUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonAdd, ImageView imageGender, ImageView imageLevel1,
      ShapeImageView imageProfile, LevelImageView ivBrave, LevelImageView ivCharm, ImageView ivTag,
      LinearLayout linearLayoutLevels, OSSansRegulaTextView textDescription,
      OSSansMediumTextView textName, BLTextView tvChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAdd = buttonAdd;
    this.imageGender = imageGender;
    this.imageLevel1 = imageLevel1;
    this.imageProfile = imageProfile;
    this.ivBrave = ivBrave;
    this.ivCharm = ivCharm;
    this.ivTag = ivTag;
    this.linearLayoutLevels = linearLayoutLevels;
    this.textDescription = textDescription;
    this.textName = textName;
    this.tvChat = tvChat;
  }

  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, making this the four-argument form with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserListBinding>inflateInternal(inflater, R.layout.item_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with the default component; no parent is used for layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root stays detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<ItemUserListBinding>inflateInternal(inflater, R.layout.item_user_list, null, false, component);
  }

  public static ItemUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the view having been inflated from item_user_list, the id
    // passed alongside it.
    return (ItemUserListBinding)bind(component, view, R.layout.item_user_list);
  }
}
