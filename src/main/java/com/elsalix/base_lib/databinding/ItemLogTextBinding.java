/*
 * Holds typed references to the four TextViews of the item_log_text layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in a ViewDataBinding call keyed by R.layout.item_log_text, which creates the
 * concrete subclass. The overloads without a component only fetch DataBindingUtil's default
 * component and then forward to the deprecated overloads.
 */
package com.elsalix.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsalix.base_lib.R;

/**
 * Binding for item_log_text. One row of the API log list. The generated Impl class builds the instances.
 */
public abstract class ItemLogTextBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's view array and final, so a rebind never swaps
   * the reference.
   */
  @NonNull
  public final android.widget.TextView tvCode;

  @NonNull
  public final android.widget.TextView tvDevIcon;

  @NonNull
  public final android.widget.TextView tvDevTime;

  @NonNull
  public final android.widget.TextView tvDevUrl;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views arrive in
   * field-name order, and the subclass's casts must follow that same order.
   */
  protected ItemLogTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCode,
      android.widget.TextView tvDevIcon,
      android.widget.TextView tvDevTime,
      android.widget.TextView tvDevUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvDevIcon = tvDevIcon;
    this.tvDevTime = tvDevTime;
    this.tvDevUrl = tvDevUrl;
  }

  @NonNull
  public static ItemLogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLogTextBinding>inflateInternal(inflater, R.layout.item_log_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ItemLogTextBinding>inflateInternal(inflater, R.layout.item_log_text, null, false, component);
  }

  public static ItemLogTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogTextBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_log_text layout, because the lookup is keyed by that layout
    // id and the result is cast to this type.
    return (ItemLogTextBinding)bind(component, view, R.layout.item_log_text);
  }
}
