/*
 * Fills DialogBeautyLayoutBinding from an inflated dialog_beauty_layout tree. mapBindings walks
 * the tree once and puts each view whose id is in sViewsWithIds into the slot given there, with
 * the root in slot 0. The constructor then casts the slots into the parent's fields and schedules
 * one rebind. There are no variables or observables, so the dirty flag, read and written under the
 * binding's own lock, is the only changing state.
 */
package com.bralenia.elsalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;

public class DialogBeautyLayoutBindingImpl extends DialogBeautyLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots follow this table, not the field order. R.id.iv_close goes to slot 3 and R.id.iv_reset
    // to slot 2, which is why the constructor passes bindings[3] before bindings[2].
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.iv_reset, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.vp2_content, 4);
    sViewsWithIds.put(R.id.rg, 5);
    sViewsWithIds.put(R.id.rb_beauty, 6);
    sViewsWithIds.put(R.id.rb_effects, 7);
    sViewsWithIds.put(R.id.rb_sticker, 8);
    sViewsWithIds.put(R.id.rb_fliter, 9);
    sViewsWithIds.put(R.id.rb_hh, 10);
  }
  // views
  @NonNull
  private final com.noober.background.view.BLConstraintLayout mboundView0;

  public DialogBeautyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots cover the ten ids above plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private DialogBeautyLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (com.ralvarel.money.elsalix.view.CenteredRadioButton) bindings[6]
        , (com.ralvarel.money.elsalix.view.CenteredRadioButton) bindings[7]
        , (com.ralvarel.money.elsalix.view.CenteredRadioButton) bindings[9]
        , (com.ralvarel.money.elsalix.view.CenteredRadioButton) bindings[10]
        , (com.ralvarel.money.elsalix.view.CenteredRadioButton) bindings[8]
        , (android.widget.RadioGroup) bindings[5]
        , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    this.mboundView0 = (com.noober.background.view.BLConstraintLayout) bindings[0];
    // The root still carries the tag the library used to recognise it. Clearing it frees the
    // view's tag before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writing 0x1 replaces the all-ones starting value with the one flag this binding uses. Any
    // nonzero value means a rebind is pending.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag. With nothing to compute, each scheduled rebind finishes at once.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
