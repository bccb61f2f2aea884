/*
 * Typed holder for the item_small_card layout. It exposes no view fields, so callers reach the
 * inflated views only through the root. Static inflate overloads create R.layout.item_small_card
 * with or without a parent, and bind overloads wrap a view that is already inflated. Forms without
 * a component use DataBindingUtil's default component and delegate to the deprecated forms.
 */
package com.talvevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;

public abstract class ItemSmallCardBinding extends ViewDataBinding {

    /**
     * Takes no view arguments; _localFieldCount goes to ViewDataBinding, and
     * ItemSmallCardBindingImpl passes 0.
     */
    protected ItemSmallCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSmallCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSmallCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding created for R.layout.item_small_card is of this type.
        return (ItemSmallCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_small_card, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSmallCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSmallCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the caller must attach the root.
        return (ItemSmallCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_small_card, null, false, component);
    }

    public static ItemSmallCardBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSmallCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view expected to come from item_small_card.
        return (ItemSmallCardBinding)bind(component, view, R.layout.item_small_card);
    }
}
