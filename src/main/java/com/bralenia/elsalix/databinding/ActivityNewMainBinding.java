/*
 * Exposes typed, final references to the views of R.layout.activity_new_main. These are a
 * FrameLayout container, several ConstraintLayout cells, four SimpleDraweeView images, an
 * ImageView, a TextView and a CustomViewSwitcher. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. They return the
 * concrete subclass, whose constructor hands every found view to the protected constructor here.
 * Because each field is assigned once, a reference stays the same view for as long as the binding
 * is held.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.liteav.trtcvoiceroom.view.rightlayout.CustomViewSwitcher;

/**
 * Abstract, so only the subclass that knows the slot numbers can build it; callers go through
 * inflate or bind.
 */
public abstract class ActivityNewMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clHome;

  @NonNull
  public final ConstraintLayout clMine;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final ConstraintLayout clPlanet;

  @NonNull
  public final CustomViewSwitcher customViewSwitcher;

  @NonNull
  public final SimpleDraweeView dvCompras;

  @NonNull
  public final SimpleDraweeView dvHome;

  @NonNull
  public final SimpleDraweeView dvList;

  @NonNull
  public final SimpleDraweeView dvMine;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView rbCreate;

  @NonNull
  public final TextView tvNew;

  /**
   * Parameters follow alphabetical field order, not the order the views appear in the layout. The
   * subclass must pass its slots in exactly this order.
   */
  protected ActivityNewMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBtn,
      ConstraintLayout clHome,
      ConstraintLayout clMine,
      ConstraintLayout clMsg,
      ConstraintLayout clPlanet,
      CustomViewSwitcher customViewSwitcher,
      SimpleDraweeView dvCompras,
      SimpleDraweeView dvHome,
      SimpleDraweeView dvList,
      SimpleDraweeView dvMine,
      FrameLayout fragmentContainer,
      ImageView rbCreate,
      TextView tvNew) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBtn = clBtn;
    this.clHome = clHome;
    this.clMine = clMine;
    this.clMsg = clMsg;
    this.clPlanet = clPlanet;
    this.customViewSwitcher = customViewSwitcher;
    this.dvCompras = dvCompras;
    this.dvHome = dvHome;
    this.dvList = dvList;
    this.dvMine = dvMine;
    this.fragmentContainer = fragmentContainer;
    this.rbCreate = rbCreate;
    this.tvNew = tvNew;
  }

  /**
   * Uses the default component. root supplies layout params, and the inflated view is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and passed through untouched, while the layout id is fixed,
   * so no other layout can be requested through this class.
   */
  @NonNull
  @Deprecated
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMainBinding>inflateInternal(inflater, R.layout.activity_new_main, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the top view gets no LayoutParams until the caller attaches it.
   */
  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMainBinding>inflateInternal(inflater, R.layout.activity_new_main, null, false, component);
  }

  /**
   * The view must be the top of an activity_new_main tree; the result of the base bind is cast to
   * this type.
   */
  public static ActivityNewMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewMainBinding)bind(component, view, R.layout.activity_new_main);
  }
}
