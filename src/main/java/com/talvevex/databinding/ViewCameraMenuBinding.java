/*
 * Wraps the view_camera_menu layout. It exposes four button views, photo, image, video and pick
 * video, as public final fields typed as plain View. There are no variables, so click handling and
 * state are left to callers. The static factories inflate or bind the layout through
 * ViewDataBinding helpers with R.layout.view_camera_menu, and the default component comes from
 * DataBindingUtil.
 */
package com.talvevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;

public abstract class ViewCameraMenuBinding extends ViewDataBinding {
    /**
     * Typed as View rather than a widget class, so callers get only View methods without casting.
     */
    @NonNull
    public final android.view.View imageBtn;
    @NonNull
    public final android.view.View photoBtn;
    @NonNull
    public final android.view.View pickVideoBtn;
    @NonNull
    public final android.view.View videoBtn;

    /**
     * Takes the four views in alphabetical field order: image, photo, pick video, then video.
     * Subclasses must pass them in this order.
     */
    protected ViewCameraMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View imageBtn
        , android.view.View photoBtn
        , android.view.View pickVideoBtn
        , android.view.View videoBtn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBtn = imageBtn;
        this.photoBtn = photoBtn;
        this.pickVideoBtn = pickVideoBtn;
        this.videoBtn = videoBtn;
    }

    @NonNull
    public static ViewCameraMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCameraMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout id yielding a binding of this type.
        return (ViewCameraMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_camera_menu, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCameraMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCameraMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the menu view is returned detached.
        return (ViewCameraMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_camera_menu, null, false, component);
    }

    public static ViewCameraMenuBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCameraMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view of this layout instead of inflating a new one.
        return (ViewCameraMenuBinding)bind(component, view, R.layout.view_camera_menu);
    }
}
