/*
 * Gives typed access to the item_stamp layout, which has one photo ImageView. The static factories
 * either inflate that layout or attach to a view already built from it. Each overload ends in a
 * ViewDataBinding helper called with R.layout.item_stamp. The shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.talvevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;

public abstract class ItemStampBinding extends ViewDataBinding {
    /**
     * Set once by the subclass constructor from the mapped view array and never reassigned.
     */
    @NonNull
    public final android.widget.ImageView photo;

    protected ItemStampBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView photo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photo = photo;
    }

    @NonNull
    public static ItemStampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.item_stamp producing a binding of this type. The root and
        // attachToRoot arguments follow the usual LayoutInflater rules.
        return (ItemStampBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_stamp, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStampBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStampBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attachToRoot, so the inflated tree stays detached until
        // the caller adds it somewhere.
        return (ItemStampBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_stamp, null, false, component);
    }

    public static ItemStampBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStampBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the inherited static bind, which works on an existing view instead of inflating a
        // new one.
        return (ItemStampBinding)bind(component, view, R.layout.item_stamp);
    }
}
