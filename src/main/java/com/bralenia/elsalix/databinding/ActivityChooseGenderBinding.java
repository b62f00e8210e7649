/*
 * Abstract data-binding class for activity_choose_gender, holding six views: a back icon, a title,
 * three GenderView options and a submit button. The static factories pass the layout id to
 * ViewDataBinding, and the generated mapper builds the Impl subclass, which supplies the views
 * from its id table. Overloads without a component add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated Object-typed ones.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.money.elsalix.ui.login.view.GenderView;
import com.ralvarel.money.elsalix.view.CommonButton;

import com.bralenia.elsalix.R;

/**
 * Views of activity_choose_gender.
 */
public abstract class ActivityChooseGenderBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnSubmit;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final GenderView tvFemale;

  @NonNull
  public final GenderView tvMale;

  @NonNull
  public final GenderView tvNeutral;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in field-name order, not layout order, and the Impl's casts must follow it:
   * btnSubmit comes from bindings[6], icBack from bindings[1], tvFemale from bindings[3], tvMale
   * from bindings[4], tvNeutral from bindings[5] and tvTitle from bindings[2].
   */
  protected ActivityChooseGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnSubmit, ImageView icBack, GenderView tvFemale, GenderView tvMale, GenderView tvNeutral, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.icBack = icBack;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvNeutral = tvNeutral;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflate overloads all end in inflateInternal with R.layout.activity_choose_gender; only
    // the parent and the component differ.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseGenderBinding>inflateInternal(inflater, R.layout.activity_choose_gender, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the XML root's layout params apply only once the view is attached.
    return ViewDataBinding.<ActivityChooseGenderBinding>inflateInternal(inflater, R.layout.activity_choose_gender, null, false, component);
  }

  public static ActivityChooseGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here, not the view, decides which binding the mapper builds for the
    // cast.
    return (ActivityChooseGenderBinding)bind(component, view, R.layout.activity_choose_gender);
  }
}
