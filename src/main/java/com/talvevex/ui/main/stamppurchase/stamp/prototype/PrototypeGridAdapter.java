/*
 * Shows a list of moments as a grid of photos and reports taps through a subject that emits
 * adapter positions, not items. `populate` swaps in a new list and redraws every cell.
 * `getItemCount` treats a null list as empty. `getItem` checks bounds, so a subscriber can turn a
 * tapped position back into a moment without risking an exception. The drawable helper is injected
 * in the constructor, so it is set before any cell is bound.
 */
package com.talvevex.ui.main.stamppurchase.stamp.prototype;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.SWPApp;
import com.talvevex.databinding.ItemStampBinding;
import com.talvevex.entity.Moment;
import com.talvevex.util.DrawableUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

public class PrototypeGridAdapter extends RecyclerView.Adapter<PrototypeGridAdapter.StampViewHolder> {
    /**
     * Emits the tapped cell's position. `getAdapterPosition` returns -1 (NO_POSITION) for a holder
     * that has left the adapter, so subscribers should resolve positions through `getItem`.
     */
    PublishSubject<Integer> imageClick;
    @Inject
    public DrawableUtil drawableUtil;
    private List<? extends Moment> moments;

    PrototypeGridAdapter() {
        // Fills `drawableUtil`; `onBindViewHolder` dereferences it on every bind.
        SWPApp.getDataComponent().inject(this);
        imageClick = PublishSubject.create();
    }

    @Override
    public StampViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemStampBinding binding = ItemStampBinding.inflate(inflater, parent, false);
        return new StampViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(StampViewHolder holder, int position) {
        Moment moment = moments.get(position);
        // Holders are recycled, so the photo view is cleared before the new item's image is set.
        drawableUtil.clearImage(holder.binding.photo);
        drawableUtil.setImage(moment.getNormalPhoto(), holder.binding.photo);
    }

    @Override
    public int getItemCount() {
        return moments == null ? 0 : moments.size();
    }

    /**
     * Keeps the caller's list by reference and rebinds every cell; passing null empties the grid.
     */
    void populate(List<? extends Moment> moments) {
        this.moments = moments;
        notifyDataSetChanged();
    }

    /**
     * Returns null for a null list or an out-of-range position, e.g. -1 from a detached holder.
     */
    Moment getItem(int position) {
        if (moments != null && position >= 0 && position < moments.size()) {
            return moments.get(position);
        }
        return null;
    }

    class StampViewHolder extends RecyclerView.ViewHolder {
        ItemStampBinding binding;

        StampViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Set once per holder; the position is read at click time, so it stays correct after
            // recycling.
            binding.photo.setOnClickListener(v -> imageClick.onNext(getAdapterPosition()));
        }
    }
}
