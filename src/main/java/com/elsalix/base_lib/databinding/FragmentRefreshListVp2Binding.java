/*
 * Exposes the views of the fragment_refresh_list_vp2 layout as public final fields: a refresh
 * layout holding a ViewPager2, header and footer frames, an operate panel with two images, and
 * included loading and empty status bindings. The constructor only stores the views that a
 * subclass extracts from the inflated tree. The static inflate and bind methods are the entry
 * points. Each shorter overload fills in DataBindingUtil's default component and delegates to a
 * longer one, which passes this layout's id to ViewDataBinding.
 */
package com.elsalix.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRefreshListVp2Binding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOperate;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final com.elsalix.base_lib.databinding.LayoutStatusEmptyBinding emptyLayout;
    @NonNull
    public final android.widget.FrameLayout footViewContainer;
    @NonNull
    public final android.widget.FrameLayout headViewContainer;
    @NonNull
    public final android.widget.ImageView ivOperate;
    @NonNull
    public final android.widget.ImageView ivOperateRightClose;
    @NonNull
    public final com.elsalix.base_lib.databinding.LayoutStatusLoadingBinding loadingLayout;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vp2;

    /**
     * _localFieldCount is the number of observed child fields the subclass tracks; the
     * implementation in this package passes 2, for loadingLayout and emptyLayout. The view
     * arguments arrive in alphabetical name order, and the subclass must cast its slots in that
     * same order.
     */
    protected FragmentRefreshListVp2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clOperate, androidx.constraintlayout.widget.ConstraintLayout container
        , com.elsalix.base_lib.databinding.LayoutStatusEmptyBinding emptyLayout, android.widget.FrameLayout footViewContainer
        , android.widget.FrameLayout headViewContainer, android.widget.ImageView ivOperate, android.widget.ImageView ivOperateRightClose
        , com.elsalix.base_lib.databinding.LayoutStatusLoadingBinding loadingLayout, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.viewpager2.widget.ViewPager2 vp2) {
        // The superclass must be constructed first; it receives the root and field count before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clOperate = clOperate;
        this.container = container;
        this.emptyLayout = emptyLayout;
        this.footViewContainer = footViewContainer;
        this.headViewContainer = headViewContainer;
        this.ivOperate = ivOperate;
        this.ivOperateRightClose = ivOperateRightClose;
        this.loadingLayout = loadingLayout;
        this.refreshLayout = refreshLayout;
        this.vp2 = vp2;
    }

    @NonNull
    public static FragmentRefreshListVp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Following LayoutInflater rules, a non-null root with attachToRoot false only supplies
        // layout params, while true also adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRefreshListVp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding created for it. The explicit
        // type argument sets the return type, so no cast is needed here.
        return ViewDataBinding.<FragmentRefreshListVp2Binding>inflateInternal(
            inflater,
            com.elsalix.base_lib.R.layout.fragment_refresh_list_vp2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRefreshListVp2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRefreshListVp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflating with a null parent and false leaves the view detached and without parent
        // layout params, so the caller must attach it.
        return ViewDataBinding.<FragmentRefreshListVp2Binding>inflateInternal(
            inflater,
            com.elsalix.base_lib.R.layout.fragment_refresh_list_vp2, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentRefreshListVp2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRefreshListVp2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view that is already inflated. The cast holds only if the view came from
        // fragment_refresh_list_vp2.
        return (FragmentRefreshListVp2Binding)bind(bindingComponent, view, com.elsalix.base_lib.R.layout.fragment_refresh_list_vp2);
    }
}
