/*
 * Abstract binding type for the fragment_delivery layout. It exposes a toolbar, seven
 * TextInputLayout and EditText pairs, a CardInputWidget and a next button as public final fields.
 * The static inflate and bind factories go through ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_delivery, and the result is cast to this type. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the
 * protected constructor in its fixed parameter order.
 */
package com.talvevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;

public abstract class FragmentDeliveryBinding extends ViewDataBinding {
    @NonNull
    public final com.stripe.android.view.CardInputWidget cardInputWidget;
    @NonNull
    public final android.support.design.widget.TextInputLayout cityBack;
    @NonNull
    public final android.widget.EditText cityEdt;
    @NonNull
    public final android.support.design.widget.TextInputLayout countryBack;
    @NonNull
    public final android.widget.EditText countryEdt;
    @NonNull
    public final android.support.design.widget.TextInputLayout firstNameBack;
    @NonNull
    public final android.widget.EditText firstNameEdt;
    @NonNull
    public final android.support.design.widget.TextInputLayout lastNameBack;
    @NonNull
    public final android.widget.EditText lastNameEdt;
    @NonNull
    public final android.widget.Button nextBtn;
    @NonNull
    public final android.support.design.widget.TextInputLayout phoneBack;
    @NonNull
    public final android.widget.EditText phoneEdt;
    @NonNull
    public final android.support.design.widget.TextInputLayout postcodeBack;
    @NonNull
    public final android.widget.EditText postcodeEdt;
    @NonNull
    public final android.support.design.widget.TextInputLayout streetBack;
    @NonNull
    public final android.widget.EditText streetEdt;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
     * subclass may register. The view parameters are in alphabetical order of field name, so a
     * subclass must map bindings indices to them by name, not by position.
     */
    protected FragmentDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.stripe.android.view.CardInputWidget cardInputWidget
        , android.support.design.widget.TextInputLayout cityBack
        , android.widget.EditText cityEdt
        , android.support.design.widget.TextInputLayout countryBack
        , android.widget.EditText countryEdt
        , android.support.design.widget.TextInputLayout firstNameBack
        , android.widget.EditText firstNameEdt
        , android.support.design.widget.TextInputLayout lastNameBack
        , android.widget.EditText lastNameEdt
        , android.widget.Button nextBtn
        , android.support.design.widget.TextInputLayout phoneBack
        , android.widget.EditText phoneEdt
        , android.support.design.widget.TextInputLayout postcodeBack
        , android.widget.EditText postcodeEdt
        , android.support.design.widget.TextInputLayout streetBack
        , android.widget.EditText streetEdt
        , android.support.v7.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardInputWidget = cardInputWidget;
        this.cityBack = cityBack;
        this.cityEdt = cityEdt;
        this.countryBack = countryBack;
        this.countryEdt = countryEdt;
        this.firstNameBack = firstNameBack;
        this.firstNameEdt = firstNameEdt;
        this.lastNameBack = lastNameBack;
        this.lastNameEdt = lastNameEdt;
        this.nextBtn = nextBtn;
        this.phoneBack = phoneBack;
        this.phoneEdt = phoneEdt;
        this.postcodeBack = postcodeBack;
        this.postcodeEdt = postcodeEdt;
        this.streetBack = streetBack;
        this.streetEdt = streetEdt;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever DataBindingComponent is set globally on DataBindingUtil; that may be null
        // when none has been set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_delivery into root, attaching the view only if attachToRoot
        // is true, and casts the binding returned for that layout to this type.
        return (FragmentDeliveryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delivery, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is created detached and no parent layout params are
        // applied.
        return (FragmentDeliveryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delivery, null, false, component);
    }

    public static FragmentDeliveryBinding bind(@NonNull View view) {
        // Delegates to the component-taking overload with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an existing view, treating it as the root of
        // R.layout.fragment_delivery.
        return (FragmentDeliveryBinding)bind(component, view, R.layout.fragment_delivery);
    }
}
