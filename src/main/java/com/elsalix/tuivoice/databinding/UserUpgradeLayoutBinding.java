/*
 * Gives typed access to the four views of user_upgrade_layout through final fields that the
 * protected constructor sets: avatar, light, LevelImageView and name. The inflate overloads route
 * to inflateInternal with this layout's id, and bind casts the binding of a view already inflated
 * from it. The overloads without a component use DataBindingUtil.getDefaultComponent(). The root
 * view is not one of the fields.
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
import com.tencent.liteav.trtcvoiceroom.view.level.LevelImageView;
import com.elsalix.tuivoice.R;

/**
 * Binding for user_upgrade_layout: the level-up banner (rotating light, avatar, new level, name).
 */
public abstract class UserUpgradeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final LevelImageView levelView;

  @NonNull
  public final TextView tvName;

  /**
   * ivAvatar and ivLight are both ImageView, so passing them in the wrong order still compiles and
   * silently exchanges the two fields.
   */
  protected UserUpgradeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivLight, LevelImageView levelView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivLight = ivLight;
    this.levelView = levelView;
    this.tvName = tvName;
  }

  @NonNull
  public static UserUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the deprecated overload with the default component, which is null unless
    // the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the banner is added to root; with false, root only supplies layout
    // params for the inflated root.
    return ViewDataBinding.<UserUpgradeLayoutBinding>inflateInternal(inflater, R.layout.user_upgrade_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UserUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes are not applied until the view is added
    // somewhere.
    return ViewDataBinding.<UserUpgradeLayoutBinding>inflateInternal(inflater, R.layout.user_upgrade_layout, null, false, component);
  }

  public static UserUpgradeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserUpgradeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from user_upgrade_layout.
    return (UserUpgradeLayoutBinding)bind(component, view, R.layout.user_upgrade_layout);
  }
}
