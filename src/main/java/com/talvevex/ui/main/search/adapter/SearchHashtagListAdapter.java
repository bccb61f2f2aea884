/*
 * Shows a list of hashtag strings in a RecyclerView and reports taps through a public
 * PublishSubject. populateHashtags swaps in the list by reference and redraws every row. Each view
 * holder binds its row layout and, on a click, emits the text currently shown in that row rather
 * than an index.
 */
package com.talvevex.ui.main.search.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.databinding.ItemHashtagBinding;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import ua.at.tsvetkov.util.Log;

public class SearchHashtagListAdapter extends RecyclerView.Adapter<SearchHashtagListAdapter.HashtagViewHolder> {

    /**
     * Held by reference from populateHashtags and null until the first call, which getItemCount
     * reports as zero rows.
     */
    private List<String> hashtages;

    public PublishSubject<String> clickHash = PublishSubject.create();

    @Override
    public HashtagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHashtagBinding binding = ItemHashtagBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new HashtagViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(HashtagViewHolder hashtagViewHolder, int position) {
        // Positions past the end are skipped without binding, and an index error during the read
        // is logged instead of thrown.
        if (position < hashtages.size()) {
            try {
                String hashTag = hashtages.get(position);
                hashtagViewHolder.binding.hashtag.setText(hashTag);
            } catch (IndexOutOfBoundsException e) {
                Log.e(e, "Can't get HashTag by position: " + position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return hashtages == null ? 0 : hashtages.size();
    }

    public String getItem(int position) {
        // A missing list or an out-of-range position logs and returns an empty string instead of
        // throwing.
        if (hashtages == null || position >= hashtages.size()) {
            Log.e("Trying to get not existent item");
            return "";
        }
        return hashtages.get(position);
    }

    public void populateHashtags(List<String> hashtags) {
        hashtages = hashtags;
        notifyDataSetChanged();
    }

    public class HashtagViewHolder extends RecyclerView.ViewHolder {
        ItemHashtagBinding binding;

        public HashtagViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.getRoot().setOnClickListener(
                    v -> clickHash.onNext(binding.hashtag.getText().toString()));
        }
    }
}
