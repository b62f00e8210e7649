/*
 * Exposes the eight id-bearing views of the activity_edit_userinfo layout as public final fields
 * of a typed binding: a CommonButton, a ConstraintLayout, an ImageView, a RecyclerView and four
 * TextViews. The protected constructor takes them in alphabetical field order, which differs from
 * their slot numbers in the implementation's id map, so the implementation must pass each cast
 * slot in that same order. All inflate and bind overloads go through ViewDataBinding with
 * R.layout.activity_edit_userinfo. The overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralenia.elsalix.R;
import com.ralvarel.money.elsalix.view.CommonButton;

public abstract class ActivityEditUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnGuardarAjustes;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView ryLabel;

  @NonNull
  public final TextView tvAutopresentacionTexto;

  @NonNull
  public final TextView tvConfiguracionEtiqueta;

  @NonNull
  public final TextView tvNombre;

  @NonNull
  public final TextView tvSeleccioneGenero;

  /**
   * Parameter order is positional: swapping two TextView arguments would still compile but leave
   * tvNombre and another field pointing at each other's views.
   */
  protected ActivityEditUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnGuardarAjustes,
      ConstraintLayout clAvatar,
      ImageView ivAvatar,
      RecyclerView ryLabel,
      TextView tvAutopresentacionTexto,
      TextView tvConfiguracionEtiqueta,
      TextView tvNombre,
      TextView tvSeleccioneGenero) {
    // _localFieldCount sizes the base class's table of observed fields; the implementation passes
    // 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGuardarAjustes = btnGuardarAjustes;
    this.clAvatar = clAvatar;
    this.ivAvatar = ivAvatar;
    this.ryLabel = ryLabel;
    this.tvAutopresentacionTexto = tvAutopresentacionTexto;
    this.tvConfiguracionEtiqueta = tvConfiguracionEtiqueta;
    this.tvNombre = tvNombre;
    this.tvSeleccioneGenero = tvSeleccioneGenero;
  }

  @NonNull
  public static ActivityEditUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditUserinfoBinding>inflateInternal(inflater, R.layout.activity_edit_userinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout's root is inflated detached, and
    // LayoutInflater has no parent to turn its layout_ attributes into layout params.
    return ViewDataBinding.<ActivityEditUserinfoBinding>inflateInternal(inflater, R.layout.activity_edit_userinfo, null, false, component);
  }

  public static ActivityEditUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditUserinfoBinding)bind(component, view, R.layout.activity_edit_userinfo);
  }
}
