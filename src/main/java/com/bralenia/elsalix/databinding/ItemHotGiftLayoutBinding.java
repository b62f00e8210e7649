/*
 * Declares the image and name fields of the hot gift item layout and the static ways to create its
 * binding. Every path reaches ViewDataBinding with item_hot_gift_layout, and the subclass instance
 * returned fills both fields. Overloads without a component argument use DataBindingUtil's default
 * component.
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
import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;

public abstract class ItemHotGiftLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final OSSansRegulaTextView tvName;

  /**
   * Only the subclass calls this, passing the image and name views it found in the tree.
   */
  protected ItemHotGiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, OSSansRegulaTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemHotGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_hot_gift_layout and attaches it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemHotGiftLayoutBinding>inflateInternal(inflater, R.layout.item_hot_gift_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the item is not placed in any container.
    return ViewDataBinding.<ItemHotGiftLayoutBinding>inflateInternal(inflater, R.layout.item_hot_gift_layout, null, false, component);
  }

  public static ItemHotGiftLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotGiftLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the view by the item_hot_gift_layout id. The cast assumes the view came from that
    // layout.
    return (ItemHotGiftLayoutBinding)bind(component, view, R.layout.item_hot_gift_layout);
  }
}
