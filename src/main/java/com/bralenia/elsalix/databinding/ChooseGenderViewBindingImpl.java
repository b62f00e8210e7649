/*
 * Builds the concrete binding for choose_gender_view. It collects the layout's views into an array
 * by id, passes them to the abstract parent's constructor, and then starts the rebind cycle. No
 * variables or expressions exist here, so a rebind only clears the dirty flag. mDirtyFlags,
 * guarded by synchronizing on the binding, is the only state its methods share.
 */
package com.bralenia.elsalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;

public class ChooseGenderViewBindingImpl extends ChooseGenderViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is kept for the root, so ids start at 1. For example, R.id.tv_female maps to slot 2
    // and ends up in tvFemale.
    sViewsWithIds.put(R.id.iv1, 1);
    sViewsWithIds.put(R.id.tv_female, 2);
  }

  public ChooseGenderViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 3 sizes the array: the root plus the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ChooseGenderViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[2]
        );
    // Clears the tag the library used to recognise the root while mapping. setRootTag then records
    // this binding on the root so it can be looked up from the view later.
    this.clParent.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules a rebind, so hasPendingBindings() reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
