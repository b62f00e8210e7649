/*
 * Builds the concrete binding for the item_live_msg row by sorting eleven mapped views into the
 * parent's ten fields plus a private root. It also keeps the dirty flag that drives
 * ViewDataBinding's rebind cycle. The constructor maps views by id, clears the root's tag, tags
 * root with this binding and calls invalidateAll to request a rebind. executeBindings then clears
 * the flag without touching any view, because the layout declares no variables or observed fields.
 * hasPendingBindings reports that flag.
 */
package com.bralenia.elsalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;

public class ItemLiveMsgBindingImpl extends ItemLiveMsgBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The ten ids take slots 1 to 10 in the order listed, for example cl_pop at 9 and
     * tv_msg_content at 10; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.ll_ic, 3);
        sViewsWithIds.put(R.id.iv_six, 4);
        sViewsWithIds.put(R.id.iv_guild, 5);
        sViewsWithIds.put(R.id.iv_level, 6);
        sViewsWithIds.put(R.id.iv_level2, 7);
        sViewsWithIds.put(R.id.iv_vip, 8);
        sViewsWithIds.put(R.id.cl_pop, 9);
        sViewsWithIds.put(R.id.tv_msg_content, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * -1 marks every bit dirty, so the binding starts out pending.
     */
    private long mDirtyFlags = -1L;

    public ItemLiveMsgBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 11 is the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemLiveMsgBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the indices jump: 9 for
        // clPop, then 1, 5, 6, 7, 4, 8, 3, 10 and 2. The indices must stay in step with
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.elsalix.base_lib.view.image.ShapeImageView) bindings[1]
            , (com.elsalix.base_lib.view.image.ShapeImageView) bindings[5]
            , (com.tencent.liteav.trtcvoiceroom.view.level.LevelImageView) bindings[6]
            , (com.tencent.liteav.trtcvoiceroom.view.level.LevelImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[10]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[2]
            );
        // Slot 0 is the root-level view; the cast requires the layout root to be a
        // ConstraintLayout.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Narrows the flag to its one bit and asks the library to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only while mDirtyFlags is nonzero, that is, after invalidateAll and before
     * executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so any id is accepted without storing anything, and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered (the count is 0), so no change is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole binding pass; no views are updated.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
