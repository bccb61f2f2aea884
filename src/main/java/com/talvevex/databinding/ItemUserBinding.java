/*
 * Wraps the item_user layout. It exposes a userAvatar ImageView and holds one bindable
 * UserProfile. Callers set the profile through setUser, which the subclass implements so that it
 * marks the binding dirty. getUser returns whatever profile was last stored. The static factories
 * inflate or bind the layout through ViewDataBinding helpers with R.layout.item_user.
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

public abstract class ItemUserBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView userAvatar;
    /**
     * Holds the profile that the subclass reads when it binds text. It may be null, and that case
     * is handled during binding.
     */
    @Bindable
    protected com.talvevex.entity.UserProfile mUser;

    protected ItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView userAvatar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userAvatar = userAvatar;
    }

    /**
     * The implementation must store the value in mUser and schedule a rebind; it is also reached
     * through setVariable with BR.user.
     */
    public abstract void setUser(@Nullable com.talvevex.entity.UserProfile user);

    @Nullable
    public com.talvevex.entity.UserProfile getUser() {
        // Returns the last value passed to setUser, or null if none has been set.
        return mUser;
    }

    @NonNull
    public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on item_user producing a binding of this type.
        return (ItemUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attachToRoot, so the returned view is not yet attached.
        return (ItemUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user, null, false, component);
    }

    public static ItemUserBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view rather than inflating a new one.
        return (ItemUserBinding)bind(component, view, R.layout.item_user);
    }
}
