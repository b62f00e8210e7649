/*
 * Builds the concrete binding for activity_union. mapBindings walks the root view and fills a
 * 23-slot array, with the root at slot 0 and each id in sViewsWithIds at its own slot, and the
 * private constructor casts those slots into the superclass fields. The layout declares no
 * variables or observable fields, so the only state is one dirty flag. invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.bralenia.elsalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;

public class ActivityUnionBindingImpl extends ActivityUnionBinding {

  /**
   * Null because there are no included layouts for mapBindings to bind.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot in the bindings array; slot 0 is the root and is not listed. Slot
   * numbers must stay in step with the casts in the private constructor, or a view is cast to the
   * wrong type.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // For example, cl_top lands in slot 1, which the constructor casts to BLLinearLayout and
    // stores as clTop.
    sViewsWithIds.put(R.id.cl_top, 1);
    sViewsWithIds.put(R.id.tv1, 2);
    sViewsWithIds.put(R.id.iv_logo, 3);
    sViewsWithIds.put(R.id.tv_anchor_count, 4);
    sViewsWithIds.put(R.id.tv2, 5);
    sViewsWithIds.put(R.id.tv_union_count, 6);
    sViewsWithIds.put(R.id.tv7, 7);
    sViewsWithIds.put(R.id.tv_anchors_total, 8);
    sViewsWithIds.put(R.id.tv3, 9);
    sViewsWithIds.put(R.id.tv_divide_rate, 10);
    sViewsWithIds.put(R.id.tv4, 11);
    sViewsWithIds.put(R.id.tv_union_total, 12);
    sViewsWithIds.put(R.id.tv5, 13);
    sViewsWithIds.put(R.id.tv_operating_share, 14);
    sViewsWithIds.put(R.id.tv8, 15);
    sViewsWithIds.put(R.id.tv_today_share, 16);
    sViewsWithIds.put(R.id.tv6, 17);
    sViewsWithIds.put(R.id.tv_operating_share_month, 18);
    sViewsWithIds.put(R.id.tv_receive, 19);
    sViewsWithIds.put(R.id.tv_content, 20);
    sViewsWithIds.put(R.id.cl_bottom, 21);
    sViewsWithIds.put(R.id.tv_intive_union, 22);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivityUnionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is the array size: 22 mapped ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivityUnionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: clBottom comes first but
    // reads slot 21. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (com.noober.background.view.BLLinearLayout) bindings[1]
        , (com.elsalix.base_lib.view.image.ShapeImageView) bindings[3]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[2]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[5]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[9]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[11]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[13]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[17]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[7]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[15]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[4]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[8]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[20]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[10]
        , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[22]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[14]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[18]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[19]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[16]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[6]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[12]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root view's tag once mapping has finished.
    this.mboundView0.setTag(null);
    // Links this binding to the root view so the library can return it for that view later.
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because no variables exist to mark separately; it replaces the
        // field's starting value of -1.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero from invalidateAll until executeBindings next runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as accepted without storing anything, since the layout has no
    // variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the dirty flag: with no binding expressions, no view is updated.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
