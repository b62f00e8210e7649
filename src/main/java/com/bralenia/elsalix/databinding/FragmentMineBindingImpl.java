/*
 * Concrete holder for fragment_mine that finds the views and keeps a dirty-flag word. A static
 * table maps 74 view ids to slots 1 to 74. The public constructor has ViewDataBinding.mapBindings
 * walk the tree into a 75-slot array, with slot 0 holding the CoordinatorLayout root. The private
 * constructor then casts each slot to its field type and passes them on to FragmentMineBinding.
 * Rebinding writes to no view and only moves mDirtyFlags: invalidateAll sets it to 1 and schedules
 * a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package com.bralenia.elsalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;

/**
 * Adds only the root layout and the dirty flags to the fields of FragmentMineBinding, and
 * overrides the rebind hooks of ViewDataBinding.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Null, so mapBindings maps no included layouts into holders of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each resource id to the slot in the bindings array where mapBindings stores the
     * matching view; slots must be unique, lie in 1 to 74 and agree with the indexes the private
     * constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // SparseIntArray keeps int-to-int pairs without boxing; it is filled once when the class
        // loads and only read afterwards.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 becomes clTop: the private constructor passes bindings[1] in the clTop position,
        // cast to AppBarLayout.
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.obs_scroll, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.cl_head, 4);
        sViewsWithIds.put(R.id.iv_setting, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.iv_edit, 8);
        sViewsWithIds.put(R.id.ll_type, 9);
        sViewsWithIds.put(R.id.iv_vip, 10);
        sViewsWithIds.put(R.id.tv_uid, 11);
        sViewsWithIds.put(R.id.cl_coin, 12);
        sViewsWithIds.put(R.id.tv_coin, 13);
        sViewsWithIds.put(R.id.iv_coin, 14);
        sViewsWithIds.put(R.id.tv_coin_count, 15);
        sViewsWithIds.put(R.id.cl_diamond, 16);
        sViewsWithIds.put(R.id.tv_diamond, 17);
        sViewsWithIds.put(R.id.iv_diamond, 18);
        sViewsWithIds.put(R.id.tv_diamond_count, 19);
        sViewsWithIds.put(R.id.cl_follow_fans, 20);
        sViewsWithIds.put(R.id.ll_follow, 21);
        sViewsWithIds.put(R.id.tv_following, 22);
        sViewsWithIds.put(R.id.tv_following_count, 23);
        sViewsWithIds.put(R.id.ll_fans, 24);
        sViewsWithIds.put(R.id.tv_fans_count, 25);
        sViewsWithIds.put(R.id.ll_brave_lever, 26);
        sViewsWithIds.put(R.id.iv_brave_level, 27);
        sViewsWithIds.put(R.id.tv_brave_level, 28);
        sViewsWithIds.put(R.id.ll_charm_lever, 29);
        sViewsWithIds.put(R.id.tv_fans, 30);
        sViewsWithIds.put(R.id.iv_charm_level, 31);
        sViewsWithIds.put(R.id.tv_charme_level, 32);
        sViewsWithIds.put(R.id.cl_setting, 33);
        sViewsWithIds.put(R.id.cl_union, 34);
        sViewsWithIds.put(R.id.iv5, 35);
        sViewsWithIds.put(R.id.tv_union_num, 36);
        sViewsWithIds.put(R.id.tv5, 37);
        sViewsWithIds.put(R.id.tv_union_level, 38);
        sViewsWithIds.put(R.id.cl_gang, 39);
        sViewsWithIds.put(R.id.tv_gang_num, 40);
        sViewsWithIds.put(R.id.iv6, 41);
        sViewsWithIds.put(R.id.tv6, 42);
        sViewsWithIds.put(R.id.tv_gang_alert, 43);
        sViewsWithIds.put(R.id.tv_gang_level, 44);
        sViewsWithIds.put(R.id.cl_vip, 45);
        sViewsWithIds.put(R.id.iv1, 46);
        sViewsWithIds.put(R.id.tv1, 47);
        sViewsWithIds.put(R.id.tv_level, 48);
        sViewsWithIds.put(R.id.cl_auth, 49);
        sViewsWithIds.put(R.id.iv2, 50);
        sViewsWithIds.put(R.id.tv2, 51);
        sViewsWithIds.put(R.id.tv_auth_alert, 52);
        sViewsWithIds.put(R.id.tv_auth_status, 53);
        sViewsWithIds.put(R.id.cl_feedback, 54);
        sViewsWithIds.put(R.id.iv3, 55);
        sViewsWithIds.put(R.id.tv3, 56);
        sViewsWithIds.put(R.id.cl_invite, 57);
        sViewsWithIds.put(R.id.iv4, 58);
        sViewsWithIds.put(R.id.tv4, 59);
        sViewsWithIds.put(R.id.cl_bind, 60);
        sViewsWithIds.put(R.id.iv7, 61);
        sViewsWithIds.put(R.id.tv7, 62);
        sViewsWithIds.put(R.id.tv_bind_phone, 63);
        sViewsWithIds.put(R.id.cl_operations, 64);
        sViewsWithIds.put(R.id.iv_operations_avatar, 65);
        sViewsWithIds.put(R.id.tv_operations_name, 66);
        // tv_6 and tv6 are separate ids with separate slots, 67 and 42; slot 67 feeds the tv61
        // field and slot 42 feeds tv6.
        sViewsWithIds.put(R.id.tv_6, 67);
        sViewsWithIds.put(R.id.tv_op_union_num, 68);
        sViewsWithIds.put(R.id.tv_union_count, 69);
        sViewsWithIds.put(R.id.view2, 70);
        sViewsWithIds.put(R.id.tv_7, 71);
        sViewsWithIds.put(R.id.tv_op_anchor_num, 72);
        sViewsWithIds.put(R.id.tv_anchor_count, 73);
        // The highest slot is 74, which together with slot 0 for the root gives the array size of
        // 75 in the public constructor; adding a view means a new slot here and a larger size
        // there.
        sViewsWithIds.put(R.id.tv_version, 74);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * Runs mapBindings first and then delegates, because the array must exist before the super
     * call and an argument of this(...) is the only place to compute it.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 75-slot array: the root goes in slot 0, and each view
        // whose id is in sViewsWithIds goes in that id's slot, for example the view with id
        // tv_version in slot 74.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 0 observable local fields; the casts follow the parameter order of
        // FragmentMineBinding, e.g. bindings[49] first as clAuth and bindings[60] second as
        // clBind.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (com.noober.background.view.BLConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (com.noober.background.view.BLConstraintLayout) bindings[64]
            , (com.noober.background.view.BLConstraintLayout) bindings[33]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[61]
            , (com.elsalix.base_lib.view.image.ShapeImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.tencent.liteav.trtcvoiceroom.view.level.LevelImageView) bindings[27]
            , (com.tencent.liteav.trtcvoiceroom.view.level.LevelImageView) bindings[31]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (com.elsalix.base_lib.view.image.ShapeImageView) bindings[65]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (com.ralvarel.money.elsalix.view.ObservableScrollView) bindings[2]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[47]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[51]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[56]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[59]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[37]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[42]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[67]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[62]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[71]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[73]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[52]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[53]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[63]
            , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[28]
            , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[32]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[13]
            , (com.elsalix.base_lib.base.textview.OSSansBoldTextView) bindings[15]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[17]
            , (com.elsalix.base_lib.base.textview.OSSansBoldTextView) bindings[19]
            , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[30]
            , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[25]
            , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[22]
            , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[23]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[43]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[44]
            , (com.noober.background.view.BLTextView) bindings[40]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[48]
            , (com.elsalix.base_lib.base.textview.OSSansMediumTextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[72]
            , (com.noober.background.view.BLTextView) bindings[68]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[66]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[11]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[69]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[38]
            , (com.noober.background.view.BLTextView) bindings[36]
            , (com.elsalix.base_lib.base.textview.OSSansRegulaTextView) bindings[74]
            , (android.view.View) bindings[70]
            );
        // Slot 0 holds the root passed to mapBindings; the cast requires the layout's root to be a
        // CoordinatorLayout.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Drops the tag left on the root view by inflation, now that mapBindings has finished with
        // the tree.
        this.rootLayout.setTag(null);
        // Stores this holder on the root view so DataBindingUtil.getBinding can return it later
        // for the same view.
        setRootTag(root);
        // Marks the holder dirty and schedules the first rebind, so hasPendingBindings returns
        // true until executeBindings has run.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with every bit set and becomes 1 here; any nonzero value means a rebind
     * is pending.
     */
    @Override
    public void invalidateAll() {
        // Locks on this, as hasPendingBindings and executeBindings do, so reads and writes of
        // mDirtyFlags from different threads stay ordered.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only while mDirtyFlags is nonzero, that is between an invalidateAll and the
            // next executeBindings; with sIncludes null there are no child holders to ask as well.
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
     * Returns false: with 0 observable local fields declared, there is no field whose change needs
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Updates no views; it only clears the dirty bits so hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll takes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
