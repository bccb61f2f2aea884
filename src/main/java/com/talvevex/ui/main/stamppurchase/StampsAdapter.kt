/*
 * RecyclerView adapter that shows stamps in a list. It computes one stamp height from the screen
 * width when it is built and applies it to every bound row. setData and deleteItem change the
 * backing list, refresh the whole list and report the new count through dataCountListener. Each
 * row loads its image with Picasso and sends delete and edit taps to the adapter's listeners for
 * that row's stamp.
 */
package com.talvevex.ui.main.stamppurchase

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talvevex.R
import com.talvevex.databinding.ItemPassportStampBinding
import com.talvevex.entity.Stamp
import com.talvevex.util.DrawableUtil
import com.squareup.picasso.Picasso

import ua.at.tsvetkov.ui.Screen

class StampsAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var deleteListener: ((Stamp) -> Unit)? = null
    var editListener: ((Stamp) -> Unit)? = null
    var dataCountListener: ((Int) -> Unit)? = null
    val dataList: ArrayList<Stamp> = ArrayList()
    // Stamp height follows the screen width minus side padding, keeping the stamp's aspect ratio
    var stampHeight: Int = ((Screen.getWidth(context) - Screen.xdpToPixels(context, STAMP_PADDING_LEFT_RIGHT)) / STAMP_PROPORTIONS).toInt()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StampsViewHolder(context, DataBindingUtil.inflate<ItemPassportStampBinding>(LayoutInflater.from(parent.context), R.layout.item_passport_stamp, parent, false), stampHeight)
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds, because onCreateViewHolder only creates StampsViewHolder.
        val itemHolder = holder as StampsViewHolder
        val itemData = dataList[position]
        itemHolder.bind(itemData, deleteListener, editListener)
    }

    fun setData(newData: List<Stamp>) {
        dataList.clear()
        dataList.addAll(newData)
        notifyDataSetChanged()
        dataCountListener?.invoke(dataList.size)
    }

    fun deleteItem(stamp: Stamp) {
        // Removes the first equal element only. If nothing matches, the list still refreshes and
        // the unchanged count is reported.
        dataList.remove(stamp)
        notifyDataSetChanged()
        dataCountListener?.invoke(dataList.size)
    }

    val dataSize: Int
        get() = dataList.size

    class StampsViewHolder(val context: Context, val binding: ItemPassportStampBinding, val stampHeight: Int) : RecyclerView.ViewHolder(binding.root) {


        fun bind(stamp: Stamp, deleteLister: ((Stamp) -> Unit)?, editListener: ((Stamp) -> Unit)?) {

            val views = binding.root
            // Clears the image view first, because holders are reused and a recycled row could
            // otherwise show an image left over from before.
            DrawableUtil.getInstance(views.context).clearImage(binding.stampImg)

            val stampBackView = binding.cvStampContainer
            val layoutParams: ViewGroup.LayoutParams = stampBackView.layoutParams
            // Set on every bind because the container's layout params come from the inflated
            // layout, not from stampHeight.
            layoutParams.height = stampHeight
            stampBackView.layoutParams = layoutParams
            binding.root.invalidate()
            Picasso.with(context)
                    .load(stamp.stampUrl)
                    .placeholder(R.color.gray6)
                    .into(binding.stampImg)
            // Listeners are reattached on every bind so that taps refer to the stamp currently
            // shown in this row.
            binding.imgStampDelete.setOnClickListener { deleteLister?.invoke(stamp) }
            binding.imgStampEdit.setOnClickListener { editListener?.invoke(stamp) }
            // The edit button appears only for stamps with a non-null feedId.
            binding.imgStampEdit.visibility = if (stamp.feedId == null) View.GONE else View.VISIBLE
        }
    }

    companion object {
        const val STAMP_PROPORTIONS = 1.7931035f
        const val STAMP_PADDING_LEFT_RIGHT = 16f
    }
}
