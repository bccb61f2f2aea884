/*
 * Gives typed access to the views of the activity_stamps_purchase layout. The passportLoading
 * field is a nested binding for an included progress layout rather than a plain view. The
 * protected constructor stores every reference as passed and registers the nested binding as
 * contained in this one. The static inflate methods funnel into ViewDataBinding.inflateInternal
 * with this layout's id, and both bind methods go through the base bind call. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvevex.R;

/**
 * Abstract, so instances come only from a subclass that locates the views and nested binding and
 * passes them to the constructor.
 */
public abstract class ActivityStampsPurchaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnAdd;
    @NonNull
    public final FrameLayout btnOrder;
    @NonNull
    public final TextView btnText;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView costValue;
    @NonNull
    public final RelativeLayout emptyView;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final RelativeLayout listContainer;
    @NonNull
    public final LinearLayout llStampsCaption;
    @NonNull
    public final ViewProgressBinding passportLoading;
    @NonNull
    public final TextView stampCount;
    @NonNull
    public final RecyclerView stampList;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The caller must supply the views in exactly this parameter order, since each is stored in
     * the field of the same name.
     */
    protected ActivityStampsPurchaseBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView btnAdd, FrameLayout btnOrder, TextView btnText,
        FrameLayout container, TextView costValue, RelativeLayout emptyView, ImageView imageView5,
        RelativeLayout listContainer, LinearLayout llStampsCaption, ViewProgressBinding passportLoading,
        TextView stampCount, RecyclerView stampList, Toolbar toolbar) {
        // Must run first. The local field count tells the base class how many observable fields it
        // will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnOrder = btnOrder;
        this.btnText = btnText;
        this.container = container;
        this.costValue = costValue;
        this.emptyView = emptyView;
        this.imageView5 = imageView5;
        this.listContainer = listContainer;
        this.llStampsCaption = llStampsCaption;
        this.passportLoading = passportLoading;
        // Ties passportLoading to this binding for rebinding. It has to come after the assignment,
        // because before it the field is still null.
        setContainedBinding(this.passportLoading);
        this.stampCount = stampCount;
        this.stampList = stampList;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActivityStampsPurchaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStampsPurchaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under the given parent, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ActivityStampsPurchaseBinding>inflateInternal(inflater, R.layout.activity_stamps_purchase, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStampsPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the caller receives a detached root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStampsPurchaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the root view is returned detached.
        return ViewDataBinding.<ActivityStampsPurchaseBinding>inflateInternal(inflater, R.layout.activity_stamps_purchase, null, false, component);
    }
    public static ActivityStampsPurchaseBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStampsPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The base call returns ViewDataBinding, and the cast narrows it to this type.
        return (ActivityStampsPurchaseBinding)bind(component, view, R.layout.activity_stamps_purchase);
    }
}
