/*
 * Exposes the three views of R.layout.dialog_comment_bottom_keyboard_layout (an EditText, a
 * ConstraintLayout and an OSSansRegulaTextView) and provides static ways to inflate the layout or
 * wrap an inflated copy. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which call ViewDataBinding
 * with this layout's id.
 */
package com.elsalix.tuivoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;
import com.elsalix.tuivoice.R;

public abstract class DialogCommentBottomKeyboardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText editComment;

  /**
   * Top view of the layout, passed as bindings[0] by the subclass, so it equals getRoot(). The
   * field name root is unrelated to the ViewGroup parameter root of the inflate methods.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final OSSansRegulaTextView tvPost;

  /**
   * Only stores the views the subclass located; order matters because the subclass passes them by
   * position.
   */
  protected DialogCommentBottomKeyboardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editComment, ConstraintLayout root,
      OSSansRegulaTextView tvPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editComment = editComment;
    this.root = root;
    this.tvPost = tvPost;
  }

  /**
   * Here root is the parent ViewGroup, which supplies layout params and, if attachToRoot is true,
   * receives the inflated view.
   */
  @NonNull
  public static DialogCommentBottomKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogCommentBottomKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommentBottomKeyboardLayoutBinding>inflateInternal(inflater, R.layout.dialog_comment_bottom_keyboard_layout, root, attachToRoot, component);
  }

  /**
   * Inflated without a parent and not attached; the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static DialogCommentBottomKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogCommentBottomKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommentBottomKeyboardLayoutBinding>inflateInternal(inflater, R.layout.dialog_comment_bottom_keyboard_layout, null, false, component);
  }

  /**
   * The layout id passed on decides which binding DataBindingUtil builds, so view must be the top
   * of this layout.
   */
  public static DialogCommentBottomKeyboardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogCommentBottomKeyboardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCommentBottomKeyboardLayoutBinding)bind(component, view, R.layout.dialog_comment_bottom_keyboard_layout);
  }
}
