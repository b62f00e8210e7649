/*
 * Exposes the title TextView of the item_error_log layout and provides the static inflate and bind
 * factories. Shorter overloads pass DataBindingUtil's default component to a longer overload,
 * which hands the layout id to ViewDataBinding. The constructor only stores the view the subclass
 * extracts.
 */
package com.elsalix.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemErrorLogBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is 0 in the implementation in this package, because the layout observes no
     * child bindings.
     */
    protected ItemErrorLogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemErrorLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemErrorLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Returns the binding for item_error_log; with attachToRoot true the inflated view is also
        // added to root.
        return ViewDataBinding.<ItemErrorLogBinding>inflateInternal(
            inflater,
            com.elsalix.base_lib.R.layout.item_error_log, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemErrorLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemErrorLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the item view detached, which suits callers that attach it
        // themselves.
        return ViewDataBinding.<ItemErrorLogBinding>inflateInternal(
            inflater,
            com.elsalix.base_lib.R.layout.item_error_log, null, false, bindingComponent);
    }

    @NonNull
    public static ItemErrorLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemErrorLogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_error_log.
        return (ItemErrorLogBinding)bind(bindingComponent, view, com.elsalix.base_lib.R.layout.item_error_log);
    }
}
