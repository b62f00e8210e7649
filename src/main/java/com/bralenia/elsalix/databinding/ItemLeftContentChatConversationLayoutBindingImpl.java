/*
 * Fills the fields for the item_left_content_chat_conversation_layout views and tracks whether a
 * rebind is pending. The root ConstraintLayout is kept in a private rootView rather than in a
 * public field. The constructor maps views into slots, clears the root's tag, tags root with this
 * binding and invalidates. After that, invalidateAll and executeBindings move mDirtyFlags between
 * 0x1 and 0. With no variables or observed fields, executeBindings binds nothing.
 */
package com.bralenia.elsalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;

public class ItemLeftContentChatConversationLayoutBindingImpl extends ItemLeftContentChatConversationLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The slots are tv_time 1, iv_avatar 2 and tv_content 3. The constructor's indices must match,
     * so bindings[1] becomes tvTime.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * -1 sets every bit, so the binding is pending from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    public ItemLeftContentChatConversationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 4 is the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLeftContentChatConversationLayoutBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elsalix.base_lib.view.image.ShapeImageView) bindings[2]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[3]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[1]
            );
        // Slot 0 holds the root-level view; the cast requires the layout's root to be a
        // ConstraintLayout.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and asks the library to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending means mDirtyFlags is nonzero, that is, after invalidateAll and before
     * executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered (the count passed is 0), so nothing can report a change.
     */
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
}
