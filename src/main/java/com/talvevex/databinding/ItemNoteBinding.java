/*
 * Holds typed handles to the avatar, note text, date and moment photo of the note-item layout.
 * Static methods inflate that layout or wrap an existing view. No bindable variable is declared,
 * so callers set content through these fields directly. Every inflate and bind path ends in the
 * library's inflateInternal or bind with R.layout.item_note and casts the result to this type.
 */
package com.talvevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;

public abstract class ItemNoteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.ImageView momentPhoto;
    @NonNull
    public final android.widget.TextView noteText;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView posterAvatar;

    /**
     * The four views come in already located, and the base only stores them in this parameter
     * order.
     */
    protected ItemNoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView date
        , android.widget.ImageView momentPhoto
        , android.widget.TextView noteText
        , de.hdodenhof.circleimageview.CircleImageView posterAvatar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.momentPhoto = momentPhoto;
        this.noteText = noteText;
        this.posterAvatar = posterAvatar;
    }
    @NonNull
    public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params, and attachToRoot decides whether the new view is added to
        // it.
        return (ItemNoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_note, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and leaves the view detached; the caller places the root.
        return (ItemNoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_note, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from the note layout, using the default component.
     */
    public static ItemNoteBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNoteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemNoteBinding)bind(bindingComponent, view, R.layout.item_note);
    }
}
