/*
 * Offers only the factories for item_passport_stamp_header and declares no view fields. Callers
 * reach the views through getRoot(). Component-free overloads fetch DataBindingUtil's default
 * component and hand off to the deprecated overloads. Those inflate or bind
 * R.layout.item_passport_stamp_header.
 */
package com.talvevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;

public abstract class ItemPassportStampHeaderBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding; there are no views to store.
     */
    protected ItemPassportStampHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemPassportStampHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root as a child.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPassportStampHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPassportStampHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_passport_stamp_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPassportStampHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPassportStampHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned tree is detached and the caller must attach it.
        return (ItemPassportStampHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_passport_stamp_header, null, false, component);
    }

    public static ItemPassportStampHeaderBinding bind(@NonNull View view) {
        // The view must be the root of an item_passport_stamp_header tree.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPassportStampHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses the binding type, so the cast relies on the view coming from this
        // layout.
        return (ItemPassportStampHeaderBinding)bind(component, view, R.layout.item_passport_stamp_header);
    }
}
