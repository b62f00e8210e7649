/*
 * Generated binding for the gender screen with no variables. The static table gives each of the
 * six ids a slot from 1 to 6, and mapBindings fills a seven-slot array whose slot 0 is the
 * ConstraintLayout root. The private constructor casts the slots into the base class's fields,
 * keeps the root, stores the binding on it and marks it dirty. executeBindings only clears the
 * dirty flag, since nothing is bound.
 */
package com.bralenia.elsalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;

/**
 * No variables: binding only wires up the views found by id.
 */
public class ActivityChooseGenderBindingImpl extends ActivityChooseGenderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must match the casts in the constructor below; changing one without the other
    // hands a view to the wrong field or fails the cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ic_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_female, 3);
    sViewsWithIds.put(R.id.tv_male, 4);
    sViewsWithIds.put(R.id.tv_neutral, 5);
    sViewsWithIds.put(R.id.btn_submit, 6);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityChooseGenderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the six ids above plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityChooseGenderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order is layout order, while the arguments follow the base constructor: slot 6
    // (btn_submit) goes first, as btnSubmit.
    super(bindingComponent, root, 0
        , (com.ralvarel.money.elsalix.view.CommonButton) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (com.ralvarel.money.elsalix.ui.login.view.GenderView) bindings[3]
        , (com.ralvarel.money.elsalix.ui.login.view.GenderView) bindings[4]
        , (com.ralvarel.money.elsalix.ui.login.view.GenderView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the compiler's tag on the root before setRootTag stores this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The constructor calls this last, so a new binding always starts with one dirty bit and a
        // rebind request.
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
    // Returns true for any variableId without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Unlike the other bindings this one keeps no local copy; it only clears the flag, so
    // hasPendingBindings turns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
