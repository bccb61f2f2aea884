/*
 * Declares typed fields for fourteen parts of the cards-purchase layout, thirteen views and one
 * nested binding for an included progress layout. It also provides static helpers that inflate the
 * layout or attach to an already inflated root view. The helpers without a component argument pass
 * DataBindingUtil's default component to the overloads that take one, and those overloads hand the
 * layout id to ViewDataBinding.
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
 * Subclasses must pass the views in the constructor's parameter order, and each one becomes a
 * final field that is fixed for the binding's lifetime.
 */
public abstract class ActivityCardsPurchaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnAdd;
    @NonNull
    public final FrameLayout btnOrder;
    @NonNull
    public final TextView btnText;
    @NonNull
    public final TextView button;
    @NonNull
    public final RecyclerView cardList;
    @NonNull
    public final TextView cardsCount;
    /**
     * In the concrete binding, this is slot 1, the FrameLayout that holds the included progress
     * layout.
     */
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
    public final LinearLayout llCardsCaption;
    /**
     * This is a nested binding for that included layout, not a view.
     */
    @NonNull
    public final ViewProgressBinding passportLoading;
    @NonNull
    public final Toolbar toolbar;
    protected ActivityCardsPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnAdd
        , FrameLayout btnOrder
        , TextView btnText
        , TextView button
        , RecyclerView cardList
        , TextView cardsCount
        , FrameLayout container
        , TextView costValue
        , RelativeLayout emptyView
        , ImageView imageView5
        , RelativeLayout listContainer
        , LinearLayout llCardsCaption
        , ViewProgressBinding passportLoading
        , Toolbar toolbar
        ) {
        // _localFieldCount sizes the observed-field slots in ViewDataBinding; the concrete class
        // passes 1, for passportLoading.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnOrder = btnOrder;
        this.btnText = btnText;
        this.button = button;
        this.cardList = cardList;
        this.cardsCount = cardsCount;
        this.container = container;
        this.costValue = costValue;
        this.emptyView = emptyView;
        this.imageView5 = imageView5;
        this.listContainer = listContainer;
        this.llCardsCaption = llCardsCaption;
        this.passportLoading = passportLoading;
        // Makes passportLoading a child of this binding so that rebinds reach it.
        setContainedBinding(this.passportLoading);
;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityCardsPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardsPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root is the parent ViewGroup and may be null; attachToRoot decides whether the inflated
        // tree is added to it.
        return ViewDataBinding.<ActivityCardsPurchaseBinding>inflateInternal(inflater, R.layout.activity_cards_purchase, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCardsPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardsPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the views are returned detached.
        return ViewDataBinding.<ActivityCardsPurchaseBinding>inflateInternal(inflater, R.layout.activity_cards_purchase, null, false, bindingComponent);
    }
    public static ActivityCardsPurchaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCardsPurchaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of an inflated activity_cards_purchase layout.
        return (ActivityCardsPurchaseBinding)bind(bindingComponent, view, R.layout.activity_cards_purchase);
    }
}
