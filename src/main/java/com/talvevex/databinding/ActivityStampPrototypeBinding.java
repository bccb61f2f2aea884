/*
 * Gives typed access to the activity_stamp_prototype layout. The progressView field is a nested
 * binding for an included progress layout, not a plain view. The static inflate and bind methods
 * route through ViewDataBinding with this layout's id, using the default component when none is
 * given. The protected constructor receives the views and the nested binding from the concrete
 * subclass and links the nested binding to this one.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvevex.R;

public abstract class ActivityStampPrototypeBinding extends ViewDataBinding {
    @NonNull
    public final TextView info;
    @NonNull
    public final ViewProgressBinding progressView;
    @NonNull
    public final RecyclerView prototypeList;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * Assigns the fields in parameter order. The nested binding is registered right after it is
     * stored.
     */
    protected ActivityStampPrototypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView info, ViewProgressBinding progressView, RecyclerView prototypeList,
        Toolbar toolbar, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.info = info;
        this.progressView = progressView;
        // Marks progressView as contained in this binding, so the two are tied together for
        // rebinding. It must follow the assignment because it passes the field, which is still
        // null before that line.
        setContainedBinding(this.progressView);
        this.prototypeList = prototypeList;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
    @NonNull
    public static ActivityStampPrototypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStampPrototypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under the given parent, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ActivityStampPrototypeBinding>inflateInternal(inflater, R.layout.activity_stamp_prototype, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStampPrototypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStampPrototypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the root view comes back detached.
        return ViewDataBinding.<ActivityStampPrototypeBinding>inflateInternal(inflater, R.layout.activity_stamp_prototype, null, false, component);
    }
    public static ActivityStampPrototypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStampPrototypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout, narrowed from
        // ViewDataBinding by the cast.
        return (ActivityStampPrototypeBinding)bind(component, view, R.layout.activity_stamp_prototype);
    }
}
