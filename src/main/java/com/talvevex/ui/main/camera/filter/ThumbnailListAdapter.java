/*
 * Feeds the horizontal thumbnail strip. Each row shows an item's name and bitmap, and a tap on the
 * image reports that item's filter to the callback. A tap is ignored when it hits the position
 * reported last, which is tracked in a static field that each new adapter resets. recycleAll
 * releases the thumbnail bitmaps when the screen is torn down.
 */
package com.talvevex.ui.main.camera.filter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvevex.R;
import com.zomato.photofilters.imageprocessors.Filter;

import java.util.List;

import ua.at.tsvetkov.util.Log;

class ThumbnailListAdapter extends RecyclerView.Adapter<ThumbnailListAdapter.ThumbnailsViewHolder> {

    private List<ThumbnailItem> dataSet;
    private ThumbnailsViewHolder.ThumbnailCallback thumbnailCallback;
    /**
     * Static, so all adapter instances share it; -1 means no filter has been reported yet.
     */
    private static int lastPosition = -1;

    ThumbnailListAdapter(List<ThumbnailItem> dataSet, ThumbnailsViewHolder.ThumbnailCallback thumbnailCallback) {
        Log.v("Thumbnails Adapter has " + dataSet.size() + " items");
        this.dataSet = dataSet;
        this.thumbnailCallback = thumbnailCallback;
        // A new list starts without a selected filter
        lastPosition = -1;
    }

    @Override
    public ThumbnailsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_thumbnail, viewGroup, false);
        return new ThumbnailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ThumbnailsViewHolder viewHolder, int i) {
        ThumbnailItem thumbnailItem = dataSet.get(i);
        viewHolder.name.setText(thumbnailItem.name);
        viewHolder.thumbnail.setImageBitmap(thumbnailItem.image);
        viewHolder.thumbnail.setOnClickListener((view) -> {
            // i is captured when the row is bound. E.g. tapping item 2 twice calls back once;
            // tapping 0 and then 2 calls back each time.
            if (lastPosition != i) {
                thumbnailCallback.onThumbnailClick(thumbnailItem.filter);
                lastPosition = i;
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    void recycleAll() {
        for (ThumbnailItem item : dataSet) {
            // Skips images that are already null or recycled and nulls each one it recycles, so
            // repeated calls do nothing more.
            if (item.image != null && !item.image.isRecycled()) {
                item.image.recycle();
                item.image = null;
            }
        }
    }

    static class ThumbnailsViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView thumbnail;

        interface ThumbnailCallback {
            void onThumbnailClick(Filter filter);
        }

        ThumbnailsViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.thumbnail);
            name = view.findViewById(R.id.filter_name);
        }
    }
}
