/*
 * Feeds a RecyclerView with a mixed list of showcase entries: section titles, link tiles and buy
 * tiles for offers. getItemViewType picks a view type from each entry's runtime class.
 * onCreateViewHolder inflates the matching data-binding layout and holder, and onBindViewHolder
 * casts both back to fill in text, images and click actions. Entries are appended by chaining
 * addShowcaseItem. Neither clear nor addShowcaseItem notifies the RecyclerView, so callers must
 * trigger a refresh after changing the list.
 */
package com.talvevex.ui.main.shop.showcase

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talvevex.R
import com.talvevex.SWPApp
import com.talvevex.databinding.ItemShowcaseBuyBinding
import com.talvevex.databinding.ItemShowcaseLinkBinding
import com.talvevex.databinding.ItemShowcaseSectionBinding
import com.talvevex.util.centsAsAud
import com.squareup.picasso.Picasso
import ua.at.tsvetkov.util.Log
import kotlin.math.roundToInt

class ShowcaseListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Should hold only ShowcaseItemLink, ShowcaseItemBuy or ShowcaseItemSection objects; anything
     * else maps to SECTION and then fails the section cast when bound.
     */
    private var items: java.util.ArrayList<Any> = java.util.ArrayList()

    /**
     * View-type codes shared by getItemViewType and onCreateViewHolder; they must stay distinct.
     */
    val SECTION = 0
    val LINK = 1
    val BUY = 2

    init {
        // Needs SWPApp's data component to be ready before the adapter is constructed.
        SWPApp.getDataComponent().inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == LINK) {
            val itemBinding = ItemShowcaseLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ShowcaseLinkViewHolder(itemBinding.root)
        }
        else if (viewType == BUY) {
            val itemBinding = ItemShowcaseBuyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ShowcaseBuyViewHolder(itemBinding.root)
        }
        else { // SECTION
            val itemBinding = ItemShowcaseSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ShowcaseSectionViewHolder(itemBinding.root)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val o = items[position]

        val context = holder.itemView.context
        // Derived from the entry again, so it matches the holder type created for this position.
        val viewType = getItemViewType(position)

        if (viewType == LINK) {

            val viewHolder = holder as ShowcaseLinkViewHolder
            val item = o as ShowcaseItemLink

            viewHolder.binding?.itemShowcaseText?.text = context.resources.getText(item.textId)
            viewHolder.binding?.itemShowcaseMedalText?.text = context.resources.getText(item.medalTextId)
            viewHolder.binding?.itemShowcaseBackground?.setImageResource(item.imageId)

            // The listener is replaced on every bind, so a recycled view runs the current entry's
            // action; exceptions from the action are logged instead of propagating.
            viewHolder.binding?.itemShowcaseLayout?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    try {
                        (o as ShowcaseItemLink).action.run()
                    } catch (e: Exception) {
                        Log.e(e)
                    }
                }
            })


        }
        else if (viewType == BUY) {

            val viewHolder = holder as ShowcaseBuyViewHolder

            val item = o as ShowcaseItemBuy

            viewHolder.binding?.itemShowcaseText?.text = item.offer.name

            // Price over 1000, rounded: 2499 gives 2.499 and a badge of "+2"; 500 gives 0.5, which
            // rounds up to 1; 400 gives 0 and hides the badge; a null price counts as 0.
            val medals = ((item.offer.price?.toFloat() ?: 0f) / 1000f).roundToInt()
            if (medals > 0) {
                viewHolder.binding?.itemShowcaseMedalLayout?.visibility = View.VISIBLE
                viewHolder.binding?.itemShowcaseMedalText?.text = "+" + medals
            }
            else {
                viewHolder.binding?.itemShowcaseMedalLayout?.visibility = View.GONE
            }

            // A null price shows "0 $AUD".
            viewHolder.binding?.itemShowcasePrice?.text = (item.offer.price ?: 0).centsAsAud()

            // A null photo list and an empty one both fall through to the plain gray background.
            if (item.offer.photos?.isNotEmpty() ?: false) {
                Picasso.with(context).load(item.offer.photos!![0]).placeholder(R.color.gray6).into(viewHolder.binding?.itemShowcaseBackground)
            }
            else {
                // Cancelling a pending load keeps a recycled view from later receiving an earlier
                // offer's photo over the gray fill.
                viewHolder.binding?.itemShowcaseBackground?.let { Picasso.with(context).cancelRequest(it) }
                viewHolder.binding?.itemShowcaseBackground?.setImageResource(R.color.gray6)
            }

            viewHolder.binding?.itemShowcaseLayout?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    try {
                        (o as ShowcaseItemBuy).action.run()
                    } catch (e: Exception) {
                        Log.e(e)
                    }
                }
            })

        }
        else { // SECTION

            val viewHolder = holder as ShowcaseSectionViewHolder

            val item = o as ShowcaseItemSection

            viewHolder.binding?.itemShowcaseSectionTitle?.text = context.resources.getText(item.textId)

        }

    }

    /**
     * Only link and buy entries are tested; every other class is reported as a section.
     */
    override fun getItemViewType(position: Int): Int {
        val o = items[position]

        return when (o) {
            is ShowcaseItemLink -> LINK
            is ShowcaseItemBuy -> BUY
            else -> SECTION
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Throws ClassCastException if the stored entry is not a ShowcaseItem.
     */
    fun getItem(position: Int): ShowcaseItem {
        return items[position] as ShowcaseItem
    }

    fun clear() {
        // Swaps in a new empty list, leaving any earlier reference to the old one untouched.
        items = ArrayList()
    }

    /**
     * Duplicates are kept; returning this lets several adds be chained.
     */
    fun addShowcaseItem(menuItem: ShowcaseItem): ShowcaseListAdapter {
        items.add(menuItem)
        return this
    }

    inner class ShowcaseLinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * If bind returns null, every update in onBindViewHolder is skipped through the safe
         * calls.
         */
        var binding: ItemShowcaseLinkBinding? = DataBindingUtil.bind(itemView)
    }

    inner class ShowcaseBuyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemShowcaseBuyBinding? = DataBindingUtil.bind(itemView)
    }

    inner class ShowcaseSectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemShowcaseSectionBinding? = DataBindingUtil.bind(itemView)
    }

}
