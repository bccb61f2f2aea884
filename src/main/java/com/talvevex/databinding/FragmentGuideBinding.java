/*
 * Abstract binding for fragment_guide that holds an ImageView and a next Button as final public
 * fields. The protected constructor forwards the local field count to ViewDataBinding and stores
 * both views. The static inflate and bind overloads resolve R.layout.fragment_guide through
 * ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component is supplied.
 */
package com.talvevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;

public abstract class FragmentGuideBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.Button nextBtn;

    /**
     * The views arrive as image, then nextBtn, so a subclass must pass its bindings slots in that
     * order.
     */
    protected FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , android.widget.Button nextBtn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.nextBtn = nextBtn;
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking overload, so every inflate overload ends in
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the view with no parent, so it is not attached.
        return (FragmentGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
    }

    public static FragmentGuideBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from fragment_guide, using the given
        // component.
        return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
    }
}
