/*
 * Concrete binding for activity_control_panel. The static block gives each of thirteen view ids a
 * slot from 1 to 13. mapBindings fills a 14-slot array whose slot 0 is the root ConstraintLayout.
 * The private constructor casts each slot to its widget type and passes the slots to the parent in
 * the parent's parameter order, which differs from slot order. There are no variables or observed
 * fields, so invalidateAll, hasPendingBindings and executeBindings only set, read and clear
 * mDirtyFlags.
 */
package com.elsalix.base_lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsalix.base_lib.R;

public class ActivityControlPanelBindingImpl extends ActivityControlPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of these lines: rg is 1 and edit_token is 13. The
        // constructor must read the same numbers.
        sViewsWithIds.put(R.id.rg, 1);
        sViewsWithIds.put(R.id.cbTest, 2);
        sViewsWithIds.put(R.id.cbDev, 3);
        sViewsWithIds.put(R.id.cbProduction, 4);
        sViewsWithIds.put(R.id.btnSave, 5);
        sViewsWithIds.put(R.id.btnLog, 6);
        sViewsWithIds.put(R.id.ll_web, 7);
        sViewsWithIds.put(R.id.etWebAddress, 8);
        sViewsWithIds.put(R.id.btnOpenWeb1, 9);
        sViewsWithIds.put(R.id.btnOpenWeb, 10);
        sViewsWithIds.put(R.id.btnErrorLog, 11);
        sViewsWithIds.put(R.id.tv_local_info, 12);
        sViewsWithIds.put(R.id.edit_token, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityControlPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root at slot 0 plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityControlPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btnErrorLog is the first parent argument and reads slot 11, which the
        // static block gave R.id.btnErrorLog. The radio buttons follow as cbDev 3, cbProduction 4
        // and cbTest 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioGroup) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root so a later
        // bind call on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away so the first frame triggers one executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still queued and not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields to store into, so any id is reported as set and the value
        // is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does; no view properties are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
