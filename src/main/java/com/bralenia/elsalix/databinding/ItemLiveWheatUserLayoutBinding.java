/*
 * Holds direct references to the four child views of item_live_wheat_user_layout under its
 * FrameLayout root, with no observable state or rebind cycle. inflate creates the view tree and
 * then goes through bind. bind looks up each id in turn and throws if one is absent, so any
 * instance it returns has all four views present.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.elsalix.R;
import com.elsalix.base_lib.view.image.ShapeImageView;
import com.ralvarel.money.elsalix.ui.live.view.WaveView2;
import com.tencent.liteav.trtcvoiceroom.view.level.LevelImageView;

/**
 * Plain view references for item_live_wheat_user_layout (a user on the mic in the live room).
 */
public final class ItemLiveWheatUserLayoutBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeImageView ivAvatar;

  @NonNull
  public final LevelImageView ivLevel;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final WaveView2 waveView;

  private ItemLiveWheatUserLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeImageView ivAvatar, @NonNull LevelImageView ivLevel, @NonNull ImageView ivMute,
      @NonNull WaveView2 waveView) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.ivMute = ivMute;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveWheatUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveWheatUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false, and the view is added by hand afterwards. That way root
    // is the item itself, whereas inflating with attach true would return the parent and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.item_live_wheat_user_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveWheatUserLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so when a break leaves the block, id names the
    // first view that was not found. For example, if iv_avatar and iv_level are found but iv_mute
    // is not, id holds R.id.iv_mute.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches the descendants of rootView, not the whole window.
      ShapeImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_level;
      LevelImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.wave_view;
      WaveView2 waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other root type throws
      // ClassCastException.
      return new ItemLiveWheatUserLayoutBinding((FrameLayout) rootView, ivAvatar, ivLevel, ivMute,
          waveView);
    }
    // getResourceName turns the missing id into its resource name, so the message names the absent
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
