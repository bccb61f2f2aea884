/*
 * Abstract binding type for the moment screen layout. It holds final references to 23 entries plus
 * a bindable Moment variable; two of those entries, progressView and videoProgress, are bindings
 * of included layouts rather than views. The protected constructor stores what the concrete
 * subclass supplies and registers both includes as contained bindings. getMoment reads the stored
 * Moment, while setMoment is left abstract for the subclass. Static inflate and bind overloads
 * without a component forward to their twins with DataBindingUtil's default component, which cast
 * the result of the ViewDataBinding helpers called with R.layout.activity_moment.
 */
package com.talvevex.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.talvevex.R;
import com.talvevex.entity.Moment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMomentBinding extends ViewDataBinding {
    public final TextView authorFullname;
    public final TextView authorUsername;
    public final ImageView backButton;
    public final ImageView blockButton;
    public final TextView commentCount;
    public final FloatingActionButton commentsBtn;
    public final FrameLayout commentsButtonContainer;
    public final AppBarLayout htabAppbar;
    public final CollapsingToolbarLayout htabCollapseToolbar;
    public final CoordinatorLayout htabMaincontent;
    public final FloatingActionButton likeBtn;
    public final FrameLayout likeButtonContainer;
    public final TextView likeCount;
    public final TabLayout momentTabs;
    public final ViewPager momentViewpager;
    public final ImageView mute;
    public final ImageView photo;
    public final CircleImageView profileImg;
    /**
     * Binding of an included layout, not a view; videoProgress below is a second instance of the
     * same binding type.
     */
    public final ViewProgressBinding progressView;
    public final RelativeLayout userInfo;
    public final FrameLayout videoContainer;
    public final SimpleExoPlayerView videoPlayer;
    public final ViewProgressBinding videoProgress;

    /**
     * Returns mMoment, which stays null until something assigns it.
     */
    public Moment getMoment() {
        return mMoment;
    }

    /**
     * Abstract, so each concrete binding defines how a new Moment is stored and applied to the
     * views.
     */
    public abstract void setMoment(Moment moment);

    @Bindable
    protected Moment mMoment;

    protected ActivityMomentBinding(Object bindingComponent, View root,
                                    int localFieldCount, TextView authorFullname, TextView authorUsername, ImageView backButton,
                                    ImageView blockButton, TextView commentCount, FloatingActionButton commentsBtn,
                                    FrameLayout commentsButtonContainer, AppBarLayout htabAppbar,
                                    CollapsingToolbarLayout htabCollapseToolbar, CoordinatorLayout htabMaincontent,
                                    FloatingActionButton likeBtn, FrameLayout likeButtonContainer, TextView likeCount,
                                    TabLayout momentTabs, ViewPager momentViewpager, ImageView mute, ImageView photo,
                                    CircleImageView profileImg, ViewProgressBinding progressView, RelativeLayout userInfo,
                                    FrameLayout videoContainer, SimpleExoPlayerView videoPlayer, ViewProgressBinding videoProgress) {
        // localFieldCount is how many observable fields the base class tracks for the concrete
        // subclass.
        super(bindingComponent, root, localFieldCount);
        this.authorFullname = authorFullname;
        this.authorUsername = authorUsername;
        this.backButton = backButton;
        this.blockButton = blockButton;
        this.commentCount = commentCount;
        this.commentsBtn = commentsBtn;
        this.commentsButtonContainer = commentsButtonContainer;
        this.htabAppbar = htabAppbar;
        this.htabCollapseToolbar = htabCollapseToolbar;
        this.htabMaincontent = htabMaincontent;
        this.likeBtn = likeBtn;
        this.likeButtonContainer = likeButtonContainer;
        this.likeCount = likeCount;
        this.momentTabs = momentTabs;
        this.momentViewpager = momentViewpager;
        this.mute = mute;
        this.photo = photo;
        this.profileImg = profileImg;
        this.progressView = progressView;
        // Each include is registered as contained right after its field is set, which ties both
        // nested bindings to this parent.
        setContainedBinding(this.progressView);
        this.userInfo = userInfo;
        this.videoContainer = videoContainer;
        this.videoPlayer = videoPlayer;
        this.videoProgress = videoProgress;
        setContainedBinding(this.videoProgress);
    }

    /**
     * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    public static ActivityMomentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMomentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds because the binding created for activity_moment subclasses this type;
        // another layout id would throw ClassCastException.
        return (ActivityMomentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_moment, root, attachToRoot, bindingComponent);
    }

    public static ActivityMomentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMomentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller adds the returned root to a
        // hierarchy.
        return (ActivityMomentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_moment, null, false, bindingComponent);
    }

    public static ActivityMomentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMomentBinding bind(View view, Object bindingComponent) {
        // Wraps a view tree already inflated from activity_moment instead of creating one.
        return (ActivityMomentBinding) bind(bindingComponent, view, R.layout.activity_moment);
    }
}
