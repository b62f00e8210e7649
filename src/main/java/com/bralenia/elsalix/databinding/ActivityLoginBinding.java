/*
 * Holds typed, final references to the views of R.layout.activity_login and offers the static ways
 * to obtain them. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that was already inflated
 * from it. Both return the concrete subclass, which finds each view and passes it to the protected
 * constructor, so callers only read the fields once an instance exists.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.money.elsalix.ui.login.view.LoginPolicyView;

import com.bralenia.elsalix.R;

/**
 * Views of activity_login, the login method chooser.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGoogle;

  @NonNull
  public final ConstraintLayout clX;

  @NonNull
  public final ImageView ivSnapchat;

  @NonNull
  public final ImageView ivTel;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final LoginPolicyView prlicyView;

  @NonNull
  public final RecyclerView ry;

  /**
   * Stores each view exactly as it is passed in. The subclass supplies views in this parameter
   * order, so reordering the parameters would silently assign views to the wrong fields.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGoogle, ConstraintLayout clX, ImageView ivSnapchat, ImageView ivTel, ImageView ivWhatsapp, LoginPolicyView prlicyView, RecyclerView ry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGoogle = clGoogle;
    this.clX = clX;
    this.ivSnapchat = ivSnapchat;
    this.ivTel = ivTel;
    this.ivWhatsapp = ivWhatsapp;
    this.prlicyView = prlicyView;
    this.ry = ry;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated layout is added to
   * root; otherwise root only supplies layout params for the layout's top view.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Delegates with a null parent and no attachment, so the top view gets no LayoutParams from a
   * parent until the caller adds it to one.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view must be the top of a tree inflated from activity_login; the base class result is cast
   * to this type.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
