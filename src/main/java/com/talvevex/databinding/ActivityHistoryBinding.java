/*
 * Exposes the views of the activity_history layout: a toolbar with an ImageView, a FrameLayout
 * container, a RecyclerView, and a nested ViewProgressBinding. The nested binding is registered as
 * contained, so its rebind requests go through this binding. The inflate and bind overloads
 * resolve to the activity_history layout id, and a subclass fills the fields through the protected
 * constructor.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityHistoryBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.support.v7.widget.RecyclerView historyList;
    @NonNull
    public final ViewProgressBinding historyLoading;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView back,
        android.widget.FrameLayout container,
        android.support.v7.widget.RecyclerView historyList,
        ViewProgressBinding historyLoading,
        android.support.v7.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.container = container;
        this.historyList = historyList;
        this.historyLoading = historyLoading;
        // Runs after the field is assigned, so the included binding's rebinds are routed to this
        // parent.
        setContainedBinding(this.historyLoading);
        this.toolbar = toolbar;
    }
    /**
     * Passes the default component, which is null unless one was given to DataBindingUtil.
     */
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, com.talvevex.R.layout.activity_history, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the component explicitly; the one-argument inflate forwards here.
     */
    @Deprecated
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree.
        return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, com.talvevex.R.layout.activity_history, null, false, component);
    }
    public static ActivityHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is correct only when the view came from activity_history.
        return (ActivityHistoryBinding)bind(component, view, com.talvevex.R.layout.activity_history);
    }
}
