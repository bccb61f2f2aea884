/*
 * Wraps the view_earn_medals layout. It exposes a single TextView, txEarnedMedals, and holds no
 * variables, so callers set its text directly. The static factories inflate the layout or bind an
 * existing view through ViewDataBinding helpers with R.layout.view_earn_medals. The short
 * overloads fill in DataBindingUtil's default component.
 */
package com.talvevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;

public abstract class ViewEarnMedalsBinding extends ViewDataBinding {
    /**
     * Set once by the subclass constructor and never reassigned. No binding expression writes to
     * it.
     */
    @NonNull
    public final android.widget.TextView txEarnedMedals;

    protected ViewEarnMedalsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView txEarnedMedals
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txEarnedMedals = txEarnedMedals;
    }

    @NonNull
    public static ViewEarnMedalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewEarnMedalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout id producing a binding of this type. The root and
        // attachToRoot arguments behave as in LayoutInflater.
        return (ViewEarnMedalsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_earn_medals, root, attachToRoot, component);
    }

    @NonNull
    public static ViewEarnMedalsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewEarnMedalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the view comes back detached for the
        // caller to place.
        return (ViewEarnMedalsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_earn_medals, null, false, component);
    }

    public static ViewEarnMedalsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewEarnMedalsBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view instead of inflating a new one.
        return (ViewEarnMedalsBinding)bind(component, view, R.layout.view_earn_medals);
    }
}
