/*
 * Holds non-null references to the seven views of the activity_filter layout: the root
 * RelativeLayout, the toolbar with its two buttons and title, the preview image and the thumbnail
 * RecyclerView. The static inflate overloads pass the activity_filter layout id to
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view already inflated from that
 * layout, and a subclass supplies the views through the protected constructor.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public abstract class ActivityFilterBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeBtn;
    @NonNull
    public final android.widget.TextView nextBtn;
    @NonNull
    public final android.widget.ImageView preview;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final android.support.v7.widget.RecyclerView thumbnailList;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final RelativeLayout toolbar;
    /**
     * Every field is a plain view, so nothing here is registered with setContainedBinding.
     */
    protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView closeBtn,
        android.widget.TextView nextBtn,
        android.widget.ImageView preview,
        RelativeLayout root,
        android.support.v7.widget.RecyclerView thumbnailList,
        android.widget.TextView title,
        RelativeLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.nextBtn = nextBtn;
        this.preview = preview;
        this.root = root;
        this.thumbnailList = thumbnailList;
        this.title = title;
        this.toolbar = toolbar;
    }
    /**
     * Falls back to DataBindingUtil's default component, which stays null unless one was
     * installed.
     */
    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the component explicitly; the three-argument overload forwards here with the default
     * one.
     */
    @Deprecated
    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, com.talvevex.R.layout.activity_filter, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree whose root gets no layout
        // params from a parent.
        return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, com.talvevex.R.layout.activity_filter, null, false, component);
    }
    public static ActivityFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_filter.
        return (ActivityFilterBinding)bind(component, view, com.talvevex.R.layout.activity_filter);
    }
}
