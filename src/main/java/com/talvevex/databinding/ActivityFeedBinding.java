/*
 * Exposes typed, non-null references to the views of the activity_feed layout. Two of them are
 * nested bindings, for the camera menu and the progress view, and both are registered as contained
 * bindings. Every inflate overload ends in ViewDataBinding.inflateInternal with the activity_feed
 * layout id, and the bind overloads attach to a view already inflated from that layout. A subclass
 * supplies the view objects through the protected constructor.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityFeedBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.aurelhubert.ahbottomnavigation.AHBottomNavigation bottomNavigation;
    @NonNull
    public final ViewCameraMenuBinding cameraMenu;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout destinationActRoot;
    @NonNull
    public final TabLayout feedTabs;
    @NonNull
    public final ViewPager feedViewpager;
    @NonNull
    public final ViewProgressBinding progressView;
    /**
     * Receives views already located by a subclass; _localFieldCount is the number of observable
     * slots the base class tracks for change listeners.
     */
    protected ActivityFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.aurelhubert.ahbottomnavigation.AHBottomNavigation bottomNavigation,
        ViewCameraMenuBinding cameraMenu,
        android.support.design.widget.CoordinatorLayout destinationActRoot,
        TabLayout feedTabs,
        ViewPager feedViewpager,
        ViewProgressBinding progressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.cameraMenu = cameraMenu;
        // Registering the included binding as contained routes its rebind requests to this parent
        // binding.
        setContainedBinding(this.cameraMenu);
        this.destinationActRoot = destinationActRoot;
        this.feedTabs = feedTabs;
        this.feedViewpager = feedViewpager;
        this.progressView = progressView;
        setContainedBinding(this.progressView);
    }
    /**
     * Uses the process-wide default DataBindingComponent, which is null unless one was installed
     * through DataBindingUtil.
     */
    @NonNull
    public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedBinding>inflateInternal(inflater, com.talvevex.R.layout.activity_feed, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated tree comes back detached and its
        // root gets no layout params from a parent.
        return ViewDataBinding.<ActivityFeedBinding>inflateInternal(inflater, com.talvevex.R.layout.activity_feed, null, false, component);
    }
    public static ActivityFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFeedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_feed; the base bind
        // resolves the binding for that view and layout id.
        return (ActivityFeedBinding)bind(component, view, com.talvevex.R.layout.activity_feed);
    }
}
