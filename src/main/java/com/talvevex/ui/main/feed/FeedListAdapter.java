/*
 * Shows a list of Moment items as feed rows and reports taps on them to subscribers. A row's
 * avatar is loaded with Picasso, its photo through the injected DrawableUtil, and its photo is
 * made zoomable with Zoomy. Taps on the row, photo, like button and avatar go out on three
 * PublishSubjects as adapter positions; subscribers turn a position back into a Moment with
 * getItem. The list stays empty until populateFeed supplies it, and drawableUtil is injected in
 * the constructor, before any row can be bound.
 */
package com.talvevex.ui.main.feed;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ablanco.zoomy.Zoomy;
import com.talvevex.R;
import com.talvevex.SWPApp;
import com.talvevex.custom.fontpicker.AvatarResizeTrans;
import com.talvevex.databinding.ItemMomentFeedBinding;
import com.talvevex.entity.Moment;
import com.talvevex.util.DrawableUtil;
import com.squareup.picasso.Picasso;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

public class FeedListAdapter extends RecyclerView.Adapter<FeedListAdapter.PostViewHolder> {
    @Inject
    public DrawableUtil drawableUtil;
    /**
     * Each subject emits the adapter position of the tapped row, and as a PublishSubject it only
     * delivers taps made after a subscriber attaches.
     */
    PublishSubject<Integer> clickAvatar;
    PublishSubject<Integer> clickMoment;
    PublishSubject<Integer> clickLike;
    private List<Moment> moments;
    /**
     * Zero leaves each row's layout height alone; the constructor fills it from
     * DrawableUtil.getScreenWidth.
     */
    private int screenHeight = 0;
    private Activity activity;

    FeedListAdapter(Activity activity) {
        this.activity = activity;
        clickAvatar = PublishSubject.create();
        clickMoment = PublishSubject.create();
        clickLike = PublishSubject.create();

        // Must run before any row is bound, because onBindViewHolder calls drawableUtil.
        SWPApp.getDataComponent().inject(this);
        screenHeight = DrawableUtil.getScreenWidth(activity);
    }

    @Override
    public PostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMomentFeedBinding binding = ItemMomentFeedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PostViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(PostViewHolder holder, int position) {
        Moment moment = moments.get(position);

        // When positive, every row's height is set to the screen width value, whatever the layout
        // declares.
        if (screenHeight > 0) {
            holder.binding.getRoot().getLayoutParams().height = screenHeight;
        }
        holder.binding.setMoment(moment);

        // Holders are recycled, so the image is cleared first to keep the previous row's avatar
        // from showing while the new one loads.
        drawableUtil.clearImage(holder.binding.profileImg);
        // An empty author URL is passed as null, so Picasso only sets the placeholder avatar and
        // makes no request.
        Picasso.with(holder.itemView.getContext())
                .load(moment.getAuthorImgUrl().isEmpty() ? null : moment.getAuthorImgUrl())
                .transform(new AvatarResizeTrans())
                .error(R.drawable.avatar_unknown)
                .placeholder(R.drawable.avatar_unknown)
                .into(holder.binding.profileImg);

        drawableUtil.clearImage(holder.binding.photo);
        drawableUtil.setImage(moment.getNormalPhoto(), holder.binding.photo);

        // The tap listener captures the position as it was at bind time, unlike the holder's
        // listeners, which read getAdapterPosition when tapped.
        if (activity != null) {
            new Zoomy.Builder(activity)
                    .target(holder.binding.photo)
                    .tapListener(v -> clickMoment.onNext(position))
                    .register();
        }

        if (moment.isVideo()) {
            holder.binding.videoMarker.setVisibility(View.VISIBLE);
        } else {
            holder.binding.videoMarker.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows until populateFeed is called.
        return moments == null ? 0 : moments.size();
    }

    /**
     * Returns null when no list is set or the position is at or past its end.
     */
    Moment getItem(int position) {
        if (moments != null && position < moments.size()) {
            return moments.get(position);
        }
        return null;
    }

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    void populateFeed(List<Moment> moments) {
        this.moments = moments;
        notifyDataSetChanged();
    }

    class PostViewHolder extends RecyclerView.ViewHolder {
        ItemMomentFeedBinding binding;

        PostViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            // getAdapterPosition is read at tap time, so subscribers may get
            // RecyclerView.NO_POSITION if the row is being removed.
            itemView.setOnClickListener(v -> clickMoment.onNext(getAdapterPosition()));

            binding.likeBtn.setOnClickListener(v -> clickLike.onNext(getAdapterPosition()));

            binding.profileImg.setOnClickListener(v -> clickAvatar.onNext(getAdapterPosition()));
        }
    }
}
