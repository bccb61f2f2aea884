/*
 * Shows one Moment in a profile-grid cell. setMoment stores the object, sets dirty bit 0x1 and
 * requests a rebind; executeBindings then writes the title, the like and comment counts as text,
 * and a red or grey heart on the like button. The flags are shared by those paths and handled
 * under the object's lock, and executeBindings takes and zeroes them together. The constructor
 * fills a six-slot view array in which only the photo is found by id, then calls invalidateAll so
 * the first pass writes every bound view.
 */
package com.talvevex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talvevex.R;

public class ItemMomentProfileBindingImpl extends ItemMomentProfileBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the photo has no expression, and it is looked up by id into slot 5. Slots 0 to 4 hold
     * the root, the title, the two count texts and likeBtn.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.photo, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The count texts in slots 2 and 3 and the root in slot 0 have no public field on the base
     * class, so they are held here.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMomentProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed, since the highest index used is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMomentProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: likeBtn is slot 4, photo slot 5 and title
        // slot 1.
        super(bindingComponent, root, 0
            , (com.github.clans.fab.FloatingActionButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // likeBtn is tagged with a string resource, while the other bound views have their tags
        // cleared once located.
        this.likeBtn.setTag(likeBtn.getResources().getString(R.string.like_post_btn_tag));
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs after every field above is assigned, because the pass it schedules reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 (0x2), which the 0x3 mask in executeBindings treats like a new
                // moment.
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
     * Only id 2 is accepted; other ids return false and leave state unchanged. A value that is not
     * a Moment fails the cast.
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
     * Null is allowed: the next pass then shows counts of 0, the grey heart and a null title.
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

    /**
     * Computes every display value from one read of mMoment and writes the four bound views only
     * when flag 0 or flag 1 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int momentLikeCount = 0;
        boolean momentIsLiked = false;
        com.talvevex.entity.Moment moment = mMoment;
        java.lang.String momentTitle = null;
        int momentCommentCount = 0;

        // Reading and zeroing in one locked block lets a moment set after this point raise a new
        // bit for its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable likeBtnAndroidDrawableIcFavoriteRed24dpLikeBtnAndroidDrawableIcFavoriteGrey24dp = null;
        java.lang.String momentLikeCountJavaLangString = null;
        java.lang.String mboundView3MomentCommentCountJavaLangString = null;

        // Mask 0x3 covers flag 0 from setMoment and flag 1 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null moment the defaults above remain: both counts 0, not liked, title
                // null.
                if (moment != null) {
                    // read moment.likeCount
                    momentLikeCount = moment.getLikeCount();
                    // read moment.isLiked
                    momentIsLiked = moment.isLiked();
                    // read moment.title
                    momentTitle = moment.getTitle();
                    // read moment.commentCount
                    momentCommentCount = moment.getCommentCount();
                }
            // Flags 2 and 3 record the icon branch. The counts then become text by concatenation
            // with an empty string, so 7 likes gives "7".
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
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The heart resource is picked from isLiked and loaded through likeBtn's resources.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeBtn, likeBtnAndroidDrawableIcFavoriteRed24dpLikeBtnAndroidDrawableIcFavoriteGrey24dp);
            // mboundView2 shows the like count and mboundView3 the comment
            // count.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, momentLikeCountJavaLangString);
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
