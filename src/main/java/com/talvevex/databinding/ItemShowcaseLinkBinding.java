/*
 * Typed holder for the item_showcase_link layout. It has the same six view fields as the showcase
 * buy holder: root layout, background image, title text, price text, medal view and medal text.
 * Each is final and assigned once in the constructor. Static inflate overloads create
 * R.layout.item_showcase_link with or without a parent, and bind overloads wrap a view that is
 * already inflated. Forms without a component use DataBindingUtil's default component and delegate
 * to the deprecated forms.
 */
package com.talvevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;

public abstract class ItemShowcaseLinkBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 by ItemShowcaseLinkBindingImpl.
     */
    @NonNull
    public final android.widget.ImageView itemShowcaseBackground;
    /**
     * Filled from slot 0, the layout root, by ItemShowcaseLinkBindingImpl.
     */
    @NonNull
    public final android.view.View itemShowcaseLayout;
    @NonNull
    public final android.view.View itemShowcaseMedalLayout;
    @NonNull
    public final android.widget.TextView itemShowcaseMedalText;
    @NonNull
    public final android.widget.TextView itemShowcasePrice;
    @NonNull
    public final android.widget.TextView itemShowcaseText;

    /**
     * Parameters are in field-name order; the subclass maps each slot index to its position here.
     */
    protected ItemShowcaseLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView itemShowcaseBackground
        , android.view.View itemShowcaseLayout
        , android.view.View itemShowcaseMedalLayout
        , android.widget.TextView itemShowcaseMedalText
        , android.widget.TextView itemShowcasePrice
        , android.widget.TextView itemShowcaseText
        ) {
        // _localFieldCount is forwarded to ViewDataBinding, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemShowcaseBackground = itemShowcaseBackground;
        this.itemShowcaseLayout = itemShowcaseLayout;
        this.itemShowcaseMedalLayout = itemShowcaseMedalLayout;
        this.itemShowcaseMedalText = itemShowcaseMedalText;
        this.itemShowcasePrice = itemShowcasePrice;
        this.itemShowcaseText = itemShowcaseText;
    }

    @NonNull
    public static ItemShowcaseLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShowcaseLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Cast assumes the binding for R.layout.item_showcase_link is of this type.
        return (ItemShowcaseLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_showcase_link, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShowcaseLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShowcaseLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the caller must attach the root.
        return (ItemShowcaseLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_showcase_link, null, false, component);
    }

    public static ItemShowcaseLinkBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShowcaseLinkBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view expected to come from item_showcase_link.
        return (ItemShowcaseLinkBinding)bind(component, view, R.layout.item_showcase_link);
    }
}
