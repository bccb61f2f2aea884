/*
 * Declares typed fields for the edit-moment layout: a save button, four TextInputLayout and
 * EditText pairs, a photo view, the root RelativeLayout, a toolbar and a nested binding for an
 * included progress layout. Static helpers either inflate the layout or attach to an existing
 * root, returning the concrete binding through ViewDataBinding. The helpers without a component
 * argument pass DataBindingUtil's default component to the overloads that take one.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talvevex.R;

public abstract class ActivityEditMomentBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSave;
    @NonNull
    public final TextInputLayout descriptionBack;
    @NonNull
    public final EditText descriptionEdt;
    @NonNull
    public final TextInputLayout hashtagsBack;
    @NonNull
    public final EditText hashtagsEdt;
    @NonNull
    public final TextInputLayout locationBack;
    @NonNull
    public final EditText locationEdt;
    @NonNull
    public final ImageView photo;
    /**
     * This is a nested binding for the included progress layout, not a view.
     */
    @NonNull
    public final ViewProgressBinding progressView;
    /**
     * The layout's top RelativeLayout, which is slot 0 in the concrete binding. It is unrelated to
     * the root parameter of inflate, which is the parent to inflate into.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextInputLayout titleBack;
    @NonNull
    public final EditText titleEdt;
    @NonNull
    public final Toolbar toolbar;
    protected ActivityEditMomentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSave
        , TextInputLayout descriptionBack
        , EditText descriptionEdt
        , TextInputLayout hashtagsBack
        , EditText hashtagsEdt
        , TextInputLayout locationBack
        , EditText locationEdt
        , ImageView photo
        , ViewProgressBinding progressView
        , RelativeLayout root
        , TextInputLayout titleBack
        , EditText titleEdt
        , Toolbar toolbar
        ) {
        // _localFieldCount sizes the observed-field slots; the concrete class passes 1, for
        // progressView.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.descriptionBack = descriptionBack;
        this.descriptionEdt = descriptionEdt;
        this.hashtagsBack = hashtagsBack;
        this.hashtagsEdt = hashtagsEdt;
        this.locationBack = locationBack;
        this.locationEdt = locationEdt;
        this.photo = photo;
        this.progressView = progressView;
        // Makes progressView a child of this binding so that rebinds reach it.
        setContainedBinding(this.progressView);
;
        this.root = root;
        this.titleBack = titleBack;
        this.titleEdt = titleEdt;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityEditMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root here is the parent ViewGroup and may be null; attachToRoot decides whether the
        // inflated tree is added to it.
        return ViewDataBinding.<ActivityEditMomentBinding>inflateInternal(inflater, R.layout.activity_edit_moment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditMomentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the views are returned detached.
        return ViewDataBinding.<ActivityEditMomentBinding>inflateInternal(inflater, R.layout.activity_edit_moment, null, false, bindingComponent);
    }
    public static ActivityEditMomentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditMomentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of an inflated activity_edit_moment layout.
        return (ActivityEditMomentBinding)bind(bindingComponent, view, R.layout.activity_edit_moment);
    }
}
