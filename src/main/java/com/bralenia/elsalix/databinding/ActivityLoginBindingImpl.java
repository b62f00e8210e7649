/*
 * Fills the activity_login view fields by walking the inflated tree once and collecting views into
 * numbered slots. It then keeps a single dirty flag so the binding framework can tell whether a
 * pass is pending. The public constructor runs mapBindings, and the private one casts each slot
 * into the superclass fields. The private constructor then calls invalidateAll, which schedules a
 * pass; executeBindings only clears the flag again.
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
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, starting at 1 because slot 0 holds the
   * top view. For example, R.id.cl_google goes to slot 3, which the private constructor passes as
   * clGoogle.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ry, 1);
    sViewsWithIds.put(R.id.iv_tel, 2);
    sViewsWithIds.put(R.id.cl_google, 3);
    sViewsWithIds.put(R.id.cl_x, 4);
    sViewsWithIds.put(R.id.iv_whatsapp, 5);
    sViewsWithIds.put(R.id.iv_snapchat, 6);
    sViewsWithIds.put(R.id.prlicy_view, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 8 is the top view plus the seven mapped ids. An id added to the map needs
    // this count raised to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must agree with the view type used in the layout, or construction throws
    // ClassCastException. Local field count 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (com.ralvarel.money.elsalix.ui.login.view.LoginPolicyView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the top view carried from the layout. setRootTag then records this binding on
    // the view, so the binding can later be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with bit 0. hasPendingBindings reports that bit as
        // pending until executeBindings runs.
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
    // Reports every variable id as accepted and keeps nothing, because no field exists to receive
    // a value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only resets the flag under the lock; no view property is written in this pass.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
