/*
 * Gives typed access to the single image view of the item_login_img_layout layout and creates
 * instances either by inflating that layout or by attaching to a view already inflated from it.
 * Every overload ends in one of two ViewDataBinding entry points keyed by
 * R.layout.item_login_img_layout. The overloads without a component argument pass the default
 * DataBindingComponent, so callers normally use those.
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

/**
 * Views of item_login_img_layout.
 */
public abstract class ItemLoginImgLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the layout marks with the id iv; the subclass
   * supplies it, so this class never looks it up itself.
   */
  @NonNull
  public final ImageView iv;

  protected ItemLoginImgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ItemLoginImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoginImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoginImgLayoutBinding>inflateInternal(inflater, R.layout.item_login_img_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoginImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoginImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent until the caller adds it somewhere.
    return ViewDataBinding.<ItemLoginImgLayoutBinding>inflateInternal(inflater, R.layout.item_login_img_layout, null, false, component);
  }

  public static ItemLoginImgLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoginImgLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLoginImgLayoutBinding)bind(component, view, R.layout.item_login_img_layout);
  }
}
