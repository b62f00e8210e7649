/*
 * Abstract binding for item_live_wheat_user_list rows. It holds the requesting user's profile
 * image, name, gender icon, two LevelImageView badges and description, plus the bold accept and
 * reject text views. All fields are final and assigned once by the constructor, so a reused row
 * binding keeps referring to the same views. Instances come from the static inflate and bind
 * methods, which resolve to the concrete implementation through ViewDataBinding.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.elsalix.base_lib.base.textview.OSSansBoldTextView;
import com.elsalix.base_lib.base.textview.OSSansMediumTextView;
import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;
import com.elsalix.base_lib.view.image.ShapeImageView;
import com.tencent.liteav.trtcvoiceroom.view.level.LevelImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;

/**
 * A row of the host's mic-request list: the user and accept / reject.
 */
public abstract class ItemLiveWheatUserListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeImageView imageProfile;

  @NonNull
  public final OSSansMediumTextView textName;

  @NonNull
  public final ImageView imageGender;

  /**
   * ivBrave and ivCharm share a type and differ only by id, so swapping them compiles without
   * complaint.
   */
  @NonNull
  public final LevelImageView ivBrave;

  @NonNull
  public final LevelImageView ivCharm;

  @NonNull
  public final OSSansRegulaTextView textDescription;

  /**
   * tvAccept and tvReject are both OSSansBoldTextView, and the same caution about their order
   * applies.
   */
  @NonNull
  public final OSSansBoldTextView tvAccept;

  @NonNull
  public final OSSansBoldTextView tvReject;

  /**
   * The order must match the subclass call, which passes bindings[1] through bindings[8] in this
   * sequence. Repeated types mean a misordered argument still compiles.
   */
  protected ItemLiveWheatUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeImageView imageProfile,
      OSSansMediumTextView textName,
      ImageView imageGender,
      LevelImageView ivBrave,
      LevelImageView ivCharm,
      OSSansRegulaTextView textDescription,
      OSSansBoldTextView tvAccept,
      OSSansBoldTextView tvReject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageProfile = imageProfile;
    this.textName = textName;
    this.imageGender = imageGender;
    this.ivBrave = ivBrave;
    this.ivCharm = ivCharm;
    this.textDescription = textDescription;
    this.tvAccept = tvAccept;
    this.tvReject = tvReject;
  }

  @NonNull
  public static ItemLiveWheatUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, giving the same result as DataBindingUtil inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemLiveWheatUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters. A list adapter usually
    // passes its parent with false.
    return ViewDataBinding.<ItemLiveWheatUserListBinding>inflateInternal(inflater, R.layout.item_live_wheat_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveWheatUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root has no layout parameters until it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemLiveWheatUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attachToRoot of false leave attaching the row to the caller.
    return ViewDataBinding.<ItemLiveWheatUserListBinding>inflateInternal(inflater, R.layout.item_live_wheat_user_list, null, false, component);
  }

  public static ItemLiveWheatUserListBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemLiveWheatUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_live_wheat_user_list for the cast to this type to hold.
    return (ItemLiveWheatUserListBinding)bind(component, view, R.layout.item_live_wheat_user_list);
  }
}
