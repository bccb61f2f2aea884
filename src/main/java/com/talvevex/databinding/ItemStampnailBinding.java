/*
 * Wraps the item_stampnail layout, which exposes no child views and holds no variables. Its static
 * inflate and bind overloads all end in a ViewDataBinding helper with R.layout.item_stampnail. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.talvevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;

public abstract class ItemStampnailBinding extends ViewDataBinding {

    /**
     * Exposes no view fields, so the constructor only forwards its arguments to ViewDataBinding.
     */
    protected ItemStampnailBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemStampnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStampnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, so the layout id must belong to a binding of this kind.
        // The root and attachToRoot arguments behave as in LayoutInflater.
        return (ItemStampnailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_stampnail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStampnailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStampnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the caller receives an unattached
        // view tree.
        return (ItemStampnailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_stampnail, null, false, component);
    }

    public static ItemStampnailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStampnailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that already exists instead of inflating a new one.
        return (ItemStampnailBinding)bind(component, view, R.layout.item_stampnail);
    }
}
