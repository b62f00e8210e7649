/*
 * Gives typed access to the ImageView icon, TextView tvTitle and View v1 of the
 * view_contact_more_item layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and both bind overloads go through ViewDataBinding.bind. The overloads that
 * take no component fill in DataBindingUtil.getDefaultComponent(), so callers need only the
 * inflater or the view.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ViewContactMoreItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v1;

  /**
   * The views arrive already found, so each final field points at the same view for the binding's
   * whole life. _localFieldCount is handed to the base class as the number of observable fields
   * the subclass tracks.
   */
  protected ViewContactMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView tvTitle, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvTitle = tvTitle;
    this.v1 = v1;
  }

  @NonNull
  public static ViewContactMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewContactMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is returned unattached, and root is only used to work
    // out its layout parameters.
    return ViewDataBinding.<ViewContactMoreItemBinding>inflateInternal(inflater, R.layout.view_contact_more_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewContactMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewContactMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are not turned into layout parameters,
    // so set them when the view is added to a container.
    return ViewDataBinding.<ViewContactMoreItemBinding>inflateInternal(inflater, R.layout.view_contact_more_item, null, false, component);
  }

  public static ViewContactMoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewContactMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewContactMoreItemBinding)bind(component, view, R.layout.view_contact_more_item);
  }
}
