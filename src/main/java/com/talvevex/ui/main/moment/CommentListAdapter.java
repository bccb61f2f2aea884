/*
 * Adapter that binds each Comment to an item layout through data binding and loads the author's
 * avatar with Picasso. It sends clicks on the like, dislike and avatar views to a ClickListener,
 * which here is the fragment. Each clicked view is told apart by its class and by comparing its
 * tag with three strings read from resources when the adapter is built. The adapter holds the
 * caller's list as is: setComments replaces it, and addComment inserts into it.
 */
package com.talvevex.ui.main.moment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.clans.fab.FloatingActionButton;
import com.talvevex.R;
import com.talvevex.SWPApp;
import com.talvevex.databinding.ItemCommentBinding;
import com.talvevex.entity.Comment;
import com.talvevex.entity.UserProfile;
import com.talvevex.util.DrawableUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.CommentViewHolder> {

    /**
     * These tags are static so the static nested holder can read them. Every constructor
     * overwrites them with the same resource strings, and the holder's click check compares
     * against them.
     */
    private static String LIKE_COMMENT_TAG;
    private static String DISLIKE_COMMENT_TAG;
    private static String AUTHOR_COMMENT_TAG;

    @Inject
    public DrawableUtil drawableUtil;
    private List<Comment> comments;
    private CommentViewHolder.ClickListener clickListener;

    CommentListAdapter(Context context, CommentViewHolder.ClickListener listener) {
        this.clickListener = listener;
        // The tags must be loaded before any holder is clicked; since rows only appear after the
        // adapter exists, that is always the case.
        LIKE_COMMENT_TAG = context.getString(R.string.like_comment_btn_tag);
        DISLIKE_COMMENT_TAG = context.getString(R.string.dislike_comment_btn_tag);
        AUTHOR_COMMENT_TAG = context.getString(R.string.author_comment_img_tag);
        SWPApp.getDataComponent().inject(this);
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCommentBinding commentItemBinding = ItemCommentBinding.inflate(LayoutInflater
                .from(parent.getContext()), parent, false);

        return new CommentViewHolder(commentItemBinding.getRoot(), clickListener);
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        Comment comment = comments.get(position);
        holder.binding.setComment(comment);
        drawableUtil.clearImage(holder.binding.profileImg);
        // An empty avatar URL is turned into null, which Picasso treats as no image, so the
        // placeholder shows. getAuthorAvatarUrl must not return null, or isEmpty throws.
        Picasso.with(holder.itemView.getContext())
                .load(comment.getAuthorAvatarUrl().isEmpty() ? null : comment.getAuthorAvatarUrl())
                .error(R.drawable.avatar_unknown)
                .placeholder(R.drawable.avatar_unknown)
                .into(holder.binding.profileImg);
    }

    @Override
    public int getItemCount() {
        // Before setComments runs, the list is null and the adapter reports zero rows.
        return comments == null ? 0 : comments.size();
    }

    void setComments(List<Comment> comments) {
        // No copy is made here, so addComment later inserts into the caller's list, which must be
        // mutable.
        this.comments = comments;
        notifyDataSetChanged();
    }

    void addComment(Comment comment) {
        // Needs setComments to have run first. Putting the comment at index 0 keeps the newest
        // comment on top.
        comments.add(0, comment);
        notifyItemInserted(0);
    }

    static class CommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemCommentBinding binding;
        ClickListener clickListener;

        CommentViewHolder(View view, ClickListener clickListener) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
            this.clickListener = clickListener;

            // All three views share this holder as their listener, and onClick tells them apart.
            binding.likeBtn.setOnClickListener(this);
            binding.dislikeBtn.setOnClickListener(this);
            binding.profileImg.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION comes back while the row is being removed or laid out, and such clicks
            // are ignored.
            final int position = getAdapterPosition();
            if (clickListener != null && position != RecyclerView.NO_POSITION) {
                // Each clickable view needs a tag in the item layout equal to one of the three
                // strings. A click on a view matching none of them does nothing.
                if (v instanceof FloatingActionButton && v.getTag().toString().equals
                        (LIKE_COMMENT_TAG)) {
                    clickListener.onCommentLikeClicked(position, binding.getComment());
                } else if (v instanceof FloatingActionButton && v.getTag().toString().equals
                        (DISLIKE_COMMENT_TAG)) {
                    clickListener.onCommentDislikeClicked(position, binding.getComment());
                } else if (v instanceof ImageView && v.getTag().toString().equals(AUTHOR_COMMENT_TAG)) {
                    clickListener.onAuthorClicked(position, binding.getComment(), binding.getComment().getAuthor());
                }
            }
        }

        interface ClickListener {
            void onCommentDislikeClicked(int position, Comment comment);

            void onCommentLikeClicked(int position, Comment comment);

            void onAuthorClicked(int position, Comment comment, UserProfile author);
        }
    }
}
