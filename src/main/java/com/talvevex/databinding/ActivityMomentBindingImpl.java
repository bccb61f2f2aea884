/*
 * Binds the moment screen to a Moment object. It looks up the views, tracks what changed in a bit
 * mask, and on each rebind writes the author's full name, the username and the like icon into
 * their views. The constructor maps the inflated view tree into a 23-slot array, passes the slots
 * to the superclass, then invalidates everything so the first pass fills every bound view.
 * setMoment and change callbacks from the two included progress bindings set bits in mDirtyFlags
 * under the object lock. executeBindings takes a snapshot of those bits, clears them, updates its
 * own views only when the moment bit or the full-invalidate bit is set, and then runs the included
 * bindings.
 */
package com.talvevex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.talvevex.R;
import com.talvevex.entity.Moment;
import com.talvevex.entity.UserProfile;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityMomentBindingImpl extends ActivityMomentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 23 must equal the slot count passed to mapBindings, because every index cast in
        // the private constructor lies in the range 0 to 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The view_progress layout included directly under the root (slot 0) lands in slot 6, and
        // the one included under the FrameLayout at slot 1 lands in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"view_progress"},
            new int[] {6},
            new int[] {R.layout.view_progress});
        sIncludes.setIncludes(1, 
            new String[] {"view_progress"},
            new int[] {5},
            new int[] {R.layout.view_progress});
        // Views that carry an id but no bound expression are found by id and put into fixed slots
        // 7 to 22, so the constructor can cast them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.htab_appbar, 7);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 8);
        sViewsWithIds.put(R.id.photo, 9);
        sViewsWithIds.put(R.id.video_player, 10);
        sViewsWithIds.put(R.id.mute, 11);
        sViewsWithIds.put(R.id.backButton, 12);
        sViewsWithIds.put(R.id.blockButton, 13);
        sViewsWithIds.put(R.id.userInfo, 14);
        sViewsWithIds.put(R.id.profile_img, 15);
        sViewsWithIds.put(R.id.like_button_container, 16);
        sViewsWithIds.put(R.id.like_count, 17);
        sViewsWithIds.put(R.id.comments_button_container, 18);
        sViewsWithIds.put(R.id.comments_btn, 19);
        sViewsWithIds.put(R.id.comment_count, 20);
        sViewsWithIds.put(R.id.moment_tabs, 21);
        sViewsWithIds.put(R.id.moment_viewpager, 22);
    }

    public ActivityMomentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array that the private constructor then
        // reads slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMomentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one for each included progress binding; these are local
        // field ids 0 and 1 in onFieldChange. The casts must follow the superclass parameter order
        // exactly, or a view lands in the wrong field or the cast fails.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (TextView) bindings[20]
            , (FloatingActionButton) bindings[19]
            , (FrameLayout) bindings[18]
            , (AppBarLayout) bindings[7]
            , (CollapsingToolbarLayout) bindings[8]
            , (CoordinatorLayout) bindings[0]
            , (FloatingActionButton) bindings[4]
            , (FrameLayout) bindings[16]
            , (TextView) bindings[17]
            , (TabLayout) bindings[21]
            , (ViewPager) bindings[22]
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (CircleImageView) bindings[15]
            , (ViewProgressBinding) bindings[6]
            , (RelativeLayout) bindings[14]
            , (FrameLayout) bindings[1]
            , (SimpleExoPlayerView) bindings[10]
            , (ViewProgressBinding) bindings[5]
            );
        // Views that were mapped for binding get their tags reset to null once they are held in
        // fields.
        this.authorFullname.setTag(null);
        this.authorUsername.setTag(null);
        this.htabMaincontent.setTag(null);
        // likeBtn gets a tag from a string resource rather than null, so other code can read that
        // tag from the button after binding.
        this.likeBtn.setTag(likeBtn.getResources().getString(R.string.like_post_btn_tag));
        this.videoContainer.setTag(null);
        setRootTag(root);
        // This ends the constructor by scheduling a full pass, so the name, username and icon are
        // written before any moment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x8. Because 0x8
                // falls inside the 0xc mask that executeBindings checks, the next pass rewrites
                // all three views.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated as well, so the full pass refreshes them too.
        videoProgress.invalidateAll();
        progressView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means own bits are set or either included binding has its own pending
            // work. The checks stop at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (videoProgress.hasPendingBindings()) {
            return true;
        }
        if (progressView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the moment variable, the same id used in notifyPropertyChanged. Any other id
        // returns false, so the caller learns that this binding has no such variable.
        if (2 == variableId) {
            setMoment((Moment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoment(@Nullable Moment moment) {
        this.mMoment = moment;
        synchronized(this) {
            // Bit 0x4 marks the moment as changed. It is OR-ed in, so bits already pending stay
            // set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded so that both included bindings share the owner of this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        videoProgress.setLifecycleOwner(lifecycleOwner);
        progressView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is progressView and local field 1 is videoProgress. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressView((ViewProgressBinding) object, fieldId);
            case 1 :
                return onChangeVideoProgress((ViewProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressView(ViewProgressBinding progressView, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-object change, sets bit 0x1. That bit lies outside the
            // 0xc mask, so it causes no view writes here and only leads to another pass over the
            // included bindings.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVideoProgress(ViewProgressBinding videoProgress, int fieldId) {
        switch (fieldId) {
            // As with progressView, only field id 0 counts. It sets bit 0x2, which likewise skips
            // the view updates in executeBindings.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean momentIsLiked = false;
        Moment moment = mMoment;
        UserProfile momentAuthor = null;
        String momentAuthorLastName = null;
        String momentAuthorGetFirstName = null;
        String momentAuthorGetUsername = null;
        String momentAuthorGetFirstNameMomentAuthorLastName = null;
        Drawable momentLikePostBtnIcon = null;

        // 0xc is 0x4 | 0x8, meaning the moment changed or everything was invalidated. Passes
        // caused only by 0x1 or 0x2 skip straight to the included bindings.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null moment, the author stays null and momentIsLiked stays false, so the
                // grey icon is chosen.
                if (moment != null) {
                    // read moment.author
                    momentAuthor = moment.getAuthor();
                    // read moment.isLiked()
                    momentIsLiked = moment.isLiked();
                }


                // read moment.isLiked() ? @drawable/ic_favorite_red_24dp : @drawable/ic_favorite_grey_24dp
                momentLikePostBtnIcon = getDrawableFromResource(likeBtn, momentIsLiked ? R.drawable.ic_favorite_red_24dp : R.drawable.ic_favorite_grey_24dp);


                if((dirtyFlags & 0xcL) != 0) {
                    if(momentIsLiked) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // With a null author, the first name, username and last name all stay null before they
            // are joined.
            if (momentAuthor != null) {
                // read moment.author.firstName
                momentAuthorGetFirstName = momentAuthor.getFirstName();
                // read moment.author.username
                momentAuthorGetUsername = momentAuthor.getUsername();
                // read moment.author.lastName
                momentAuthorLastName = momentAuthor.getLastName();
            }


                // read moment.author.firstName + " "
                momentAuthorGetFirstName = momentAuthorGetFirstName + " ";
                // read moment.author.firstName + " " + moment.author.lastName
                momentAuthorGetFirstNameMomentAuthorLastName = momentAuthorGetFirstName + momentAuthorLastName;
        }

        // Views are written only under the same 0xc condition, so passes caused by progress
        // changes leave the text and the icon untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.authorFullname, momentAuthorGetFirstNameMomentAuthorLastName);
            TextViewBindingAdapter.setText(this.authorUsername, momentAuthorGetUsername);
            ImageViewBindingAdapter.setImageDrawable(this.likeBtn, momentLikePostBtnIcon);
        }
        // Both included bindings are run on every pass, whichever bits were set.
        executeBindingsOn(videoProgress);
        executeBindingsOn(progressView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressView
        flag 1 (0x2L): videoProgress
        flag 2 (0x4L): moment
        flag 3 (0x8L): null
        flag 4 (0x10L): moment.isLiked() is false
        flag 5 (0x20L): moment.isLiked() is true
    flag mapping end*/
}
