/*
 * Wraps the view_biometric_passport_details layout. It exposes a biometricLink TextView and a
 * cbBiometricsFirst CheckBox as public final fields. There are no variables, so callers read and
 * change these views directly. The static factories inflate the layout or bind an existing view
 * through ViewDataBinding helpers with R.layout.view_biometric_passport_details. The overloads
 * without a component argument fall back to DataBindingUtil's default component.
 */
package com.talvevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;

public abstract class ViewBiometricPassportDetailsBinding extends ViewDataBinding {
    /**
     * The subclass fills this from index 2 of the mapped views, and it is never reassigned.
     */
    @NonNull
    public final android.widget.TextView biometricLink;
    /**
     * The subclass fills this from index 1 of the mapped views. Nothing in the binding writes its
     * checked state.
     */
    @NonNull
    public final android.widget.CheckBox cbBiometricsFirst;

    protected ViewBiometricPassportDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView biometricLink
        , android.widget.CheckBox cbBiometricsFirst
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.biometricLink = biometricLink;
        this.cbBiometricsFirst = cbBiometricsFirst;
    }

    @NonNull
    public static ViewBiometricPassportDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBiometricPassportDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout id producing a binding of this type. The root and
        // attachToRoot arguments follow LayoutInflater.
        return (ViewBiometricPassportDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_biometric_passport_details, root, attachToRoot, component);
    }

    @NonNull
    public static ViewBiometricPassportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBiometricPassportDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and false for attachToRoot, so the view is returned unattached.
        return (ViewBiometricPassportDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_biometric_passport_details, null, false, component);
    }

    public static ViewBiometricPassportDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBiometricPassportDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches the binding to a view that already exists instead of inflating a new one.
        return (ViewBiometricPassportDetailsBinding)bind(component, view, R.layout.view_biometric_passport_details);
    }
}
