/*
 * Gives typed access to sixteen views of anchor_preview_layout, from a TXCloudVideoView and a
 * MeiHuBeautyControl to four share CheckBoxes, an agreement CheckBox and styled base_lib text
 * views. The inflate overloads create the layout through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view that already holds it; the shorter overloads add DataBindingUtil's
 * default component. Field order follows the slot order used by AnchorPreviewLayoutBindingImpl, so
 * the protected constructor receives the views in the same order they were mapped, 1 through 16.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.elsalix.base_lib.base.textview.OSSansBoldTextView;
import com.elsalix.base_lib.base.textview.OSSansMediumTextView;
import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;
import com.elsalix.base_lib.view.image.ShapeImageView;
import com.mh.mhui.views.MeiHuBeautyControl;
import com.tencent.rtmp.ui.TXCloudVideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;

/**
 * Broadcast preview: camera preview, cover, title, type, beauty, share targets, anchor agreement and start.
 */
public abstract class AnchorPreviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TXCloudVideoView txVideoView;

  @NonNull
  public final MeiHuBeautyControl mhControl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeImageView ivImg;

  @NonNull
  public final OSSansMediumTextView tvName;

  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final OSSansRegulaTextView tvType;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final CheckBox rbIns;

  @NonNull
  public final CheckBox rbFb;

  @NonNull
  public final CheckBox rbX;

  @NonNull
  public final CheckBox rbWs;

  @NonNull
  public final CheckBox cbox;

  @NonNull
  public final OSSansRegulaTextView tvPrivacy;

  @NonNull
  public final OSSansBoldTextView btnStart;

  /**
   * Each parameter is stored in the field of the same name. rbIns, rbFb, rbX, rbWs and cbox are
   * all CheckBox, so their order must match the subclass call exactly; the compiler will not catch
   * a mix-up among them.
   */
  protected AnchorPreviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TXCloudVideoView txVideoView,
      MeiHuBeautyControl mhControl,
      ImageView ivClose,
      ShapeImageView ivImg,
      OSSansMediumTextView tvName,
      ConstraintLayout clTag,
      ImageView ivType,
      OSSansRegulaTextView tvType,
      ImageView btnFilter,
      CheckBox rbIns,
      CheckBox rbFb,
      CheckBox rbX,
      CheckBox rbWs,
      CheckBox cbox,
      OSSansRegulaTextView tvPrivacy,
      OSSansBoldTextView btnStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txVideoView = txVideoView;
    this.mhControl = mhControl;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.tvName = tvName;
    this.clTag = clTag;
    this.ivType = ivType;
    this.tvType = tvType;
    this.btnFilter = btnFilter;
    this.rbIns = rbIns;
    this.rbFb = rbFb;
    this.rbX = rbX;
    this.rbWs = rbWs;
    this.cbox = cbox;
    this.tvPrivacy = tvPrivacy;
    this.btnStart = btnStart;
  }

  @NonNull
  public static AnchorPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's root and attachToRoot through unchanged and adds only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AnchorPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnchorPreviewLayoutBinding>inflateInternal(inflater, R.layout.anchor_preview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AnchorPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form called with a null root and attachToRoot false, as the
    // overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AnchorPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnchorPreviewLayoutBinding>inflateInternal(inflater, R.layout.anchor_preview_layout, null, false, component);
  }

  public static AnchorPreviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AnchorPreviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which layout view is expected to be the root of.
    return (AnchorPreviewLayoutBinding)bind(component, view, R.layout.anchor_preview_layout);
  }
}
