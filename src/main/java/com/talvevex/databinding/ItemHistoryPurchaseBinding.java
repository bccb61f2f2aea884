/*
 * Exposes typed references to the eight views of the item_history_purchase layout: one ImageView
 * and seven TextViews. Also offers the static factories that produce a binding for that layout.
 * The inflate overloads build a new view tree from R.layout.item_history_purchase, and the bind
 * overloads wrap a tree already inflated from it. Overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overload that takes one.
 */
package com.talvevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;

/**
 * Callers read the public fields directly to set text and images; nothing in this type pushes data
 * into the views.
 */
public abstract class ItemHistoryPurchaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView itemHistoryPurchaseAddressLine1;
    @NonNull
    public final android.widget.TextView itemHistoryPurchaseAddressLine3;
    @NonNull
    public final android.widget.TextView itemHistoryPurchaseDate;
    @NonNull
    public final android.widget.ImageView itemHistoryPurchaseImage;
    @NonNull
    public final android.widget.TextView itemHistoryPurchaseName;
    @NonNull
    public final android.widget.TextView itemHistoryPurchasePrice;
    @NonNull
    public final android.widget.TextView itemHistoryPurchaseTitle;
    @NonNull
    public final android.widget.TextView itemHistoryPurchaseType;

    /**
     * Stores each view in parameter order, so a subclass must pass its casts in exactly this order
     * or fields get the wrong views.
     */
    protected ItemHistoryPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView itemHistoryPurchaseAddressLine1
        , android.widget.TextView itemHistoryPurchaseAddressLine3
        , android.widget.TextView itemHistoryPurchaseDate
        , android.widget.ImageView itemHistoryPurchaseImage
        , android.widget.TextView itemHistoryPurchaseName
        , android.widget.TextView itemHistoryPurchasePrice
        , android.widget.TextView itemHistoryPurchaseTitle
        , android.widget.TextView itemHistoryPurchaseType
        ) {
        // _localFieldCount tells the base class how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemHistoryPurchaseAddressLine1 = itemHistoryPurchaseAddressLine1;
        this.itemHistoryPurchaseAddressLine3 = itemHistoryPurchaseAddressLine3;
        this.itemHistoryPurchaseDate = itemHistoryPurchaseDate;
        this.itemHistoryPurchaseImage = itemHistoryPurchaseImage;
        this.itemHistoryPurchaseName = itemHistoryPurchaseName;
        this.itemHistoryPurchasePrice = itemHistoryPurchasePrice;
        this.itemHistoryPurchaseTitle = itemHistoryPurchaseTitle;
        this.itemHistoryPurchaseType = itemHistoryPurchaseType;
    }

    @NonNull
    public static ItemHistoryPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with a null root, the layout_
        // attributes of the top-level view are not applied.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHistoryPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHistoryPurchaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_history_purchase, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHistoryPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHistoryPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attach, so the returned root view is detached and the caller
        // must add it to a hierarchy.
        return (ItemHistoryPurchaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_history_purchase, null, false, component);
    }

    public static ItemHistoryPurchaseBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from item_history_purchase, because the
        // layout id passed on selects which binding is built.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHistoryPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding built for item_history_purchase is of this type.
        return (ItemHistoryPurchaseBinding)bind(component, view, R.layout.item_history_purchase);
    }
}
