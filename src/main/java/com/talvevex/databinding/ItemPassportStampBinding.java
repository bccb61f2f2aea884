/*
 * Holds typed handles to the seven views of the passport-stamp item layout: the stamp container
 * and image, delete and edit icons, a delete layout, a divider and a ConstraintLayout. Static
 * methods inflate that layout or wrap an existing view. No bindable variable is declared, so
 * callers fill these views directly. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.item_passport_stamp and casts the result to this type.
 */
package com.talvevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;

public abstract class ItemPassportStampBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.CardView cvStampContainer;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView imgStampDelete;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView imgStampEdit;
    /**
     * The delete layout is named layoutCardDelete, the same field name the card binding uses.
     */
    @NonNull
    public final android.widget.LinearLayout layoutCardDelete;
    @NonNull
    public final android.support.constraint.ConstraintLayout linearLayout;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView stampImg;

    /**
     * Parameters follow the field order, and a subclass must pass its located views in this
     * sequence.
     */
    protected ItemPassportStampBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.CardView cvStampContainer
        , android.view.View divider2
        , android.support.v7.widget.AppCompatImageView imgStampDelete
        , android.support.v7.widget.AppCompatImageView imgStampEdit
        , android.widget.LinearLayout layoutCardDelete
        , android.support.constraint.ConstraintLayout linearLayout
        , android.support.v7.widget.AppCompatImageView stampImg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvStampContainer = cvStampContainer;
        this.divider2 = divider2;
        this.imgStampDelete = imgStampDelete;
        this.imgStampEdit = imgStampEdit;
        this.layoutCardDelete = layoutCardDelete;
        this.linearLayout = linearLayout;
        this.stampImg = stampImg;
    }
    @NonNull
    public static ItemPassportStampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPassportStampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params, and attachToRoot decides whether the new view is added to
        // it.
        return (ItemPassportStampBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_passport_stamp, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPassportStampBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPassportStampBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and left detached for the caller to place.
        return (ItemPassportStampBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_passport_stamp, null, false, bindingComponent);
    }
    public static ItemPassportStampBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPassportStampBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from the stamp layout.
        return (ItemPassportStampBinding)bind(bindingComponent, view, R.layout.item_passport_stamp);
    }
}
