/*
 * Typed holder for the item_shop_section layout, which exposes one title TextView. Static inflate
 * overloads create R.layout.item_shop_section, with or without a parent, and bind overloads wrap a
 * view that is already inflated. The forms without a component use DataBindingUtil's default
 * component and pass it to the deprecated forms.
 */
package com.talvevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;

public abstract class ItemShopSectionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView itemMenuSectionTitle;

    /**
     * _localFieldCount goes straight to ViewDataBinding. ItemShopSectionBindingImpl passes 0.
     */
    protected ItemShopSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView itemMenuSectionTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final and set once, so the title view reference is fixed for the life of the binding.
        this.itemMenuSectionTitle = itemMenuSectionTitle;
    }

    @NonNull
    public static ItemShopSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShopSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; the returned binding still
        // refers to the inflated layout's own views.
        return (ItemShopSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_section, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShopSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShopSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller places the returned root itself.
        return (ItemShopSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_section, null, false, component);
    }

    public static ItemShopSectionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding produced for item_shop_section is of this type.
        return (ItemShopSectionBinding)bind(component, view, R.layout.item_shop_section);
    }
}
