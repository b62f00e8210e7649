/*
 * Gives typed access to the two views of user_level_layout, an ImageView and a StrokeView, through
 * final fields that the protected constructor sets. The inflate overloads all reach
 * inflateInternal with this layout's id, and bind casts the binding of a view already inflated
 * from it. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
import com.tencent.liteav.trtcvoiceroom.view.textview.StrokeView;
import com.elsalix.tuivoice.R;

/**
 * Binding for user_level_layout: a level badge (image with the level number in stroked text).
 */
public abstract class UserLevelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final StrokeView tv;

  /**
   * The concrete subclass passes the views in this order; the two parameters differ in type, so a
   * swapped call does not compile.
   */
  protected UserLevelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, StrokeView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
  }

  @NonNull
  public static UserLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the deprecated overload, with the default component in place of an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the badge is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<UserLevelLayoutBinding>inflateInternal(inflater, R.layout.user_level_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UserLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes are not applied at inflation.
    return ViewDataBinding.<UserLevelLayoutBinding>inflateInternal(inflater, R.layout.user_level_layout, null, false, component);
  }

  public static UserLevelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLevelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from user_level_layout.
    return (UserLevelLayoutBinding)bind(component, view, R.layout.user_level_layout);
  }
}
