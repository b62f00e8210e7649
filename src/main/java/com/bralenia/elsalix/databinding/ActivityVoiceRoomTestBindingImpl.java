/*
 * Concrete binding for activity_voice_room_test. One mapBindings pass fills a 13-slot array, with
 * the LinearLayout root at slot 0 and the twelve id-bearing views at slots 1 to 12. The
 * constructor casts each slot to the type its field needs. There are no variables or observed
 * fields, so the lifecycle reduces to a dirty flag: invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings checks it.
 */
package com.bralenia.elsalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;

public class ActivityVoiceRoomTestBindingImpl extends ActivityVoiceRoomTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must agree with the bindings indices read in the private
        // constructor. For example, R.id.ct maps to 9, and the CircleTimerView argument reads
        // bindings[9].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_get_party, 1);
        sViewsWithIds.put(R.id.btn_join_party, 2);
        sViewsWithIds.put(R.id.btn_login_out, 3);
        sViewsWithIds.put(R.id.btn_main, 4);
        sViewsWithIds.put(R.id.btn_mine, 5);
        sViewsWithIds.put(R.id.btn_start_auth, 6);
        sViewsWithIds.put(R.id.btn_start_party, 7);
        sViewsWithIds.put(R.id.countdown_progress, 8);
        sViewsWithIds.put(R.id.ct, 9);
        sViewsWithIds.put(R.id.custom_view, 10);
        sViewsWithIds.put(R.id.level_progress_view, 11);
        sViewsWithIds.put(R.id.tv_share, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVoiceRoomTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one root slot plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceRoomTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.tencent.liteav.trtcvoiceroom.view.gift.CountdownButtonView) bindings[8]
            , (com.tencent.liteav.trtcvoiceroom.view.CircleTimerView) bindings[9]
            , (com.tencent.liteav.trtcvoiceroom.view.CustomView) bindings[10]
            , (com.tencent.liteav.trtcvoiceroom.view.level.LevelProgressImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The root is cast to LinearLayout, so the layout's top view must be of that type or this
        // cast throws at runtime.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run right after super returns, so mDirtyFlags already holds all ones
        // at this point. invalidateAll then narrows it to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock makes this write atomic with respect to the read in hasPendingBindings
                // and the reset in executeBindings.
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
        // The layout defines no variable ids, so nothing is stored and every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Setting the flag to 0 ends the pending state. There are no expressions to evaluate, so
        // this is the whole batch.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
