/*
 * Typed holder for the item_shop_link layout. It keeps the root-level view and its text view as
 * final public fields. Its static factories either inflate R.layout.item_shop_link or attach to a
 * view that is already inflated, and return the binding cast to this type. Overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one.
 */
package com.talvevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;

public abstract class ItemShopLinkBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View itemMenuLayout;
    @NonNull
    public final android.widget.TextView itemMenuText;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. ItemShopLinkBindingImpl passes 0 because
     * it observes no fields.
     */
    protected ItemShopLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View itemMenuLayout
        , android.widget.TextView itemMenuText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both view fields are final and are set once here, so the views cannot be swapped after
        // construction.
        this.itemMenuLayout = itemMenuLayout;
        this.itemMenuText = itemMenuText;
    }

    @NonNull
    public static ItemShopLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShopLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding made for R.layout.item_shop_link is of this type.
        return (ItemShopLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_link, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShopLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShopLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a container.
        return (ItemShopLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_link, null, false, component);
    }

    public static ItemShopLinkBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopLinkBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view instead of inflating; that view is expected to come from
        // item_shop_link, the layout id passed here.
        return (ItemShopLinkBinding)bind(component, view, R.layout.item_shop_link);
    }
}
