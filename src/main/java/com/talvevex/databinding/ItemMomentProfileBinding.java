/*
 * Holds typed handles to the like button, photo and title of the profile-grid moment layout, plus
 * its bindable Moment. Static methods inflate that layout or wrap an already inflated view. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.item_moment_profile and casts the result to this type. Storing the moment and
 * scheduling the refresh are left to the subclass's setMoment.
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
import com.talvevex.entity.Moment;

public abstract class ItemMomentProfileBinding extends ViewDataBinding {
    @NonNull
    public final com.github.clans.fab.FloatingActionButton likeBtn;
    @NonNull
    public final android.widget.ImageView photo;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Written by the subclass setter; getMoment returns that same reference.
     */
    @Bindable
    protected Moment mMoment;

    /**
     * The views arrive already located by the subclass; the base only stores them.
     */
    protected ItemMomentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.clans.fab.FloatingActionButton likeBtn
        , android.widget.ImageView photo
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeBtn = likeBtn;
        this.photo = photo;
        this.title = title;
    }
    public abstract void setMoment(@Nullable Moment Moment);
    @Nullable
    public Moment getMoment() {
        return mMoment;
    }
    @NonNull
    public static ItemMomentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMomentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params, and attachToRoot decides whether the new view is added to
        // it.
        return (ItemMomentProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_moment_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMomentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMomentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the view is inflated detached, so the caller must place the returned
        // root.
        return (ItemMomentProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_moment_profile, null, false, bindingComponent);
    }
    public static ItemMomentProfileBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the profile-grid layout, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMomentProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMomentProfileBinding)bind(bindingComponent, view, R.layout.item_moment_profile);
    }
}
