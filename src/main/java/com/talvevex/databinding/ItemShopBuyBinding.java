/*
 * Gives typed access to a container view and a TextView of item_shop_buy, with inflate and bind
 * factories for that layout. The field names match the ones used for item_menu. Every factory here
 * resolves R.layout.item_shop_buy, though. Overloads without a component fetch DataBindingUtil's
 * default component and delegate to the deprecated ones.
 */
package com.talvevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;

public abstract class ItemShopBuyBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View itemMenuLayout;
    @NonNull
    public final android.widget.TextView itemMenuText;

    /**
     * Views are stored in parameter order; a subclass must pass the container first and the text
     * view second.
     */
    protected ItemShopBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View itemMenuLayout
        , android.widget.TextView itemMenuText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMenuLayout = itemMenuLayout;
        this.itemMenuText = itemMenuText;
    }

    @NonNull
    public static ItemShopBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with a null root the top view's
        // layout_ attributes are not applied.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShopBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemShopBuyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_buy, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShopBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShopBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent or attach, so the returned tree is detached.
        return (ItemShopBuyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_buy, null, false, component);
    }

    public static ItemShopBuyBinding bind(@NonNull View view) {
        // The view must be the root of an item_shop_buy tree.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopBuyBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing R.layout.item_shop_buy is what selects this binding type for the view.
        return (ItemShopBuyBinding)bind(component, view, R.layout.item_shop_buy);
    }
}
