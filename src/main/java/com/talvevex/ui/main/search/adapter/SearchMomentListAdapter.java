/*
 * Binds moments into feed rows in a RecyclerView, loading the author avatar with Picasso and the
 * photo through the injected DrawableUtil. The constructor has the Dagger data component set
 * drawableUtil and creates three PublishSubjects, for taps on the row, the like button and the
 * avatar. Each emits the adapter position, and subscribers look the moment up with getItem.
 * populateFeed replaces the list by reference and redraws all rows.
 */
package com.talvevex.ui.main.search.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class SearchMomentListAdapter extends RecyclerView.Adapter<SearchMomentListAdapter.MomentViewHolder> {

    private List<Moment> moments;

    public PublishSubject<Integer> clickMoment;
    public PublishSubject<Integer> clickLike;
    public PublishSubject<Integer> clickAuthor;

    @Inject
    public DrawableUtil drawableUtil;

    public SearchMomentListAdapter() {
        super();
        // Injection runs in the constructor so drawableUtil is set before any row is bound.
        SWPApp.getDataComponent().inject(this);
        clickMoment = PublishSubject.create();
        clickLike = PublishSubject.create();
        clickAuthor = PublishSubject.create();
    }

    @Override
    public MomentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMomentFeedBinding binding =
                ItemMomentFeedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MomentViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(MomentViewHolder momentViewHolder, int position) {
        Moment moment = moments.get(position);
        momentViewHolder.binding.setMoment(moment);

        // Recycled holders still show the previous row's images, so each image view is cleared
        // before its new load starts.
        drawableUtil.clearImage(momentViewHolder.binding.profileImg);
        Picasso.with(momentViewHolder.itemView.getContext())
                .load(moment.getAuthorImgUrl().isEmpty() ? null : moment.getAuthorImgUrl())
                .transform(new AvatarResizeTrans())
                .error(R.drawable.avatar_unknown)
                .placeholder(R.drawable.avatar_unknown)
                .into(momentViewHolder.binding.profileImg);

        drawableUtil.clearImage(momentViewHolder.binding.photo);
        drawableUtil.setImage(moment.getNormalPhoto(), momentViewHolder.binding.photo);
    }

    @Override
    public int getItemCount() {
        return moments == null ? 0 : moments.size();
    }

    public Moment getItem(int position) {
        // A missing list or an out-of-range position returns null, so callers must check the
        // result before using it.
        if (moments == null || position >= moments.size()) {
            return null;
        }
        return moments.get(position);
    }

    public void populateFeed(List<Moment> moments) {
        this.moments = moments;
        notifyDataSetChanged();
    }

    public class MomentViewHolder extends RecyclerView.ViewHolder {
        ItemMomentFeedBinding binding;

        MomentViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // getAdapterPosition is read at click time, so the index follows the row after inserts
            // or moves; it can be RecyclerView.NO_POSITION (-1) while a layout is pending.
            itemView.setOnClickListener(view -> clickMoment.onNext(getAdapterPosition()));
            binding.likeBtn.setOnClickListener(view -> clickLike.onNext(getAdapterPosition()));
            binding.profileImg.setOnClickListener(view -> clickAuthor.onNext(getAdapterPosition()));
        }
    }
}
