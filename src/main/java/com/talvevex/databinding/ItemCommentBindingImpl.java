/*
 * Binds a Comment to the comment row: author name, text, like and dislike button icons, and a
 * colored rating. setComment, or setVariable with id 1, stores the comment, sets dirty bit 0x1 and
 * asks for a rebind. executeBindings then snapshots and clears the flags and reads the comment
 * once. It picks the icons from the liked and disliked states and the rating color from the
 * likes-minus-dislikes balance. Bits above 0x2 are set only in a local copy during a pass, to
 * route the color choice.
 */
package com.talvevex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talvevex.R;

public class ItemCommentBindingImpl extends ItemCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views 1 to 5 are found through layout tags; only the four below are looked up by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvevex.R.id.profile_img, 6);
        sViewsWithIds.put(com.talvevex.R.id.comment_container, 7);
        sViewsWithIds.put(com.talvevex.R.id.rating_container, 8);
        sViewsWithIds.put(com.talvevex.R.id.divider, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemCommentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order: author 1, text 2, like 3, dislike 4, rating 5, profile 6, comment container
        // 7, rating container 8, divider 9; the arguments follow the field order of the parent
        // class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.github.clans.fab.FloatingActionButton) bindings[4]
            , (android.view.View) bindings[9]
            , (com.github.clans.fab.FloatingActionButton) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.authorUsername.setTag(null);
        this.commentText.setTag(null);
        // Both buttons get string-resource tags instead of null, replacing the mapping tags with
        // values readable through getTag.
        this.dislikeBtn.setTag(dislikeBtn.getResources().getString(R.string.dislike_comment_btn_tag));
        this.likeBtn.setTag(likeBtn.getResources().getString(R.string.like_comment_btn_tag));
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rating.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass even when no comment has been set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; for id 1, a value that is not a Comment fails the cast.
        boolean variableSet = true;
        switch(variableId) {
            case 1 :
                setComment((com.talvevex.entity.Comment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setComment(@Nullable com.talvevex.entity.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are notified, and then a rebind is scheduled; the views change
        // only when executeBindings runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The comment is not observed for field changes, so edits inside the same Comment object
        // do not refresh the row until setComment or invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock; later changes set new bits and schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when comment is null: texts null, flags false and counts 0, so the
        // balance is 0, the rating is grey and both icons are grey.
        java.lang.String commentRating = null;
        com.talvevex.entity.Comment comment = mComment;
        java.lang.String commentAuthorName = null;
        android.graphics.drawable.Drawable LikeBtnDrawable = null;
        java.lang.String commentCommentText = null;
        int RatingTextColor = 0;
        int commentLikeBalance = 0;
        int commentLikeCount = 0;
        boolean LikesAhead = false;
        boolean commentIsLiked = false;
        boolean commentIsDisliked = false;
        android.graphics.drawable.Drawable DislikeBtnDrawable = null;
        boolean NegativeRating = false;
        int commentDislikeCount = 0;
        int LInkesAheadRatingTextColor = 0;

        // Either bit 0x1 (comment set) or bit 0x2 (full rebind) recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {


            if (comment != null) {
                // read comment.ratingString
                commentRating = comment.getRatingString();
                // read comment.isLiked
                commentIsLiked = comment.isLiked();
                // read comment.likeCount
                commentLikeCount = comment.getLikeCount();
                // read comment.comment
                commentCommentText = comment.getComment();
                // read comment.dislikeCount
                commentDislikeCount = comment.getDislikeCount();
                // read comment.authorName
                commentAuthorName = comment.getAuthorName();
                // read comment.isDisliked
                commentIsDisliked = comment.isDisliked();
            }
            // Bits 0x8/0x4 and 0x80/0x40 only record which branch was taken; the drawables below
            // are picked from the booleans directly.
            if((dirtyFlags & 0x3L) != 0) {
                if(commentIsLiked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentIsDisliked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read comment.isLiked ? @drawable/ic_thumb_up_green_24dp : @drawable/ic_thumb_up_grey_24dp
            LikeBtnDrawable = getDrawableFromResource(likeBtn, commentIsLiked ? R.drawable.ic_thumb_up_green_24dp : R.drawable.ic_thumb_up_grey_24dp);
            // read comment.isDisliked ? @drawable/ic_thumb_down_red_24dp : @drawable/ic_thumb_down_grey_24dp
            DislikeBtnDrawable = getDrawableFromResource(dislikeBtn, commentIsDisliked ? R.drawable.ic_thumb_down_red_24dp : R.drawable.ic_thumb_down_grey_24dp);
            // read (comment.likeCount - comment.dislikeCount)
            commentLikeBalance = commentLikeCount - commentDislikeCount;
            // read (comment.likeCount - comment.dislikeCount) > 0
            LikesAhead = commentLikeBalance > 0;
            // A balance above zero sets 0x20 and the color becomes green; zero or below sets 0x10
            // so the next block decides. Example: 5 likes and 2 dislikes give 3, which is green.
            if((dirtyFlags & 0x3L) != 0) {
                if(LikesAhead) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Reached only through 0x10, which is set just above when the balance is not positive.
        // Example: 1 like and 4 dislikes give -3, orange; 2 and 2 give 0, grey.
        if((dirtyFlags & 0x10L) != 0) {

            // read (comment.likeCount - comment.dislikeCount) < 0
            NegativeRating = commentLikeBalance < 0;
            if((dirtyFlags & 0x10L) != 0) {
                if(NegativeRating) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read (comment.likeCount - comment.dislikeCount) < 0 ? @color/app_orange : @color/app_grey
            RatingTextColor = NegativeRating ? getColorFromResource(rating, R.color.app_orange) : getColorFromResource(rating, R.color.app_grey);
        }
        // When likes lead, RatingTextColor is still 0 and goes unused; otherwise the orange or
        // grey value from the block above is taken.
        if((dirtyFlags & 0x3L) != 0) {



                // read (comment.likeCount - comment.dislikeCount) > 0 ? @color/app_green : RatingTextColor
                LInkesAheadRatingTextColor = LikesAhead ? getColorFromResource(rating, R.color.app_green) : RatingTextColor;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.authorUsername, commentAuthorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, commentCommentText);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dislikeBtn, DislikeBtnDrawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeBtn, LikeBtnDrawable);
            // The color and the other view updates are applied only when the comment changed or
            // everything was invalidated.
            this.rating.setTextColor(LInkesAheadRatingTextColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rating, commentRating);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
        flag 2 (0x4L): !comment.isLiked
        flag 3 (0x8L): comment.isLiked
        flag 4 (0x10L): (comment.likeCount - comment.dislikeCount) <= 0
        flag 5 (0x20L): (comment.likeCount - comment.dislikeCount) > 0
        flag 6 (0x40L): !comment.isDisliked
        flag 7 (0x80L): comment.isDisliked
        flag 8 (0x100L): (comment.likeCount - comment.dislikeCount) >= 0
        flag 9 (0x200L): (comment.likeCount - comment.dislikeCount) < 0
    flag mapping end*/
}
