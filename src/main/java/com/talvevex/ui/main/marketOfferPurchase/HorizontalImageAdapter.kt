/*
 * Shows a horizontal strip of image URLs, loading each one with Picasso into a card whose stroke
 * colour marks the entry at selectedPosition. A tap only reports the tapped position to
 * onItemSelectedListener. The owner must update selectedPosition itself and then refresh the
 * adapter before the highlight moves.
 */
package com.talvevex.ui.main.marketOfferPurchase

import android.databinding.DataBindingUtil
import android.support.design.card.MaterialCardView
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talvevex.R
import com.talvevex.databinding.ItemImageBinding
import com.squareup.picasso.Picasso

import java.util.ArrayList

class HorizontalImageAdapter : RecyclerView.Adapter<HorizontalImageAdapter.ImageViewHolder>() {

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Bound from the inflated root, but the type is nullable, so every use below goes through
         * safe calls.
         */
        public var binding: ItemImageBinding? = DataBindingUtil.bind(itemView)

    }

    var onItemSelectedListener: OnItemSelectedListener? = null
    /**
     * The owner fills and clears this list directly, so each change needs a notify call before the
     * strip shows it.
     */
    var list: ArrayList<String> = ArrayList()
    /**
     * Index whose frame gets the frame_selected colour. It starts at 0, so the first image is
     * highlighted until the owner changes it.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {

        val binding = ItemImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ImageViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val url = list[position]
        // The colour is set on every bind, in both branches, so a recycled card never keeps a
        // highlight from the position it showed before.
        holder.binding?.frame?.setStrokeColor(
            ContextCompat.getColor(
                holder.itemView.context,
                if (position == selectedPosition) R.color.frame_selected else R.color.frame_normal
            )
        )
        Picasso.with(holder.itemView.context)
            .load(url)
            .placeholder(R.color.gray6)
            .into(holder.binding?.image)
        // Only the position is passed on. The URL has to be looked up in list by the listener.
        holder.itemView.setOnClickListener {
            onItemSelectedListener?.onItemSelected(position)
        }
    }

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

}
