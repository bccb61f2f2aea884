/*
 * Abstract binding for fragment_feed that gives typed access to a SwipeRefreshLayout, a
 * RecyclerView named momentList and a plain View named emptyDataState. It holds no variables, and
 * its views are fixed at construction. The static factories inflate or bind
 * R.layout.fragment_feed, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.talvevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;

public abstract class FragmentFeedBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View emptyDataState;
    @NonNull
    public final android.support.v7.widget.RecyclerView momentList;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;

    /**
     * Each field is assigned once here. The subclass must pass the views in the fixed order
     * emptyDataState, momentList, swipeRefresh.
     */
    protected FragmentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View emptyDataState
        , android.support.v7.widget.RecyclerView momentList
        , android.support.v4.widget.SwipeRefreshLayout swipeRefresh
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyDataState = emptyDataState;
        this.momentList = momentList;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching the view only when attachToRoot is true, and
        // casts the returned binding to this type.
        return (FragmentFeedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feed, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching the view.
        return (FragmentFeedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feed, null, false, component);
    }

    public static FragmentFeedBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFeedBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from fragment_feed.
        return (FragmentFeedBinding)bind(component, view, R.layout.fragment_feed);
    }
}
