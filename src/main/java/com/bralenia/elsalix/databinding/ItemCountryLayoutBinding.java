/*
 * Declares the view fields of the country list item layout and the static entry points that create
 * a binding for it. Every inflate and bind call goes through ViewDataBinding with the
 * item_country_layout resource. The concrete subclass it returns fills the three fields from the
 * view tree. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bralenia.elsalix.R;
import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;

public abstract class ItemCountryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivCountry;

  @NonNull
  public final OSSansRegulaTextView tvCode;

  @NonNull
  public final OSSansRegulaTextView tvName;

  /**
   * Only a subclass calls this, passing views it has already resolved from the layout. The local
   * field count goes to ViewDataBinding unchanged.
   */
  protected ItemCountryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivCountry, OSSansRegulaTextView tvCode, OSSansRegulaTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCountry = ivCountry;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and maps it to its binding class. attachToRoot decides
    // whether the new view joins root.
    return ViewDataBinding.<ItemCountryLayoutBinding>inflateInternal(inflater, R.layout.item_country_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attaching, so the item stands alone.
    return ViewDataBinding.<ItemCountryLayoutBinding>inflateInternal(inflater, R.layout.item_country_layout, null, false, component);
  }

  public static ItemCountryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind maps the view by the item_country_layout id. The cast assumes the view came from that
    // layout.
    return (ItemCountryLayoutBinding)bind(component, view, R.layout.item_country_layout);
  }
}
