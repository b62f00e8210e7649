/*
 * Connects the activity_new_main views to the superclass fields and keeps a one-bit dirty state
 * for the binding framework. The public constructor has mapBindings walk the tree once, filling a
 * 14-slot array by id. The private constructor casts and reorders the slots into the superclass
 * parameters, tags the top view and calls invalidateAll. That schedules a pass, and
 * executeBindings ends the pass by clearing the flag.
 */
package com.bralenia.elsalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;

public class ActivityNewMainBindingImpl extends ActivityNewMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers for each id, with 0 left for the top view. For example, R.id.dv_home maps to slot
   * 5, which becomes dvHome.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_container, 1);
    sViewsWithIds.put(R.id.custom_view_switcher, 2);
    sViewsWithIds.put(R.id.cl_btn, 3);
    sViewsWithIds.put(R.id.cl_home, 4);
    sViewsWithIds.put(R.id.dv_home, 5);
    sViewsWithIds.put(R.id.cl_planet, 6);
    sViewsWithIds.put(R.id.dv_compras, 7);
    sViewsWithIds.put(R.id.rb_create, 8);
    sViewsWithIds.put(R.id.cl_msg, 9);
    sViewsWithIds.put(R.id.dv_list, 10);
    sViewsWithIds.put(R.id.tv_new, 11);
    sViewsWithIds.put(R.id.cl_mine, 12);
    sViewsWithIds.put(R.id.dv_mine, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityNewMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the top view plus the 13 mapped ids; this must grow whenever an id is added to the
    // map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityNewMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reorders slots into the superclass's alphabetical parameter order: slot 3 comes first as
    // clBtn, and slot 12 third as clMine. A cast that disagrees with the layout's view type throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.tencent.liteav.trtcvoiceroom.view.rightlayout.CustomViewSwitcher) bindings[2]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[13]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag on the top view, then setRootTag stores this binding on the view so it
    // can be looked up from there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0, overwriting the all-ones start value, and requestRebind schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction or invalidateAll until executeBindings clears the flags.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as accepted, yet nothing is stored, because no field exists to hold a
    // variable.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no observable field is registered with the base class.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so an invalidateAll that arrives after this
    // point marks a new pass instead of being lost. No view property depends on the copy.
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
