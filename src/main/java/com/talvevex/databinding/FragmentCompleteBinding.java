/*
 * Typed handle to the completion layout. It holds the done button and the message text, with
 * static inflate and bind entry points keyed to fragment_complete. Each non-deprecated overload
 * fills in the default binding component and defers to its deprecated counterpart, which calls the
 * data binding runtime.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public abstract class FragmentCompleteBinding extends ViewDataBinding {
    @NonNull
    public final Button doneBtn;
    @NonNull
    public final TextView tvCompleteMessage;

    /**
     * Both views are set once here and stay fixed for the life of the binding.
     */
    protected FragmentCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button doneBtn
        , TextView tvCompleteMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneBtn = doneBtn;
        this.tvCompleteMessage = tvCompleteMessage;
    }

    @NonNull
    public static FragmentCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies the layout params; with true, the inflated
        // tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentCompleteBinding>inflateInternal(inflater, com.talvevex.R.layout.fragment_complete, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses neither a parent nor attaching, so the caller must add the returned root to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentCompleteBinding>inflateInternal(inflater, com.talvevex.R.layout.fragment_complete, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentCompleteBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from fragment_complete.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCompleteBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up the binding by this layout id and casts it to this type.
        return (FragmentCompleteBinding)bind(bindingComponent, view, com.talvevex.R.layout.fragment_complete);
    }
}
