/*
 * Holds typed references to four views of the dialog_create_live layout, three ImageViews and a
 * StrokeView. It creates them either by inflating the layout or by binding an existing tree. Every
 * path ends in ViewDataBinding, which inflates or maps by the layout id and returns the generated
 * subclass; that subclass calls the constructor here.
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

import com.bralenia.elsalix.R;
import com.tencent.liteav.trtcvoiceroom.view.textview.StrokeView;

public abstract class DialogCreateLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final StrokeView tv1;

  /**
   * The compiler cannot tell the three ImageView parameters apart, so their order must stay in
   * step with the casts in the subclass.
   */
  protected DialogCreateLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, ImageView iv2, ImageView ivClose, StrokeView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivClose = ivClose;
    this.tv1 = tv1;
  }

  @NonNull
  public static DialogCreateLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreateLiveBinding>inflateInternal(inflater, R.layout.dialog_create_live, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The result is detached, and its root's layout_ attributes are not
    // applied until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCreateLiveBinding>inflateInternal(inflater, R.layout.dialog_create_live, null, false, component);
  }

  public static DialogCreateLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds because the layout id selects the dialog_create_live binding. Passing a
    // view from another layout does not give this type.
    return (DialogCreateLiveBinding)bind(component, view, R.layout.dialog_create_live);
  }
}
