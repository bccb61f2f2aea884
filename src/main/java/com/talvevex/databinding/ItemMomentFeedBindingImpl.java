/*
 * Shows one Moment in a feed row. setMoment stores the object, sets a dirty bit and asks for a
 * rebind; executeBindings later writes the title, the @-prefixed author username, the like and
 * comment counts, and a red or grey heart on the like button. mDirtyFlags is the state those paths
 * share, and it is changed and read under the object's lock. executeBindings takes and clears the
 * flags in one step. The constructor resolves every view into a ten-slot array and ends with
 * invalidateAll, so the first pass writes all views.
 */
package com.talvevex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talvevex.R;

public class ItemMomentFeedBindingImpl extends ItemMomentFeedBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no expression are found by resource id and put in fixed slots: photo 6, video
     * marker 7, profile image 8, user info 9. Slots 0 to 5 hold the root and the views the layout
     * binds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.photo, 6);
        sViewsWithIds.put(R.id.video_marker, 7);
        sViewsWithIds.put(R.id.profile_img, 8);
        sViewsWithIds.put(R.id.userInfo, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Like the root layout in slot 0, the comment-count text in slot 3 has no public field on the
     * base class, so executeBindings writes it through this private handle.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * The array from mapBindings needs 10 slots because the highest index used, in the id map and
     * in the casts below, is 9.
     */
    public ItemMomentFeedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMomentFeedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example
        // authorUsername is slot 2 and likeBtn is slot 5. A local field count of 0 means no
        // observable field is watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.github.clans.fab.FloatingActionButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            );
        // Each bound view has its tag cleared once it has been located, except likeBtn, which gets
        // a string resource as its tag instead.
        this.authorUsername.setTag(null);
        this.likeBtn.setTag(likeBtn.getResources().getString(R.string.like_post_btn_tag));
        this.likeCount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Called last because the pass it schedules reads the view fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 2, the id that setMoment notifies; any other id returns false with
     * nothing changed. A value that is not a Moment fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setMoment((com.talvevex.entity.Moment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the next pass then shows zero counts, a grey heart, a null title and a
     * username text built from a null author. Property 2 listeners are notified before the rebind
     * is requested.
     */
    public void setMoment(@Nullable com.talvevex.entity.Moment Moment) {
        this.mMoment = Moment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int momentLikeCount = 0;
        boolean momentIsLiked = false;
        com.talvevex.entity.Moment moment = mMoment;
        java.lang.String momentTitle = null;
        com.talvevex.entity.UserProfile momentAuthor = null;
        java.lang.String momentAuthorUsername = null;
        int momentCommentCount = 0;

        // Copying and zeroing the flags in one locked block means a change that sets a bit after
        // this point gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable likeBtnAndroidDrawableIcFavoriteRed24dpLikeBtnAndroidDrawableIcFavoriteGrey24dp = null;
        java.lang.String momentLikeCountJavaLangString = null;
        java.lang.String mboundView3MomentCommentCountJavaLangString = null;
        java.lang.String atMomentAuthorUsername = null;

        // Mask 0x3 covers flag 0 (a moment was set) and flag 1 (invalidateAll); either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null moment the defaults above stand: counts 0, not liked, title and
                // author null.
                if (moment != null) {
                    // read moment.likeCount
                    momentLikeCount = moment.getLikeCount();
                    // read moment.isLiked
                    momentIsLiked = moment.isLiked();
                    // read moment.author
                    momentAuthor = moment.getAuthor();
                    // read moment.title
                    momentTitle = moment.getTitle();
                    // read moment.commentCount
                    momentCommentCount = moment.getCommentCount();
                }
            // Flags 2 and 3 record which icon branch was taken. The counts then become text by
            // concatenation with an empty string, so a likeCount of 12 gives "12" and 0 gives "0".
            if((dirtyFlags & 0x3L) != 0) {
                if(momentIsLiked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (moment.likeCount) + ( "")
                momentLikeCountJavaLangString = (momentLikeCount) + ("");


                // read moment.isLiked ? @drawable/ic_favorite_red_24dp : @drawable/ic_favorite_grey_24dp
                likeBtnAndroidDrawableIcFavoriteRed24dpLikeBtnAndroidDrawableIcFavoriteGrey24dp = getDrawableFromResource(likeBtn, momentIsLiked ? R.drawable.ic_favorite_red_24dp : R.drawable.ic_favorite_grey_24dp);
                // read (moment.commentCount) + ( "")
                mboundView3MomentCommentCountJavaLangString = (momentCommentCount) + ("");

                // A null author leaves the username null, and string concatenation then yields
                // "@null"; a username "traveler" becomes "@traveler".
                if (momentAuthor != null) {
                    // read moment.author.username
                    momentAuthorUsername = momentAuthor.getUsername();
                }

                // read ("@") + (moment.author.username)
                atMomentAuthorUsername = ("@") + (momentAuthorUsername);
        }
        // Views are written only under the same mask, so a pass with no relevant bits leaves every
        // view unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.authorUsername, atMomentAuthorUsername);
            // The drawable is the red heart when the moment is liked and the grey heart otherwise,
            // loaded through likeBtn's resources.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeBtn, likeBtnAndroidDrawableIcFavoriteRed24dpLikeBtnAndroidDrawableIcFavoriteGrey24dp);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, momentLikeCountJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3MomentCommentCountJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, momentTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moment
        flag 1 (0x2L): null
        flag 2 (0x4L): moment.isLiked ? @drawable/ic_favorite_red_24dp : @drawable/ic_favorite_grey_24dp
        flag 3 (0x8L): moment.isLiked ? @drawable/ic_favorite_red_24dp : @drawable/ic_favorite_grey_24dp
    flag mapping end*/
}
