/*
 * Exposes the four views of the view_passport_item layout, an icon, two text views and a
 * CountView, as public final fields, and offers ways to inflate the layout or bind a view that
 * already exists. The subclass finds those views and passes them up through the protected
 * constructor, so the fields are set once and never change. The overloads without a component
 * supply the default component from DataBindingUtil and forward to the deprecated ones, which call
 * ViewDataBinding and cast the result.
 */
package com.talvevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;

public abstract class ViewPassportItemBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from a view the subclass found in the layout; the annotation
     * promises callers it is never null.
     */
    @NonNull
    public final com.talvevex.custom.CountView passportCount;
    @NonNull
    public final android.widget.ImageView passportIcon;
    @NonNull
    public final android.widget.TextView passportPrice;
    @NonNull
    public final android.widget.TextView passportText;

    /**
     * Parameter order is count, icon, price, text; a subclass must pass its views in this order,
     * because three of them share compatible types only by position.
     */
    protected ViewPassportItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.talvevex.custom.CountView passportCount
        , android.widget.ImageView passportIcon
        , android.widget.TextView passportPrice
        , android.widget.TextView passportText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passportCount = passportCount;
        this.passportIcon = passportIcon;
        this.passportPrice = passportPrice;
        this.passportText = passportText;
    }

    @NonNull
    public static ViewPassportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so adapters registered on DataBindingUtil apply.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPassportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the layout id resolves to a binding of this type; otherwise
        // ClassCastException.
        return (ViewPassportItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_passport_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPassportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPassportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root to a
        // hierarchy.
        return (ViewPassportItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_passport_item, null, false, component);
    }

    public static ViewPassportItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPassportItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Requires a view inflated from view_passport_item, or the cast fails.
        return (ViewPassportItemBinding)bind(component, view, R.layout.view_passport_item);
    }
}
