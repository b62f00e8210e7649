/*
 * Holds the list view and text view of the item_user_label_content layout and provides static ways
 * to get a binding for it, either by inflating the layout or by wrapping a view already inflated
 * from it. The non-deprecated overloads supply the default DataBindingComponent and delegate.
 * Every path therefore reaches inflateInternal or bind with R.layout.item_user_label_content.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralenia.elsalix.R;

public abstract class ItemUserLabelContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView tvContent;

  protected ItemUserLabelContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ry,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ry = ry;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemUserLabelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserLabelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserLabelContentBinding>inflateInternal(inflater, R.layout.item_user_label_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserLabelContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserLabelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and carries no parent layout
    // params until it is added to a container.
    return ViewDataBinding.<ItemUserLabelContentBinding>inflateInternal(inflater, R.layout.item_user_label_content, null, false, component);
  }

  public static ItemUserLabelContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserLabelContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_user_label_content; the result is whatever
    // binding ViewDataBinding.bind produces for that layout id.
    return (ItemUserLabelContentBinding)bind(component, view, R.layout.item_user_label_content);
  }
}
