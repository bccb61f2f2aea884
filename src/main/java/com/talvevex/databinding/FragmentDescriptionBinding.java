/*
 * Abstract binding for fragment_description that exposes two plain View fields, share and
 * shareInstagram, and holds one bindable Moment variable. The subclass implements setMoment to
 * store the value and schedule a rebind, and getMoment reads the protected field back. The static
 * factories inflate or bind R.layout.fragment_description, defaulting the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.talvevex.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;

public abstract class FragmentDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View share;
    @NonNull
    public final android.view.View shareInstagram;
    /**
     * Written by the subclass's setMoment and read back by getMoment. It is null until set, and
     * null is accepted.
     */
    @Bindable
    protected com.talvevex.entity.Moment mMoment;

    protected FragmentDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View share
        , android.view.View shareInstagram
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.share = share;
        this.shareInstagram = shareInstagram;
    }

    /**
     * FragmentDescriptionBindingImpl stores the value, sets its dirty bit, notifies the property
     * change and requests a rebind.
     */
    public abstract void setMoment(@Nullable com.talvevex.entity.Moment moment);

    @Nullable
    public com.talvevex.entity.Moment getMoment() {
        return mMoment;
    }

    @NonNull
    public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for the inflated layout, attaching the view to root only when
        // attachToRoot is true.
        return (FragmentDescriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_description, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the view.
        return (FragmentDescriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_description, null, false, component);
    }

    public static FragmentDescriptionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from fragment_description, using the
        // given component.
        return (FragmentDescriptionBinding)bind(component, view, R.layout.fragment_description);
    }
}
