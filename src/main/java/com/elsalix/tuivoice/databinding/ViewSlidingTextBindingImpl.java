/*
 * Concrete binding for a layout with two top-level roots, each a BLConstraintLayout, plus two text
 * views found by id. mapBindings scans all roots into a four-slot array. Slots 0 and 1 hold the
 * roots and slots 2 and 3 come from the id map. The first root becomes the binding's main root,
 * and setRootTag tags every root. As in the other bindings, one dirty flag is set and cleared with
 * no expressions bound.
 */
package com.elsalix.tuivoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsalix.tuivoice.R;

public class ViewSlidingTextBindingImpl extends ViewSlidingTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are taken by the two roots, so the id-mapped views take slots 2 and 3.
        sViewsWithIds.put(R.id.text_view_1, 2);
        sViewsWithIds.put(R.id.text_view_2, 3);
    }

    public ViewSlidingTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The size 4 is the two roots plus the two text views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewSlidingTextBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] is given to the superclass as the root view.
        super(bindingComponent, roots[0], 0
            , (com.noober.background.view.BLConstraintLayout) bindings[0]
            , (com.noober.background.view.BLConstraintLayout) bindings[1]
            , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[2]
            , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[3]
            );
        this.bl1.setTag(null);
        this.bl2.setTag(null);
        // The array form tags each root with this binding, so the binding can be found from either
        // root.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0 and then asks the library to schedule a rebind.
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
        // No variables exist in this layout, so any id and value are ignored and true is returned.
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
            // Clearing the flags is the whole bind, since nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
