/*
 * Declares the typed view fields for the dialog_beauty_layout layout: five CenteredRadioButton
 * fields, a RadioGroup, a ViewPager2, a title text view and two image views. It also provides the
 * static factories that inflate or bind that layout. The generated subclass assigns the fields
 * once through the protected constructor, and they never change afterwards. The deprecated
 * overloads that take a component do the real work by handing the layout id to ViewDataBinding;
 * the other overloads fill in the library's default component.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bralenia.elsalix.R;
import com.elsalix.base_lib.base.textview.OSSansMediumTextView;
import com.ralvarel.money.elsalix.view.CenteredRadioButton;

public abstract class DialogBeautyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final CenteredRadioButton rbBeauty;

  @NonNull
  public final CenteredRadioButton rbEffects;

  @NonNull
  public final CenteredRadioButton rbFliter;

  @NonNull
  public final CenteredRadioButton rbHh;

  @NonNull
  public final CenteredRadioButton rbSticker;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final OSSansMediumTextView tvTitle;

  @NonNull
  public final ViewPager2 vp2Content;

  /**
   * Ten views arrive by position. All five CenteredRadioButton parameters share one type, so the
   * compiler cannot catch a mismatch between this order and the subclass's casts. For example,
   * rbFliter could receive the view for another id without any error.
   */
  protected DialogBeautyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivReset, CenteredRadioButton rbBeauty,
      CenteredRadioButton rbEffects, CenteredRadioButton rbFliter, CenteredRadioButton rbHh,
      CenteredRadioButton rbSticker, RadioGroup rg, OSSansMediumTextView tvTitle,
      ViewPager2 vp2Content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivReset = ivReset;
    this.rbBeauty = rbBeauty;
    this.rbEffects = rbEffects;
    this.rbFliter = rbFliter;
    this.rbHh = rbHh;
    this.rbSticker = rbSticker;
    this.rg = rg;
    this.tvTitle = tvTitle;
    this.vp2Content = vp2Content;
  }

  @NonNull
  public static DialogBeautyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBeautyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root, but the binding's getRoot() is still
    // the inflated layout root, not root itself.
    return ViewDataBinding.<DialogBeautyLayoutBinding>inflateInternal(inflater, R.layout.dialog_beauty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBeautyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBeautyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBeautyLayoutBinding>inflateInternal(inflater, R.layout.dialog_beauty_layout, null, false, component);
  }

  public static DialogBeautyLayoutBinding bind(@NonNull View view) {
    // The view passed must be the root of a tree inflated from dialog_beauty_layout, because
    // binding starts from that root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBeautyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBeautyLayoutBinding)bind(component, view, R.layout.dialog_beauty_layout);
  }
}
