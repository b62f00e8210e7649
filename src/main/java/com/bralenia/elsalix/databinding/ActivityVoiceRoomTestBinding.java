/*
 * Exposes twelve views of activity_voice_room_test as public final fields and builds instances
 * through static inflate and bind factories keyed to R.layout.activity_voice_room_test. Seven of
 * the views are plain TextViews. The other five are custom classes from the trtcvoiceroom
 * packages, so callers can use their own APIs through these typed fields without casting.
 * ActivityVoiceRoomTestBindingImpl finds the views and hands them to the protected constructor.
 * The shorter overloads forward DataBindingUtil's default component into the @Deprecated overloads
 * that take it as Object.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.tencent.liteav.trtcvoiceroom.view.CircleTimerView;
import com.tencent.liteav.trtcvoiceroom.view.CustomView;
import com.tencent.liteav.trtcvoiceroom.view.gift.CountdownButtonView;
import com.tencent.liteav.trtcvoiceroom.view.level.LevelProgressImageView;
import com.bralenia.elsalix.R;

/**
 * Binding for activity_voice_room_test: the voice-room test bench (share, timer, enter banner, user log, beauty, level, countdown).
 */
public abstract class ActivityVoiceRoomTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetParty;

  @NonNull
  public final TextView btnJoinParty;

  @NonNull
  public final TextView btnLoginOut;

  @NonNull
  public final TextView btnMain;

  @NonNull
  public final TextView btnMine;

  @NonNull
  public final TextView btnStartAuth;

  @NonNull
  public final TextView btnStartParty;

  @NonNull
  public final CountdownButtonView countdownProgress;

  @NonNull
  public final CircleTimerView ct;

  @NonNull
  public final CustomView customView;

  @NonNull
  public final LevelProgressImageView levelProgressView;

  @NonNull
  public final TextView tvShare;

  /**
   * Parameters follow the order the fields are declared in. Seven of them are TextView, so a
   * subclass that passes two of them in the wrong position still compiles but wires, for example,
   * btnMain to the view meant for btnMine.
   */
  protected ActivityVoiceRoomTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetParty, TextView btnJoinParty, TextView btnLoginOut, TextView btnMain, TextView btnMine, TextView btnStartAuth, TextView btnStartParty, CountdownButtonView countdownProgress, CircleTimerView ct, CustomView customView, LevelProgressImageView levelProgressView, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetParty = btnGetParty;
    this.btnJoinParty = btnJoinParty;
    this.btnLoginOut = btnLoginOut;
    this.btnMain = btnMain;
    this.btnMine = btnMine;
    this.btnStartAuth = btnStartAuth;
    this.btnStartParty = btnStartParty;
    this.countdownProgress = countdownProgress;
    this.ct = ct;
    this.customView = customView;
    this.levelProgressView = levelProgressView;
    this.tvShare = tvShare;
  }

  /**
   * A null root is accepted. If attachToRoot is true, the inflated view is added to root; if it is
   * false, root only shapes the layout parameters.
   */
  @NonNull
  public static ActivityVoiceRoomTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceRoomTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceRoomTestBinding>inflateInternal(inflater, R.layout.activity_voice_room_test, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view to
   * the hierarchy.
   */
  @NonNull
  public static ActivityVoiceRoomTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceRoomTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceRoomTestBinding>inflateInternal(inflater, R.layout.activity_voice_room_test, null, false, component);
  }

  /**
   * Use this when the layout was inflated elsewhere. view must be the root of an
   * activity_voice_room_test layout.
   */
  public static ActivityVoiceRoomTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceRoomTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVoiceRoomTestBinding)bind(component, view, R.layout.activity_voice_room_test);
  }
}
