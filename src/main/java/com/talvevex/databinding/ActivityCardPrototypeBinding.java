/*
 * Declares typed fields for the card-prototype layout's views and static helpers that either
 * inflate that layout or attach to an already inflated one. Each helper returns the concrete
 * binding through ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil's default component to the ones that take it.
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

public abstract class ActivityCardPrototypeBinding extends ViewDataBinding {
    @NonNull
    public final TextView info;
    @NonNull
    public final ViewProgressBinding progressView;
    @NonNull
    public final RecyclerView prototypeCardList;
    @NonNull
    public final Toolbar toolbar;
    protected ActivityCardPrototypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView info
        , ViewProgressBinding progressView
        , RecyclerView prototypeCardList
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.info = info;
        this.progressView = progressView;
        // Registers the nested binding as a child of this one so that it is rebound along with it.
        setContainedBinding(this.progressView);
;
        this.prototypeCardList = prototypeCardList;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityCardPrototypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardPrototypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root is the parent to inflate into, not this layout's root; with attachToRoot false, the
        // inflated tree is returned without being added to it.
        return ViewDataBinding.<ActivityCardPrototypeBinding>inflateInternal(inflater, R.layout.activity_card_prototype, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCardPrototypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardPrototypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated views are returned detached.
        return ViewDataBinding.<ActivityCardPrototypeBinding>inflateInternal(inflater, R.layout.activity_card_prototype, null, false, bindingComponent);
    }
    public static ActivityCardPrototypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCardPrototypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For the cast to hold, view must be the root of an inflated activity_card_prototype
        // layout.
        return (ActivityCardPrototypeBinding)bind(bindingComponent, view, R.layout.activity_card_prototype);
    }
}
