/*
 * Declares the binding type for dialog_daily_benefits_layout: two ImageViews, a RecyclerView and
 * two text views, held as public, final fields that the protected constructor sets once. Static
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing tree through ViewDataBinding.bind. The overloads without a component
 * argument delegate with DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bralenia.elsalix.R;
import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;
import com.ralvarel.money.elsalix.view.StrokeTextView;

public abstract class DialogDailyBenefitsLayoutBinding extends ViewDataBinding {
  public final ImageView ivBg;

  public final ImageView ivBtn;

  public final RecyclerView ry;

  public final OSSansRegulaTextView tvContent;

  public final StrokeTextView tvTitle;

  /**
   * Subclasses supply views already mapped from the tree; nothing here sets an adapter or layout
   * manager on the RecyclerView.
   */
  protected DialogDailyBenefitsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, ImageView ivBtn, RecyclerView ry,
      OSSansRegulaTextView tvContent, StrokeTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivBtn = ivBtn;
    this.ry = ry;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogDailyBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; the result is typed to this class.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDailyBenefitsLayoutBinding>inflateInternal(inflater, R.layout.dialog_daily_benefits_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDailyBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root stays detached.
    return ViewDataBinding.<DialogDailyBenefitsLayoutBinding>inflateInternal(inflater, R.layout.dialog_daily_benefits_layout, null, false, component);
  }

  public static DialogDailyBenefitsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDailyBenefitsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found or made for view under this layout id.
    return (DialogDailyBenefitsLayoutBinding)bind(component, view, R.layout.dialog_daily_benefits_layout);
  }
}
