/*
 * Base type for the signup screen binding. It holds the toolbar, header image, header text and the
 * bindings of three included layouts as final fields, and offers static inflate and bind entry
 * points. Each entry point without a component takes DataBindingUtil's default component and
 * forwards to the deprecated overload that takes one. That overload inflates or binds
 * R.layout.activity_signup and casts the result to this type.
 */
package com.talvevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;

public abstract class ActivitySignupBinding extends ViewDataBinding {
    @NonNull
    public final com.talvevex.databinding.ViewSignupCompleteBinding completeView;
    @NonNull
    public final com.talvevex.databinding.ViewSignupActEmailBinding emailView;
    @NonNull
    public final android.widget.ImageView headerImg;
    @NonNull
    public final android.widget.TextView headerTxt;
    @NonNull
    public final com.talvevex.databinding.ViewSignupActProfileBinding profileView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;

    protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.talvevex.databinding.ViewSignupCompleteBinding completeView
        , com.talvevex.databinding.ViewSignupActEmailBinding emailView
        , android.widget.ImageView headerImg
        , android.widget.TextView headerTxt
        , com.talvevex.databinding.ViewSignupActProfileBinding profileView
        , android.support.v7.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completeView = completeView;
        // Each included binding is registered as contained, tying it to this binding; the plain
        // views need no such call.
        setContainedBinding(this.completeView);
        this.emailView = emailView;
        setContainedBinding(this.emailView);
        this.headerImg = headerImg;
        this.headerTxt = headerTxt;
        this.profileView = profileView;
        setContainedBinding(this.profileView);
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. With attachToRoot true, the inflated tree is added
        // to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.activity_signup mapping to a subclass of this type.
        return (ActivitySignupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the tree is inflated without parent layout params and left
        // unattached.
        return (ActivitySignupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_signup, null, false, component);
    }

    public static ActivitySignupBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignupBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_signup; the layout id tells the mapper which
        // binding class to create for it.
        return (ActivitySignupBinding)bind(component, view, R.layout.activity_signup);
    }
}
