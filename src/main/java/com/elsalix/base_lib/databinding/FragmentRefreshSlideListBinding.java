/*
 * Exposes the views of the fragment_refresh_slide_list layout as public final fields: a refresh
 * layout holding a SlideRecyclerView inside clRy, header and footer frames, an operate panel with
 * two images, and included loading and error status bindings. The constructor stores the views a
 * subclass pulls from the inflated tree. The static inflate and bind methods are the way to obtain
 * an instance. Each shorter overload supplies DataBindingUtil's default component and delegates to
 * a longer overload, which passes this layout's id to ViewDataBinding.
 */
package com.elsalix.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRefreshSlideListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOperate;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRy;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final com.elsalix.base_lib.databinding.LayoutStatusErrorBinding errorLayout;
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
    public final com.elsalix.base_lib.common.SlideRecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Parameters follow field name order. The subclass in this package passes 2 as
     * _localFieldCount, for the loading and error children.
     */
    protected FragmentRefreshSlideListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clOperate, androidx.constraintlayout.widget.ConstraintLayout clRy
        , androidx.constraintlayout.widget.ConstraintLayout container, com.elsalix.base_lib.databinding.LayoutStatusErrorBinding errorLayout
        , android.widget.FrameLayout footViewContainer, android.widget.FrameLayout headViewContainer
        , android.widget.ImageView ivOperate, android.widget.ImageView ivOperateRightClose
        , com.elsalix.base_lib.databinding.LayoutStatusLoadingBinding loadingLayout, com.elsalix.base_lib.common.SlideRecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        // The superclass is built first with the root and the tracked-field count, and then every
        // view reference is stored once.
        super(_bindingComponent, _root, _localFieldCount);
        this.clOperate = clOperate;
        this.clRy = clRy;
        this.container = container;
        this.errorLayout = errorLayout;
        this.footViewContainer = footViewContainer;
        this.headViewContainer = headViewContainer;
        this.ivOperate = ivOperate;
        this.ivOperateRightClose = ivOperateRightClose;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentRefreshSlideListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated view to root; false uses root only for
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRefreshSlideListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The explicit type argument makes inflateInternal return this binding type directly for
        // the fragment_refresh_slide_list layout.
        return ViewDataBinding.<FragmentRefreshSlideListBinding>inflateInternal(
            inflater,
            com.elsalix.base_lib.R.layout.fragment_refresh_slide_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRefreshSlideListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root has no parent layout params until the
        // caller adds it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRefreshSlideListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Using a null parent with false means nothing is attached here.
        return ViewDataBinding.<FragmentRefreshSlideListBinding>inflateInternal(
            inflater,
            com.elsalix.base_lib.R.layout.fragment_refresh_slide_list, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentRefreshSlideListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRefreshSlideListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already-inflated view. The cast succeeds only if the view was inflated from
        // fragment_refresh_slide_list.
        return (FragmentRefreshSlideListBinding)bind(bindingComponent, view, com.elsalix.base_lib.R.layout.fragment_refresh_slide_list);
    }
}
