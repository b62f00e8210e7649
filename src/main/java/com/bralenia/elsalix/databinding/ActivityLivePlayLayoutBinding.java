/*
 * Exposes the three id-bearing views of the activity_live_play_layout layout as public final
 * fields of a typed binding: a FrameLayout, a ShapeImageView and an ImageView. The implementation
 * class reads them out of its mapBindings array and passes them to the protected constructor in
 * declaration order. The inflate and bind overloads all reach ViewDataBinding with
 * R.layout.activity_live_play_layout. Those without a component argument supply
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones forward whatever object they
 * are given.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.elsalix.base_lib.view.image.ShapeImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;

/**
 * Live room activity: fl_container holds the room fragment; float_avatar and iv_small_close belong to the small window.
 */
public abstract class ActivityLivePlayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ShapeImageView floatAvatar;

  @NonNull
  public final ImageView ivSmallClose;

  /**
   * Arguments arrive positionally as container, avatar and close button, and the implementation
   * depends on this order when it casts slots 1, 2 and 3.
   */
  protected ActivityLivePlayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer,
      ShapeImageView floatAvatar,
      ImageView ivSmallClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.floatAvatar = floatAvatar;
    this.ivSmallClose = ivSmallClose;
  }

  @NonNull
  public static ActivityLivePlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLivePlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLivePlayLayoutBinding>inflateInternal(inflater, R.layout.activity_live_play_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLivePlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout params from a container until the
    // caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLivePlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLivePlayLayoutBinding>inflateInternal(inflater, R.layout.activity_live_play_layout, null, false, component);
  }

  public static ActivityLivePlayLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view tree, for example one already set as the content view, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLivePlayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLivePlayLayoutBinding)bind(component, view, R.layout.activity_live_play_layout);
  }
}
