/*
 * Uses view binding, not data binding, to give typed references to the button, its container and
 * its icon from the common_btn layout. inflate adds the layout's views into a parent the caller
 * supplies, then bind looks each view up by id under that parent, so the parent itself becomes the
 * root. bind fails at once, naming the first id it cannot find.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.elsalix.R;
import com.elsalix.base_lib.base.textview.OSSansMediumTextView;
import com.noober.background.view.BLConstraintLayout;

public final class CommonBtnBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final OSSansMediumTextView btn;

  @NonNull
  public final BLConstraintLayout clParent;

  @NonNull
  public final ImageView icon;

  private CommonBtnBinding(@NonNull View rootView, @NonNull OSSansMediumTextView btn,
      @NonNull BLConstraintLayout clParent, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.btn = btn;
    this.clParent = clParent;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with an exception
    // that names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why the binding is built
    // from parent rather than from the inflated layout.
    inflater.inflate(R.layout.common_btn, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonBtnBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message below
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the missing view. For
    // example, if btn is found but cl_parent is not, the message names cl_parent.
    missingId: {
      id = R.id.btn;
      OSSansMediumTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cl_parent;
      BLConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new CommonBtnBinding(rootView, btn, clParent, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
