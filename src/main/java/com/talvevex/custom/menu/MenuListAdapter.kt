/*
 * RecyclerView adapter that shows menu rows as clickable items or section headers. Each row's type
 * ordinal is its view type and picks the holder class. Binding sets the title from a string
 * resource and, for items, adds a click listener that runs the row's action.
 */
package com.talvevex.custom.menu

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talvevex.SWPApp
import com.talvevex.databinding.ItemMenuBinding
import com.talvevex.databinding.ItemMenuSectionBinding

import ua.at.tsvetkov.util.Log

class MenuListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setMenu replaces this list and addMenuItem appends to it; rows are read by position.
     */
    private var items = ArrayList<MenuItemRow>()

    init {
        SWPApp.getDataComponent().inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == MenuItemType.ITEM.ordinal)
                ItemMenuViewHolder(
                        ItemMenuBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        ).root
                )
            else
                ItemMenuSectionViewHolder(
                        ItemMenuSectionBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        ).root
                )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both the holder and this row come from the same position's type, so the casts below
        // hold.
        val item = items[position]
        if (item.type == MenuItemType.ITEM) {
            (holder as ItemMenuViewHolder).binding!!.itemMenuText.text = holder.itemView.context.getText(item.titleId)
            holder.binding!!.itemMenuLayout.setOnClickListener {
                try {
                    // An exception thrown by the action is logged and swallowed, so it does not
                    // leave the click handler.
                    item.action?.run()
                } catch (e: Exception) {
                    Log.e(e)
                }
            }
        } else
            (holder as ItemMenuSectionViewHolder).binding!!.itemMenuSectionTitle.text = holder.itemView.context.getText(item.titleId)
    }

    override fun getItemViewType(position: Int): Int =
            items[position].type.ordinal

    override fun getItemCount(): Int = items.size

    fun getItem(position: Int): MenuItemRow =
            items[position]

    fun setMenu(items: ArrayList<MenuItemRow>) {
        // Keeps the caller's list itself, not a copy, then redraws every row.
        this.items = items
        notifyDataSetChanged()
    }

    fun addMenuItem(menuItem: MenuItemRow): MenuListAdapter {
        // No change notification is sent here; returning the adapter lets calls chain.
        items.add(menuItem)
        return this
    }

    inner class ItemMenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemMenuBinding? = DataBindingUtil.bind(itemView)
    }

    inner class ItemMenuSectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemMenuSectionBinding? = DataBindingUtil.bind(itemView)
    }
}
