/*
 * View binding for view_voiceroom_noftiy_enter, whose ConstraintLayout root holds one required
 * text view. inflate inflates detached, adds the view to the parent if asked, then binds it. bind
 * either returns a binding with both views or throws a NullPointerException naming the missing id.
 */
package com.elsalix.tuivoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsalix.base_lib.base.textview.OSSansMediumTextView;
import com.elsalix.tuivoice.R;

public final class ViewVoiceroomNoftiyEnterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSSansMediumTextView tvContent;

  private ViewVoiceroomNoftiyEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSSansMediumTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceroomNoftiyEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceroomNoftiyEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent without attaching applies its layout params while leaving the add to the next
    // step.
    View root = inflater.inflate(R.layout.view_voiceroom_noftiy_enter, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceroomNoftiyEnterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, leaving id set to the missing view's id.
    missingId: {
      id = R.id.tv_content;
      OSSansMediumTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ViewVoiceroomNoftiyEnterBinding((ConstraintLayout) rootView, tvContent);
    }
    // The numeric id is turned into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
