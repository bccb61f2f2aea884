/*
 * Shows prizes in a RecyclerView. Each row has a Picasso image, a rank starting at 1, a title, a
 * description and a partner name. setData replaces the whole list and redraws every row. Tapping a
 * row passes that item's partnerUrl to the callback given to the constructor.
 */
package com.talvevex.ui.main.medals.prizes

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talvevex.R
import com.talvevex.ui.main.medals.PrizeListItem
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.item_prize.view.*

class PrizeListAdapter(private val onItemClick: (String) -> Unit) : RecyclerView.Adapter<PrizeListAdapter.PrizeViewHolder>() {

    // The adapter owns this list, and setData copies elements into it, so later edits to the
    // caller's list only show after the next setData.
    private val items = ArrayList<PrizeListItem>()

    class PrizeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // Clearing comes first, so an empty list empties the view. The adapter's own list is returned.
    fun setData(list: List<PrizeListItem>) = run {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
        items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeListAdapter.PrizeViewHolder {
        return PrizeViewHolder(inflateView(R.layout.item_prize, parent))
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PrizeViewHolder, position: Int) {
        val item = getItem(position)
        val v = holder.itemView

        // Empty or null paths cancel any pending load and set the placeholder directly. This keeps
        // a recycled row from showing the previous row's image.
        if (!TextUtils.isEmpty(item.imagePath)) {
            Picasso.with(v.context)
                    .load(item.imagePath)
                    .fit()
                    .centerCrop()
                    .error(R.drawable.avatar_unknown)
                    .placeholder(R.drawable.avatar_unknown)
                    .into(v.imageBackground)
        } else {
            Picasso.with(v.context).cancelRequest(v.imageBackground)
            v.imageBackground.setImageResource(R.drawable.avatar_unknown)
        }

        // The rank comes from the position, not the item: position 0 shows "#1" and position 4
        // shows "#5".
        val number = position + 1
        v.textPrizesCount.text = "#$number"
        v.textTitle.text = item.title
        v.textDescription.text = item.description
        v.textPartner.text = item.partnerName

        // Each bind sets a new listener, so a recycled row sends the URL of the item it now shows.
        v.setOnClickListener({
            onItemClick(item.partnerUrl)
        })
    }

    private fun inflateView(layoutId: Int, parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }

    private fun getItem(position: Int) = items[position]

}
