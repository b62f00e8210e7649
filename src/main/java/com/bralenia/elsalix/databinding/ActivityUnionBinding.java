/*
 * Gives typed access to the views of the activity_union layout, with each public final field
 * holding one view set once by the constructor. The inflate overloads create the view tree from
 * R.layout.activity_union. The bind overloads wrap a tree already inflated from that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated forms
 * that take one, and ActivityUnionBindingImpl supplies the concrete instance and the views to
 * store.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;
import com.elsalix.base_lib.base.textview.OSSansMediumTextView;
import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;
import com.elsalix.base_lib.view.image.ShapeImageView;
import com.noober.background.view.BLLinearLayout;

/**
 * Abstract, so instances come from the inflate and bind factories below rather than from direct
 * construction.
 */
public abstract class ActivityUnionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Typed as a BLLinearLayout, not a ConstraintLayout, so code that changes its layout parameters
   * or children must treat it as a linear layout.
   */
  @NonNull
  public final BLLinearLayout clTop;

  @NonNull
  public final ShapeImageView ivLogo;

  @NonNull
  public final OSSansRegulaTextView tv1;

  @NonNull
  public final OSSansRegulaTextView tv2;

  @NonNull
  public final OSSansRegulaTextView tv3;

  @NonNull
  public final OSSansRegulaTextView tv4;

  @NonNull
  public final OSSansRegulaTextView tv5;

  @NonNull
  public final OSSansRegulaTextView tv6;

  @NonNull
  public final OSSansRegulaTextView tv7;

  @NonNull
  public final OSSansRegulaTextView tv8;

  @NonNull
  public final OSSansRegulaTextView tvAnchorCount;

  @NonNull
  public final OSSansRegulaTextView tvAnchorsTotal;

  @NonNull
  public final OSSansRegulaTextView tvContent;

  @NonNull
  public final OSSansRegulaTextView tvDivideRate;

  /**
   * The only OSSansMediumTextView here; every other text field is an OSSansRegulaTextView.
   */
  @NonNull
  public final OSSansMediumTextView tvIntiveUnion;

  @NonNull
  public final OSSansRegulaTextView tvOperatingShare;

  @NonNull
  public final OSSansRegulaTextView tvOperatingShareMonth;

  @NonNull
  public final OSSansRegulaTextView tvReceive;

  @NonNull
  public final OSSansRegulaTextView tvTodayShare;

  @NonNull
  public final OSSansRegulaTextView tvUnionCount;

  @NonNull
  public final OSSansRegulaTextView tvUnionTotal;

  /**
   * Stores each view in the field of the same name; _localFieldCount tells the superclass how many
   * observable fields to track, and ActivityUnionBindingImpl passes 0.
   */
  protected ActivityUnionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, BLLinearLayout clTop, ShapeImageView ivLogo,
      OSSansRegulaTextView tv1, OSSansRegulaTextView tv2, OSSansRegulaTextView tv3,
      OSSansRegulaTextView tv4, OSSansRegulaTextView tv5, OSSansRegulaTextView tv6,
      OSSansRegulaTextView tv7, OSSansRegulaTextView tv8, OSSansRegulaTextView tvAnchorCount,
      OSSansRegulaTextView tvAnchorsTotal, OSSansRegulaTextView tvContent,
      OSSansRegulaTextView tvDivideRate, OSSansMediumTextView tvIntiveUnion,
      OSSansRegulaTextView tvOperatingShare, OSSansRegulaTextView tvOperatingShareMonth,
      OSSansRegulaTextView tvReceive, OSSansRegulaTextView tvTodayShare,
      OSSansRegulaTextView tvUnionCount, OSSansRegulaTextView tvUnionTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.ivLogo = ivLogo;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvAnchorCount = tvAnchorCount;
    this.tvAnchorsTotal = tvAnchorsTotal;
    this.tvContent = tvContent;
    this.tvDivideRate = tvDivideRate;
    this.tvIntiveUnion = tvIntiveUnion;
    this.tvOperatingShare = tvOperatingShare;
    this.tvOperatingShareMonth = tvOperatingShareMonth;
    this.tvReceive = tvReceive;
    this.tvTodayShare = tvTodayShare;
    this.tvUnionCount = tvUnionCount;
    this.tvUnionTotal = tvUnionTotal;
  }

  @NonNull
  public static ActivityUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_union into root, adding it there only when attachToRoot is
    // true, and returns the binding for the new tree.
    return ViewDataBinding.<ActivityUnionBinding>inflateInternal(inflater, R.layout.activity_union, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated root comes back on its own, and its XML
    // layout_ attributes are not resolved against any parent.
    return ViewDataBinding.<ActivityUnionBinding>inflateInternal(inflater, R.layout.activity_union, null, false, component);
  }

  /**
   * Use this when the tree was already inflated from activity_union, for example by
   * setContentView, to get a binding over those same views.
   */
  public static ActivityUnionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id; the cast expects that id to be
    // activity_union.
    return (ActivityUnionBinding)bind(component, view, R.layout.activity_union);
  }
}
