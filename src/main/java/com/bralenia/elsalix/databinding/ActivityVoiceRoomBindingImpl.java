/*
 * Builds the concrete binding for activity_voice_room. mapBindings walks the root and fills a
 * 36-slot array, with the root at slot 0 and each id from sViewsWithIds at its own slot, and the
 * private constructor casts each slot to the superclass field of matching type. No variables or
 * observable fields exist, so one dirty flag is the whole state. invalidateAll sets it and
 * requests a rebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reads it.
 */
package com.bralenia.elsalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;

public class ActivityVoiceRoomBindingImpl extends ActivityVoiceRoomBinding {

  /**
   * Null because the layout has no included layouts to bind.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot index; the root is slot 0 and is not listed. Changing a slot here
   * means changing the matching cast in the private constructor too, or a view is cast to the
   * wrong type.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.root_bg, 1);
    sViewsWithIds.put(R.id.ll_anchor_info, 2);
    sViewsWithIds.put(R.id.iv_anchor_head, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_room_id, 5);
    sViewsWithIds.put(R.id.iv_follow, 6);
    sViewsWithIds.put(R.id.iv_manager_mute, 7);
    sViewsWithIds.put(R.id.iv_manager_talk, 8);
    sViewsWithIds.put(R.id.cl_avatar, 9);
    sViewsWithIds.put(R.id.avatar_ry, 10);
    sViewsWithIds.put(R.id.btn_report, 11);
    sViewsWithIds.put(R.id.iv_audience_move, 12);
    sViewsWithIds.put(R.id.rv_audience, 13);
    sViewsWithIds.put(R.id.gl_v, 14);
    sViewsWithIds.put(R.id.tv_popularity, 15);
    sViewsWithIds.put(R.id.tv_describe, 16);
    sViewsWithIds.put(R.id.rv_seat, 17);
    sViewsWithIds.put(R.id.rv_im_msg, 18);
    sViewsWithIds.put(R.id.tool_bar_view, 19);
    sViewsWithIds.put(R.id.iv_send_avatar, 20);
    sViewsWithIds.put(R.id.tv_send, 21);
    sViewsWithIds.put(R.id.iv_out, 22);
    sViewsWithIds.put(R.id.tv_out, 23);
    // For example, btn_mic lands in slot 24, which the constructor passes second, as btnMic.
    sViewsWithIds.put(R.id.btn_mic, 24);
    sViewsWithIds.put(R.id.tv_mute, 25);
    sViewsWithIds.put(R.id.iv_vip, 26);
    sViewsWithIds.put(R.id.tv_vip, 27);
    sViewsWithIds.put(R.id.iv_box, 28);
    sViewsWithIds.put(R.id.tv_box, 29);
    sViewsWithIds.put(R.id.progress_group, 30);
    sViewsWithIds.put(R.id.progress_bar, 31);
    sViewsWithIds.put(R.id.tv1, 32);
    sViewsWithIds.put(R.id.tv_rich, 33);
    sViewsWithIds.put(R.id.favor_layout, 34);
    sViewsWithIds.put(R.id.iv_webp, 35);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivityVoiceRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 36 slots: 35 mapped ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }
  private ActivityVoiceRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: avatarRy comes first from
    // slot 10, then btnMic from slot 24. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[24]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (com.tencent.liteav.trtcvoiceroom.view.favor.KsgLikeView) bindings[34]
        , (androidx.constraintlayout.widget.Guideline) bindings[14]
        , (com.elsalix.base_lib.view.image.ShapeImageView) bindings[3]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[22]
        , (com.elsalix.base_lib.view.image.ShapeImageView) bindings[20]
        , (android.widget.ImageView) bindings[26]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[35]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ProgressBar) bindings[31]
        , (android.widget.RelativeLayout) bindings[30]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.view.View) bindings[19]
        , (com.elsalix.base_lib.base.textview.OSSansBoldTextView) bindings[32]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[29]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[16]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[25]
        , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[4]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[23]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[15]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[33]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[5]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[21]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[27]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root view's tag once the views have been mapped.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so the library can return it for that view later.
    setRootTag(root);
    // Sets the dirty flag and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit, since with no variables there is nothing finer to mark; it replaces the
        // field's starting value of -1.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from invalidateAll until the next executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id without storing it, because the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No binding expressions exist, so the pass only clears the flag, after which
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
}
