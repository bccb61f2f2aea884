/*
 * Shows a list of image location strings as thumbnails in a RecyclerView. STAMPS items use the
 * stampnail layout and every other type uses the small card layout. Each bind first clears the
 * recycled ImageView through drawableUtil, then loads the string with Picasso into it. Fields are
 * injected in the constructor, so drawableUtil is ready before the first bind.
 */
package com.talvevex.ui.main.passportpurchase.print;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talvevex.R;
import com.talvevex.SWPApp;
import com.talvevex.entity.Type;
import com.talvevex.model.UserManager;
import com.talvevex.util.DrawableUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class StampnailListAdapter extends RecyclerView.Adapter<StampnailListAdapter.StampnailsViewHolder> {

    @Inject public DrawableUtil drawableUtil;
    @Inject public UserManager userManager;
    /**
     * The list is kept by reference, not copied; getItemCount reads its size directly.
     */
    private List<String> dataSet;
    private Type type;

    /**
     * Injection runs at the end of construction, so the adapter must not bind items before this
     * constructor returns.
     */
    StampnailListAdapter(List<String> stamps, Type type) {
        this.type = type;
        this.dataSet = stamps;
        SWPApp.getDataComponent().inject(this);
    }

    @Override
    public StampnailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int itemLayout;
        if (type == Type.STAMPS) {
            itemLayout  = R.layout.item_stampnail;
        } else {
            itemLayout  = R.layout.item_small_card;
        }
        View v = LayoutInflater.from(parent.getContext())
                .inflate(itemLayout, parent, false);
        return new StampnailsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(StampnailsViewHolder holder, int position) {
        // Clearing the image first stops a recycled holder from showing the previous item's
        // picture while the new one loads.
        String currentStamp = dataSet.get(position);
        drawableUtil.clearImage(holder.photo);
        Picasso.with(holder.itemView.getContext())
                .load(currentStamp)
                .into(holder.photo);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    static class StampnailsViewHolder extends RecyclerView.ViewHolder {
        ImageView photo;

        StampnailsViewHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.photo);
        }
    }
}
