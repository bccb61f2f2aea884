/*
 * Wraps the view_delivery_data layout. It exposes six TextViews for card, city, country, name,
 * phone and street as public final fields. There are no variables, so callers must set each text
 * themselves. The static factories inflate the layout or bind an existing view through
 * ViewDataBinding helpers with R.layout.view_delivery_data. Overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.talvevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;

public abstract class ViewDeliveryDataBinding extends ViewDataBinding {
    /**
     * Filled once in the constructor and never reassigned. The other five text views follow the
     * same rule.
     */
    @NonNull
    public final android.widget.TextView card;
    @NonNull
    public final android.widget.TextView city;
    @NonNull
    public final android.widget.TextView country;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView phone;
    @NonNull
    public final android.widget.TextView street;

    /**
     * Takes the six views in alphabetical field order: card, city, country, name, phone, street.
     * Subclass constructors must pass them in that order.
     */
    protected ViewDeliveryDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView card
        , android.widget.TextView city
        , android.widget.TextView country
        , android.widget.TextView name
        , android.widget.TextView phone
        , android.widget.TextView street
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.city = city;
        this.country = country;
        this.name = name;
        this.phone = phone;
        this.street = street;
    }

    @NonNull
    public static ViewDeliveryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewDeliveryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout id producing a binding of this type. The root and
        // attachToRoot arguments are handled as in LayoutInflater.
        return (ViewDeliveryDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_delivery_data, root, attachToRoot, component);
    }

    @NonNull
    public static ViewDeliveryDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewDeliveryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attachToRoot, so the delivery view is returned
        // unattached.
        return (ViewDeliveryDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_delivery_data, null, false, component);
    }

    public static ViewDeliveryDataBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDeliveryDataBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated view instead of creating a new one.
        return (ViewDeliveryDataBinding)bind(component, view, R.layout.view_delivery_data);
    }
}
