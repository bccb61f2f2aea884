/*
 * Typed handle to the comments layout. It holds five view fields, set once by the constructor,
 * plus static inflate and bind entry points. These pass the default binding component to the data
 * binding runtime, with fragment_comments as the layout id. The runtime creates the concrete
 * subclass, which supplies the views.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public abstract class FragmentCommentsBinding extends ViewDataBinding {
    @NonNull
    public final EditText addCommentEdt;
    @NonNull
    public final RelativeLayout commentBox;
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView sendBtn;

    /**
     * Parameters follow field order, and the subclass's casts must match them one for one.
     */
    protected FragmentCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText addCommentEdt
        , RelativeLayout commentBox
        , RecyclerView commentList
        , View divider
        , ImageView sendBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCommentEdt = addCommentEdt;
        this.commentBox = commentBox;
        this.commentList = commentList;
        this.divider = divider;
        this.sendBtn = sendBtn;
    }

    @NonNull
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root, or whether root only
        // shapes its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentCommentsBinding>inflateInternal(inflater, com.talvevex.R.layout.fragment_comments, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach; the caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentCommentsBinding>inflateInternal(inflater, com.talvevex.R.layout.fragment_comments, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentCommentsBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from fragment_comments, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCommentsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only when the runtime maps this layout id to a FragmentCommentsBinding.
        return (FragmentCommentsBinding)bind(bindingComponent, view, com.talvevex.R.layout.fragment_comments);
    }
}
