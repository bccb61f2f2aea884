/*
 * Shows a flat list of shop menu rows in a RecyclerView, using one of three data-bound layouts per
 * row. Rows are appended with addShopItem and dropped with clear. getItemViewType reports each
 * row's enum ordinal, and onCreateViewHolder turns that number back into a holder.
 * onBindViewHolder then casts the holder using the same row's type and fills in its text and click
 * handler.
 */
package com.talvevex.ui.main.shop.menu

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talvevex.SWPApp
import com.talvevex.databinding.ItemShopBuyBinding
import com.talvevex.databinding.ItemShopLinkBinding
import com.talvevex.databinding.ItemShopSectionBinding

import ua.at.tsvetkov.util.Log

class ShopMenuListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list in display order, so index n here is adapter position n.
     */
    private var items = ArrayList<ShopMenuItemRow>()

    init {
        SWPApp.getDataComponent().inject(this)
    }

    inner class ItemShopLinkViewHolder(itemView: View):
            RecyclerView.ViewHolder(itemView) {
        /**
         * bind may give null, so every later use goes through safe calls and does nothing when the
         * binding is absent.
         */
        var binding: ItemShopLinkBinding? = DataBindingUtil.bind(itemView)
    }

    inner class ItemShopBuyViewHolder(itemView: View):
            RecyclerView.ViewHolder(itemView) {
        var binding: ItemShopBuyBinding? = DataBindingUtil.bind(itemView)
    }

    inner class ItemShopSectionViewHolder(itemView: View):
            RecyclerView.ViewHolder(itemView) {
        var binding: ItemShopSectionBinding? = DataBindingUtil.bind(itemView)
    }

    /**
     * viewType is an ordinal from getItemViewType. 0 is LINK_ITEM and 2 is BUY_ITEM, and anything
     * else, including SECTION's 1, falls through to the section layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == ShopMenuItemType.LINK_ITEM.ordinal -> {
                val linkView = ItemShopLinkViewHolder(
                        ItemShopLinkBinding
                                .inflate(LayoutInflater.from(parent.context), parent, false)
                                .root)
                linkView
            }
            viewType == ShopMenuItemType.BUY_ITEM.ordinal -> {
                val buyView = ItemShopBuyViewHolder(
                        ItemShopBuyBinding
                                .inflate(LayoutInflater.from(parent.context), parent, false)
                                .root)
                buyView
            }
            else -> {
                val sectionView = ItemShopSectionViewHolder(
                        ItemShopSectionBinding
                                .inflate(LayoutInflater.from(parent.context), parent, false)
                                .root)
                sectionView
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item.type) {
           ShopMenuItemType.LINK_ITEM -> {
               // The cast holds because getItemViewType gave this position the same type when the
               // holder was created.
               val itemHolder = holder as ItemShopLinkViewHolder
               itemHolder.binding?.itemMenuText?.text = item.title
               itemHolder.binding?.itemMenuLayout?.setOnClickListener{
                   try {
                       // Action.run may throw a checked Exception, so the catch logs it and keeps
                       // the failure from leaving the click listener.
                       item.action?.run()
                   } catch (e: Exception) {
                       Log.e(e)
                   }
               }
           }
            ShopMenuItemType.BUY_ITEM -> {
                val itemHolder = holder as ItemShopBuyViewHolder
                itemHolder.binding?.itemMenuText?.text = item.title
                itemHolder.binding?.itemMenuLayout?.setOnClickListener {
                    try {
                        item.action?.run()
                    } catch (e: Exception) {
                        Log.e(e)
                    }
                }
            }
            else -> {
                // Section rows only get their title and no click listener, so their action is
                // never run.
                val headerHolder = holder as ItemShopSectionViewHolder
                headerHolder.binding?.itemMenuSectionTitle?.text = item.title
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type.ordinal
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getItem(position: Int): ShopMenuItemRow {
        return items[position]
    }

    /**
     * Swaps in a new empty list instead of emptying the old one, and getItemCount then reads the
     * new list's size.
     */
    fun clear() {
        items = ArrayList()
    }

    /**
     * Returns the adapter so calls can chain. For example, addShopItem(a).addShopItem(b) puts a at
     * position 0 and b at position 1.
     */
    fun addShopItem(menuItem: ShopMenuItemRow): ShopMenuListAdapter {
        items.add(menuItem)
        return this
    }
}
