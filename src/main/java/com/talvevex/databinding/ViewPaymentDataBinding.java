/*
 * Exposes the three TextViews of the view_payment_data layout, for shipping, stamp and total cost,
 * as public final fields, and provides ways to inflate the layout or bind a view that is already
 * inflated. The subclass locates the views and passes them through the protected constructor, so
 * each field is assigned exactly once. The overloads without a component supply the default
 * component from DataBindingUtil and forward to the deprecated variants, which call
 * ViewDataBinding and cast.
 */
package com.talvevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;

public abstract class ViewPaymentDataBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from a view found by the subclass; the annotation promises
     * callers it is never null.
     */
    @NonNull
    public final android.widget.TextView shippingCost;
    @NonNull
    public final android.widget.TextView stampCost;
    @NonNull
    public final android.widget.TextView totalCost;

    /**
     * All three parameters are TextViews, so only their order, shipping then stamp then total,
     * tells them apart; a subclass that swaps arguments would still compile.
     */
    protected ViewPaymentDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView shippingCost
        , android.widget.TextView stampCost
        , android.widget.TextView totalCost
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shippingCost = shippingCost;
        this.stampCost = stampCost;
        this.totalCost = totalCost;
    }

    @NonNull
    public static ViewPaymentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so adapters registered on DataBindingUtil apply.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPaymentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the layout id resolves to a binding of this type.
        return (ViewPaymentDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_payment_data, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPaymentDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPaymentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach; the caller adds the root to a hierarchy.
        return (ViewPaymentDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_payment_data, null, false, component);
    }

    public static ViewPaymentDataBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPaymentDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from view_payment_data, or the cast throws.
        return (ViewPaymentDataBinding)bind(component, view, R.layout.view_payment_data);
    }
}
