/*
 * Holds the ViewPager and page indicator of the activity_guide layout as non-null fields. The
 * inflate overloads route to ViewDataBinding.inflateInternal with activity_guide, and the bind
 * overloads wrap an existing view of that layout. The protected constructor receives both views
 * from a subclass.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.PageIndicatorView;

public abstract class ActivityGuideBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final PageIndicatorView pagerIndicator;
    @NonNull
    public final ViewPager viewpager;
    /**
     * Both views arrive already cast; the base constructor records the root and the local field
     * count.
     */
    protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PageIndicatorView pagerIndicator,
        ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerIndicator = pagerIndicator;
        this.viewpager = viewpager;
    }
    /**
     * Uses the default DataBindingComponent, which is null unless one was set through
     * DataBindingUtil.
     */
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, com.talvevex.R.layout.activity_guide, root, attachToRoot, component);
    }
    /**
     * Shortest form, with no parent; it forwards to the component overload below.
     */
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attach, the returned root is detached.
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, com.talvevex.R.layout.activity_guide, null, false, component);
    }
    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from activity_guide.
        return (ActivityGuideBinding)bind(component, view, com.talvevex.R.layout.activity_guide);
    }
}
