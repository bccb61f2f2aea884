/*
 * Creates or attaches bindings for the view_progress layout, by inflating it or by wrapping an
 * already inflated view. The overloads without a component pass the default component from
 * DataBindingUtil to their deprecated counterparts, which call ViewDataBinding and cast the
 * result. No view fields are declared, so only the root is reachable through the base class.
 */
package com.talvevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;

public abstract class ViewProgressBinding extends ViewDataBinding {

    protected ViewProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so adapters registered on DataBindingUtil apply.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the layout id resolves to a binding of this type; otherwise
        // ClassCastException is thrown.
        return (ViewProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_progress, root, attachToRoot, component);
    }

    @NonNull
    public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so placing the root into a hierarchy is
        // up to the caller.
        return (ViewProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_progress, null, false, component);
    }

    public static ViewProgressBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must come from view_progress, or the cast fails.
        return (ViewProgressBinding)bind(component, view, R.layout.view_progress);
    }
}
