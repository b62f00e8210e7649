/*
 * Gives typed access to the two image views and two text views of dialog_quest_recevier_layout.
 * The static factories hand inflation or binding to the data binding library. The library creates
 * the concrete subclass, which fills the final fields once through the protected constructor. The
 * layout has no variables, so the fields are plain view handles for callers to populate.
 */
package com.elsalix.tuivoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsalix.base_lib.base.textview.OSSansMediumTextView;
import com.elsalix.tuivoice.R;

/**
 * Abstract so the library can provide the subclass that locates each view; the four fields below
 * are final.
 */
public abstract class DialogQuestRecevierLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final OSSansMediumTextView tvContent;

  @NonNull
  public final OSSansMediumTextView tvTitle;

  /**
   * Parameter order is fixed: the subclass passes its casts in this exact sequence.
   * _localFieldCount is zero.
   */
  protected DialogQuestRecevierLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv1, ImageView ivConfirm, OSSansMediumTextView tvContent,
      OSSansMediumTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.ivConfirm = ivConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component; attachToRoot decides whether views are added to root or root only
   * lends layout params.
   */
  @NonNull
  public static DialogQuestRecevierLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestRecevierLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_quest_recevier_layout and returns it typed as this
    // class.
    return ViewDataBinding.<DialogQuestRecevierLayoutBinding>inflateInternal(inflater, R.layout.dialog_quest_recevier_layout, root, attachToRoot, component);
  }

  /**
   * Detached inflation with no parent; the caller must attach getRoot().
   */
  @NonNull
  public static DialogQuestRecevierLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestRecevierLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogQuestRecevierLayoutBinding>inflateInternal(inflater, R.layout.dialog_quest_recevier_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout, with the default component.
   */
  public static DialogQuestRecevierLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuestRecevierLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view came from R.layout.dialog_quest_recevier_layout.
    return (DialogQuestRecevierLayoutBinding)bind(component, view, R.layout.dialog_quest_recevier_layout);
  }
}
