/*
 * Connects the activity_setting views to the superclass fields and keeps one dirty bit for the
 * binding framework. The public constructor has mapBindings walk the tree into a ten-slot array.
 * The private constructor reorders and casts those slots, tags the top view and calls
 * invalidateAll. Unlike the other screens, this layout's top view is a ScrollView, and
 * executeBindings only clears the flag.
 */
package com.bralenia.elsalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot per view id, with 0 left for the top view. For example, R.id.btn_sub is slot 9, yet it is
   * the first superclass argument.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_pay_pwd, 1);
    sViewsWithIds.put(R.id.cl_account, 2);
    sViewsWithIds.put(R.id.cl_address, 3);
    sViewsWithIds.put(R.id.cl_language, 4);
    sViewsWithIds.put(R.id.tv_language, 5);
    sViewsWithIds.put(R.id.tv_privacy, 6);
    sViewsWithIds.put(R.id.tv_user_agreement, 7);
    sViewsWithIds.put(R.id.cl_destory, 8);
    sViewsWithIds.put(R.id.btn_sub, 9);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the top view plus nine mapped ids; the count must follow the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go into alphabetical parameter order, so slot 9 comes first as btnSub and slot 1 sixth
    // as clPayPwd. A cast that disagrees with the layout's view type throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    // Slot 0 is cast to ScrollView, so the layout's top element must stay a ScrollView or
    // construction fails.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the layout tag on the top view; setRootTag then records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones start value with bit 0 and schedules a pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending from construction or invalidateAll until executeBindings zeroes the flags.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every id and keeps nothing, since no variable field exists.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false; no observable field is registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reads and resets the flags under the lock, so a later invalidateAll schedules a new pass; no
    // view property depends on the copy.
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
