/*
 * Holds typed handles to the seven views of the passport-card item layout: the card container and
 * image, delete and edit icons, a delete layout, a divider and a ConstraintLayout. Static methods
 * inflate that layout or wrap an existing view. No bindable variable is declared, so callers fill
 * and wire these views themselves. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.item_passport_card and casts the result to this type.
 */
package com.talvevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;

public abstract class ItemPassportCardBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.AppCompatImageView cardImg;
    @NonNull
    public final android.support.v7.widget.CardView cvCardContainer;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView imgCardDelete;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView imgCardEdit;
    @NonNull
    public final android.widget.LinearLayout layoutCardDelete;
    @NonNull
    public final android.support.constraint.ConstraintLayout linearLayout;

    /**
     * Parameters follow the order of the fields, and the subclass passes its located views in this
     * sequence. Adding a parameter therefore means changing that call too.
     */
    protected ItemPassportCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatImageView cardImg
        , android.support.v7.widget.CardView cvCardContainer
        , android.view.View divider2
        , android.support.v7.widget.AppCompatImageView imgCardDelete
        , android.support.v7.widget.AppCompatImageView imgCardEdit
        , android.widget.LinearLayout layoutCardDelete
        , android.support.constraint.ConstraintLayout linearLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImg = cardImg;
        this.cvCardContainer = cvCardContainer;
        this.divider2 = divider2;
        this.imgCardDelete = imgCardDelete;
        this.imgCardEdit = imgCardEdit;
        this.layoutCardDelete = layoutCardDelete;
        this.linearLayout = linearLayout;
    }
    @NonNull
    public static ItemPassportCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPassportCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params, and attachToRoot decides whether the new view is added to
        // it.
        return (ItemPassportCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_passport_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPassportCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPassportCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and left detached.
        return (ItemPassportCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_passport_card, null, false, bindingComponent);
    }
    public static ItemPassportCardBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the card layout, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPassportCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemPassportCardBinding)bind(bindingComponent, view, R.layout.item_passport_card);
    }
}
