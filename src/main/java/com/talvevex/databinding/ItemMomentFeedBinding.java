/*
 * Exposes the views of item_moment_feed and holds the Moment the layout is bound to. The views are
 * a like button and count, photo, profile image, title, username, a user-info row and a video
 * marker. setMoment is abstract and left to subclasses, while getMoment reads mMoment back.
 * Factories inflate R.layout.item_moment_feed or bind an existing tree, using DataBindingUtil's
 * default component when none is given.
 */
package com.talvevex.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;

public abstract class ItemMomentFeedBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView authorUsername;
    @NonNull
    public final com.github.clans.fab.FloatingActionButton likeBtn;
    @NonNull
    public final android.widget.TextView likeCount;
    @NonNull
    public final android.widget.ImageView photo;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView profileImg;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.LinearLayout userInfo;
    @NonNull
    public final android.widget.ImageView videoMarker;
    @Bindable
    protected com.talvevex.entity.Moment mMoment;

    /**
     * Views are stored in parameter order; _localFieldCount tells the base class how many
     * observable fields are tracked.
     */
    protected ItemMomentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView authorUsername
        , com.github.clans.fab.FloatingActionButton likeBtn
        , android.widget.TextView likeCount
        , android.widget.ImageView photo
        , de.hdodenhof.circleimageview.CircleImageView profileImg
        , android.widget.TextView title
        , android.widget.LinearLayout userInfo
        , android.widget.ImageView videoMarker
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorUsername = authorUsername;
        this.likeBtn = likeBtn;
        this.likeCount = likeCount;
        this.photo = photo;
        this.profileImg = profileImg;
        this.title = title;
        this.userInfo = userInfo;
        this.videoMarker = videoMarker;
    }

    /**
     * Implementations decide how the Moment reaches the views; null is allowed.
     */
    public abstract void setMoment(@Nullable com.talvevex.entity.Moment moment);

    @Nullable
    public com.talvevex.entity.Moment getMoment() {
        return mMoment;
    }

    @NonNull
    public static ItemMomentFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; a null root drops the top view's
        // layout_ attributes.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMomentFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMomentFeedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_moment_feed, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMomentFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMomentFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent or attach, so the caller must add the returned tree to a hierarchy.
        return (ItemMomentFeedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_moment_feed, null, false, component);
    }

    public static ItemMomentFeedBinding bind(@NonNull View view) {
        // The view must be the root of an item_moment_feed tree.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMomentFeedBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses which binding is built, so the cast holds only for
        // item_moment_feed views.
        return (ItemMomentFeedBinding)bind(component, view, R.layout.item_moment_feed);
    }
}
