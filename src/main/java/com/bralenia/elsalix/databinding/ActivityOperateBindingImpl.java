/*
 * Connects the activity_operate views to the superclass fields and tracks one dirty bit for the
 * binding framework. The public constructor has mapBindings fill a 14-slot array by walking the
 * view tree once. The private constructor casts and reorders those slots, tags the top view and
 * calls invalidateAll to schedule a pass. executeBindings only clears the flag, since no variables
 * or expressions exist here.
 */
package com.bralenia.elsalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;

public class ActivityOperateBindingImpl extends ActivityOperateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot per view id, with 0 for the top view. For example, R.id.tv_intive_union is slot 12 and
   * R.id.tv_intive_anchor slot 13.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_anchor, 1);
    sViewsWithIds.put(R.id.tv_anchor_count, 2);
    sViewsWithIds.put(R.id.cl_union, 3);
    sViewsWithIds.put(R.id.tv_union_count, 4);
    sViewsWithIds.put(R.id.tv_anchors_total, 5);
    sViewsWithIds.put(R.id.tv_union_total, 6);
    sViewsWithIds.put(R.id.tv_operating_share, 7);
    sViewsWithIds.put(R.id.tv_operating_share_month, 8);
    sViewsWithIds.put(R.id.tv_receive, 9);
    sViewsWithIds.put(R.id.tv_content, 10);
    sViewsWithIds.put(R.id.ll_bottom, 11);
    sViewsWithIds.put(R.id.tv_intive_union, 12);
    sViewsWithIds.put(R.id.tv_intive_anchor, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityOperateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the top view plus 13 mapped ids; the count must match the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityOperateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered into alphabetical parameter order. Slot 13 is passed before slot 12
    // because tvIntiveAnchor sorts ahead of tvIntiveUnion. A cast that disagrees with the layout's
    // view type throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[11]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[2]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[5]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[10]
        , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[13]
        , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[12]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[7]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[8]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[9]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[4]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the layout tag from the top view; setRootTag then records this binding on the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones start value with bit 0 and then schedules a pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending from construction or invalidateAll until executeBindings sets the flags to 0.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing, because no field exists for a variable.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, as no observable field is registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reads and resets the flags under the lock, so a later invalidateAll schedules a fresh pass;
    // the copied value drives nothing.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
  //end
}
