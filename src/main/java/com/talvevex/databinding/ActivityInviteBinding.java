/*
 * Holds non-null references to the ten views of the activity_invite layout: a toolbar, three
 * LinearLayouts, two Buttons, three ActionProcessButtons and a TextView. None of the fields is a
 * nested binding, so nothing is registered as contained. The inflate overloads pass the
 * activity_invite layout id to ViewDataBinding.inflateInternal, and the bind overloads attach to a
 * view already inflated from it. A subclass supplies the views through the protected constructor.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityInviteBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button addMailBtn;
    @NonNull
    public final android.widget.Button addPhoneBtn;
    @NonNull
    public final com.dd.processbutton.iml.ActionProcessButton copyLinkBtn;
    @NonNull
    public final com.dd.processbutton.iml.ActionProcessButton inviteMailBtn;
    @NonNull
    public final com.dd.processbutton.iml.ActionProcessButton invitePhoneBtn;
    @NonNull
    public final android.widget.LinearLayout mails;
    @NonNull
    public final android.widget.LinearLayout phones;
    @NonNull
    public final android.widget.TextView referralField;
    @NonNull
    public final android.widget.LinearLayout scrollContainer;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * Parameters come in the same order as the fields, alphabetical by name. Several share a type,
     * so a subclass passing them out of order would still compile but assign views to the wrong
     * fields.
     */
    protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button addMailBtn,
        android.widget.Button addPhoneBtn,
        com.dd.processbutton.iml.ActionProcessButton copyLinkBtn,
        com.dd.processbutton.iml.ActionProcessButton inviteMailBtn,
        com.dd.processbutton.iml.ActionProcessButton invitePhoneBtn,
        android.widget.LinearLayout mails,
        android.widget.LinearLayout phones,
        android.widget.TextView referralField,
        android.widget.LinearLayout scrollContainer,
        android.support.v7.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMailBtn = addMailBtn;
        this.addPhoneBtn = addPhoneBtn;
        this.copyLinkBtn = copyLinkBtn;
        this.inviteMailBtn = inviteMailBtn;
        this.invitePhoneBtn = invitePhoneBtn;
        this.mails = mails;
        this.phones = phones;
        this.referralField = referralField;
        this.scrollContainer = scrollContainer;
        this.toolbar = toolbar;
    }
    /**
     * Uses DataBindingUtil's default component, which is null unless one was installed.
     */
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The activity_invite layout id selects which binding class inflateInternal builds.
        return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, com.talvevex.R.layout.activity_invite, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and no attach, the inflated root is detached.
        return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, com.talvevex.R.layout.activity_invite, null, false, component);
    }
    /**
     * Binds to an already inflated view using the default component.
     */
    public static ActivityInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInviteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_invite.
        return (ActivityInviteBinding)bind(component, view, com.talvevex.R.layout.activity_invite);
    }
}
