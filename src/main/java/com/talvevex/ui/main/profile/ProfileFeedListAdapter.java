/*
 * Shows a list of Moment objects as swipeable rows. Each row is forced to a fixed height, its
 * moment view is bound to the data, and its photo is loaded through DrawableUtil and made zoomable
 * with Zoomy. Taps on the post, like, delete and edit controls emit the row's adapter position on
 * one of four PublishSubjects for the owner to act on. profileType, fixed at construction, decides
 * whether the delete and edit buttons appear. populateFeed supplies the list. removeMoment removes
 * entries from that same list in place.
 */
package com.talvevex.ui.main.profile;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ablanco.zoomy.Zoomy;
import com.talvevex.SWPApp;
import com.talvevex.custom.BothSideCoordinatorLayout;
import com.talvevex.databinding.ItemBothSideSwipeBinding;
import com.talvevex.entity.Moment;
import com.talvevex.util.DrawableUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

public class ProfileFeedListAdapter extends RecyclerView.Adapter<ProfileFeedListAdapter.MomentViewHolder> {
    PublishSubject<Integer> clickPost;
    PublishSubject<Integer> clickLike;
    PublishSubject<Integer> clickDelete;
    PublishSubject<Integer> clickEdit;

    @Inject
    public DrawableUtil drawableUtil;

    /**
     * Set in the constructor from DrawableUtil.getScreenWidth, so rows end up as tall as the
     * screen is wide. Zero means no height override.
     */
    private int screenHeight = 0;
    private int profileType;
    private Activity activity;
    private List<Moment> moments;

    ProfileFeedListAdapter(Activity activity, int profileType) {
        this.profileType = profileType;
        this.activity = activity;
        this.clickPost = PublishSubject.create();
        this.clickLike = PublishSubject.create();
        this.clickDelete = PublishSubject.create();
        this.clickEdit = PublishSubject.create();

        // Injection must finish before bind, because onBindViewHolder calls drawableUtil on every
        // row.
        SWPApp.getDataComponent().inject(this);
        screenHeight = DrawableUtil.getScreenWidth(activity);
    }

    @Override
    public MomentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBothSideSwipeBinding binding = ItemBothSideSwipeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MomentViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(MomentViewHolder holder, int position) {
        Moment moment = moments.get(position);

        // Both the swipe root and the inner moment view get the same height. With a width of 1080
        // px, both become 1080 px tall. With 0, the heights from the layout stay.
        if (screenHeight > 0) {
            holder.binding.getRoot().getLayoutParams().height = screenHeight;
            holder.binding.momentView.getRoot().getLayoutParams().height = screenHeight;
        }

        holder.binding.momentView.setMoment(moment);

        // 556: own moments with edit/delete actions, 557: without them
        if (profileType == 556) {
            holder.binding.deleteBtn.setVisibility(View.VISIBLE);
            holder.binding.editBtn.setVisibility(View.VISIBLE);
        } else if (profileType == 557) {
            holder.binding.deleteBtn.setVisibility(View.GONE);
            holder.binding.editBtn.setVisibility(View.GONE);
        }

        // Clearing first stops a recycled row from briefly showing the previous moment's photo.
        drawableUtil.clearImage(holder.binding.momentView.photo);
        drawableUtil.setImage(moment.getNormalPhoto(), holder.binding.momentView.photo);

        // Zoomy is registered on each bind for the holder's current photo view. The tap listener
        // reads the holder's position when tapped, so it emits the row as it is at that moment.
        if (activity != null)
            new Zoomy.Builder(activity)
                    .target(holder.binding.momentView.photo)
                    .tapListener(view -> clickPost.onNext(holder.getAdapterPosition()))
                    .register();
    }

    @Override
    public void onViewRecycled(MomentViewHolder holder) {
        super.onViewRecycled(holder);
        // Runs the swipe layout's sync each time a holder is recycled, before it can be bound to
        // another moment.
        holder.coordinatorLayout.sync();
    }

    @Override
    public int getItemCount() {
        return moments == null ? 0 : moments.size();
    }

    /**
     * Returns null when the list is unset or the position is outside it, as NO_POSITION (-1) is.
     */
    Moment getItem(int position) {
        if (moments != null && position >= 0 && position < moments.size())
            return moments.get(position);
        else
            return null;
    }

    /**
     * Keeps the given list reference and redraws every row. Later removeMoment calls change this
     * same list.
     */
    void populateFeed(List<Moment> moments) {
        this.moments = moments;
        notifyDataSetChanged();
    }

    void removeMoment(int position) {
        // Only the upper bound is checked. With 3 moments, position 2 is removed and position 3
        // does nothing. notifyItemRemoved updates just that row instead of redrawing all of them.
        if (moments.size() > position) {
            moments.remove(position);
            notifyItemRemoved(position);
        }
    }

    class MomentViewHolder extends RecyclerView.ViewHolder {
        ItemBothSideSwipeBinding binding;
        BothSideCoordinatorLayout coordinatorLayout;

        MomentViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The inflated root must really be a BothSideCoordinatorLayout, or this cast throws
            // ClassCastException.
            coordinatorLayout = (BothSideCoordinatorLayout) itemView;

            // These four listeners are set once per holder and report the position at click time.
            this.binding.momentView.getRoot().setOnClickListener(view -> clickPost.onNext(getAdapterPosition()));
            this.binding.momentView.likeBtn.setOnClickListener(view -> clickLike.onNext(getAdapterPosition()));
            this.binding.deleteBtn.setOnClickListener(view -> clickDelete.onNext(getAdapterPosition()));
            this.binding.editBtn.setOnClickListener(view -> clickEdit.onNext(getAdapterPosition()));
        }
    }
}
