/*
 * Binds tareas_derecha_layout, whose views are inflated straight into a parent the caller
 * supplies, so that parent becomes the binding's root. The layout exposes a Banner, two
 * BLConstraintLayout containers and two ImageViews, and bind finds all of them by id under that
 * root. A missing id ends binding with a NullPointerException that names it.
 */
package com.elsalix.tuivoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsalix.tuivoice.R;
import com.noober.background.view.BLConstraintLayout;
import com.youth.banner.Banner;

public final class TareasDerechaLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent or view the caller supplies; no cast
   * is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final BLConstraintLayout clLayou1;

  @NonNull
  public final BLConstraintLayout clLayou2;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  private TareasDerechaLayoutBinding(@NonNull View rootView, @NonNull Banner banner,
      @NonNull BLConstraintLayout clLayou1, @NonNull BLConstraintLayout clLayou2,
      @NonNull ImageView iv1, @NonNull ImageView iv2) {
    this.rootView = rootView;
    this.banner = banner;
    this.clLayou1 = clLayou1;
    this.clLayou2 = clLayou2;
    this.iv1 = iv1;
    this.iv2 = iv2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TareasDerechaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument, so this check fails early with the
    // message parent, before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent and returns parent, so its result is
    // ignored and the lookups run over parent instead.
    inflater.inflate(R.layout.tareas_derecha_layout, parent);
    return bind(parent);
  }

  /**
   * When called directly, rootView must already contain all five ids, for example a parent that
   * this layout was inflated into earlier.
   */
  @NonNull
  public static TareasDerechaLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_layou1;
      BLConstraintLayout clLayou1 = ViewBindings.findChildViewById(rootView, id);
      if (clLayou1 == null) {
        break missingId;
      }

      id = R.id.cl_layou2;
      BLConstraintLayout clLayou2 = ViewBindings.findChildViewById(rootView, id);
      if (clLayou2 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      return new TareasDerechaLayoutBinding(rootView, banner, clLayou1, clLayou2, iv1, iv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
