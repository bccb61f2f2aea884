/*
 * Holds typed references to the two views of item_image, a MaterialCardView and an ImageView, and
 * offers the inflate and bind factories for that layout. Factories without a component argument
 * fetch DataBindingUtil's default component. They then delegate to their deprecated twins, which
 * call into ViewDataBinding with R.layout.item_image.
 */
package com.talvevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;

public abstract class ItemImageBinding extends ViewDataBinding {
    @NonNull
    public final android.support.design.card.MaterialCardView frame;
    @NonNull
    public final android.widget.ImageView image;

    /**
     * The card arrives as frame and the picture as image; the subclass decides which mapped view
     * fills each parameter.
     */
    protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.design.card.MaterialCardView frame
        , android.widget.ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.image = image;
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; otherwise root, if given, only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree is returned detached and the caller must attach it.
        return (ItemImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_image, null, false, component);
    }

    public static ItemImageBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from item_image.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding is created, so the view must come from item_image.
        return (ItemImageBinding)bind(component, view, R.layout.item_image);
    }
}
