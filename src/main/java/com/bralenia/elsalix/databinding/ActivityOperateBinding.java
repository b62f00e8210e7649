/*
 * Exposes typed, final references to the views of R.layout.activity_operate, mostly
 * OSSansRegulaTextView and OSSansMediumTextView texts inside ConstraintLayout groups and a
 * LinearLayout. The static inflate overloads inflate this layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing tree through ViewDataBinding.bind.
 * Both return the concrete subclass, which finds each view by id and passes it to the protected
 * constructor. The fields are set once in that constructor and never reassigned.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;
import com.elsalix.base_lib.base.textview.OSSansMediumTextView;
import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;

/**
 * Abstract, so instances come only from inflate or bind, through the subclass that knows the slot
 * layout.
 */
public abstract class ActivityOperateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAnchor;

  @NonNull
  public final ConstraintLayout clUnion;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final OSSansRegulaTextView tvAnchorCount;

  @NonNull
  public final OSSansRegulaTextView tvAnchorsTotal;

  @NonNull
  public final OSSansRegulaTextView tvContent;

  /**
   * tvIntiveAnchor and tvIntiveUnion are the only OSSansMediumTextView fields; every other text
   * field is an OSSansRegulaTextView. Changing a view's type in the layout without changing it
   * here makes the subclass cast fail.
   */
  @NonNull
  public final OSSansMediumTextView tvIntiveAnchor;

  @NonNull
  public final OSSansMediumTextView tvIntiveUnion;

  @NonNull
  public final OSSansRegulaTextView tvOperatingShare;

  @NonNull
  public final OSSansRegulaTextView tvOperatingShareMonth;

  @NonNull
  public final OSSansRegulaTextView tvReceive;

  @NonNull
  public final OSSansRegulaTextView tvUnionCount;

  @NonNull
  public final OSSansRegulaTextView tvUnionTotal;

  /**
   * Parameters run in alphabetical field order. The subclass must supply its slots in this same
   * order, or views end up in the wrong fields without any error when the types happen to match.
   */
  protected ActivityOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAnchor,
      ConstraintLayout clUnion,
      LinearLayout llBottom,
      OSSansRegulaTextView tvAnchorCount,
      OSSansRegulaTextView tvAnchorsTotal,
      OSSansRegulaTextView tvContent,
      OSSansMediumTextView tvIntiveAnchor,
      OSSansMediumTextView tvIntiveUnion,
      OSSansRegulaTextView tvOperatingShare,
      OSSansRegulaTextView tvOperatingShareMonth,
      OSSansRegulaTextView tvReceive,
      OSSansRegulaTextView tvUnionCount,
      OSSansRegulaTextView tvUnionTotal) {
    // _localFieldCount is the number of observable fields the base class tracks; 0 is passed by
    // the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAnchor = clAnchor;
    this.clUnion = clUnion;
    this.llBottom = llBottom;
    this.tvAnchorCount = tvAnchorCount;
    this.tvAnchorsTotal = tvAnchorsTotal;
    this.tvContent = tvContent;
    this.tvIntiveAnchor = tvIntiveAnchor;
    this.tvIntiveUnion = tvIntiveUnion;
    this.tvOperatingShare = tvOperatingShare;
    this.tvOperatingShareMonth = tvOperatingShareMonth;
    this.tvReceive = tvReceive;
    this.tvUnionCount = tvUnionCount;
    this.tvUnionTotal = tvUnionTotal;
  }

  /**
   * Uses the default component. attachToRoot decides whether the layout is added to root or root
   * only supplies its layout params.
   */
  @NonNull
  public static ActivityOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed to activity_operate, so only the component varies between callers.
   */
  @NonNull
  @Deprecated
  public static ActivityOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOperateBinding>inflateInternal(inflater, R.layout.activity_operate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view has no LayoutParams until the caller attaches it.
   */
  @NonNull
  public static ActivityOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOperateBinding>inflateInternal(inflater, R.layout.activity_operate, null, false, component);
  }

  /**
   * Expects the top view of an activity_operate tree and casts the base bind result to this type.
   */
  public static ActivityOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOperateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOperateBinding)bind(component, view, R.layout.activity_operate);
  }
}
