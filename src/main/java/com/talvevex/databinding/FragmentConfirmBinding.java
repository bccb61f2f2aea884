/*
 * Typed handle to the confirmation layout. It holds its views plus two bindings for included
 * layouts, the delivery data and the payment data. The constructor assigns every field once and
 * registers each included binding as contained by this one, so their rebind requests pass up
 * through this parent. The static inflate and bind overloads add the default binding component and
 * call the data binding runtime with fragment_confirm as the layout id.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class FragmentConfirmBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmBtn;
    @NonNull
    public final ConstraintLayout containerPartnerItem;
    /**
     * Not a view but the binding of an included layout; that layout's own views are reached
     * through this binding.
     */
    @NonNull
    public final ViewDeliveryDataBinding deliveryData;
    @NonNull
    public final ImageView ivOfferImage;
    @NonNull
    public final ViewPaymentDataBinding paymentData;
    @NonNull
    public final RecyclerView stampList;
    @NonNull
    public final TextView tvListTitle;
    @NonNull
    public final TextView tvOfferCount;
    @NonNull
    public final TextView tvOfferName;
    @NonNull
    public final TextView tvOfferPrice;
    @NonNull
    public final TextView tvSellerDescription;
    @NonNull
    public final TextView tvSellerName;

    protected FragmentConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmBtn
        , ConstraintLayout containerPartnerItem
        , ViewDeliveryDataBinding deliveryData
        , ImageView ivOfferImage
        , ViewPaymentDataBinding paymentData
        , RecyclerView stampList
        , TextView tvListTitle
        , TextView tvOfferCount
        , TextView tvOfferName
        , TextView tvOfferPrice
        , TextView tvSellerDescription
        , TextView tvSellerName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBtn = confirmBtn;
        this.containerPartnerItem = containerPartnerItem;
        this.deliveryData = deliveryData;
        // Must follow the field assignment. It links the child to this binding, so a rebind the
        // child requests is passed up to this one.
        setContainedBinding(this.deliveryData);
        this.ivOfferImage = ivOfferImage;
        this.paymentData = paymentData;
        // Sets up the same link for the payment data binding.
        setContainedBinding(this.paymentData);
        this.stampList = stampList;
        this.tvListTitle = tvListTitle;
        this.tvOfferCount = tvOfferCount;
        this.tvOfferName = tvOfferName;
        this.tvOfferPrice = tvOfferPrice;
        this.tvSellerDescription = tvSellerDescription;
        this.tvSellerName = tvSellerName;
    }

    @NonNull
    public static FragmentConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root is used only for the
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentConfirmBinding>inflateInternal(inflater, com.talvevex.R.layout.fragment_confirm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentConfirmBinding>inflateInternal(inflater, com.talvevex.R.layout.fragment_confirm, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentConfirmBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from fragment_confirm, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentConfirmBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on the runtime mapping this layout id to this binding type.
        return (FragmentConfirmBinding)bind(bindingComponent, view, com.talvevex.R.layout.fragment_confirm);
    }
}
