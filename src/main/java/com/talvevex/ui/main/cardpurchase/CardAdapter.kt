/*
 * RecyclerView adapter showing SportCard images at a fixed size computed once from screen density
 * and the travel-world check. setData replaces and deleteItem removes items in dataList, each
 * followed by a full refresh and a dataCountListener call with the new count. Each bound holder
 * resizes its container, loads fileUrl through Picasso and forwards delete and edit taps to the
 * adapter's listeners.
 */
package com.talvevex.ui.main.cardpurchase

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.talvevex.R
import com.talvevex.SWPApp
import com.talvevex.databinding.ItemPassportCardBinding
import com.talvevex.entity.SportCard
import com.talvevex.util.DrawableUtil
import com.squareup.picasso.Picasso

import ua.at.tsvetkov.ui.Screen

class CardAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Height is width divided by this ratio, so a value below 1 gives a card taller than wide.
         */
        const val CARD_PROPORTIONS = 0.627907f
        const val TRAVEL_CARD_PROPORTIONS = 328.0f / 212.0f
        const val STAMP_PADDING_LEFT_RIGHT = 32.0f / 2.0f
    }

    val dataList: ArrayList<SportCard> = ArrayList()

    var deleteListener: ((card: SportCard) -> Unit)? = null
    var editListener: ((card: SportCard) -> Unit)? = null
    var dataCountListener: ((count: Int) -> Unit)? = null

    //region Proportions
    var cardWidth: Int = 0
    var cardHeight: Int = 0

    init {
        if (SWPApp.isTravelWorld()) {
            cardWidth = Screen.xdpToPixels(context, 328.0f).toInt()
            // 328dp wide and 328 / (328/212) = 212dp tall, converted to pixels and truncated.
            cardHeight = (Screen.xdpToPixels(context, 328.0f) / TRAVEL_CARD_PROPORTIONS).toInt()
        } else {
            cardWidth = Screen.xdpToPixels(context, 255.0f).toInt()
            // 255dp wide and 255 / 0.627907 ≈ 406dp tall.
            cardHeight = (Screen.xdpToPixels(context, 255.0f) / CARD_PROPORTIONS).toInt()
        }
    }
    //endregion

    fun getDataSize() = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_passport_card, parent, false) as ItemPassportCardBinding

        return CardsViewHolder(
                context,
                binding,
                cardHeight,
                cardWidth
        )
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]
        (holder as CardsViewHolder).bind(item, deleteListener, editListener)
    }

    fun setData(newData: List<SportCard>) {
        // Copies into dataList, so later adds or removes on the caller's list do not affect the
        // adapter.
        dataList.clear()
        dataList.addAll(newData)
        notifyDataSetChanged()
        dataCountListener?.invoke(dataList.size)
    }

    fun deleteItem(card: SportCard) {
        // Removes the first element equal to card; if none matches the list is unchanged but the
        // refresh and count callback still run.
        dataList.remove(card)
        notifyDataSetChanged()
        dataCountListener?.invoke(dataList.size)
    }

    class CardsViewHolder(
            val context: Context,
            val binding: ItemPassportCardBinding,
            val cardHeight: Int,
            val cardWidth: Int
            ) : RecyclerView.ViewHolder(binding.root) {


        fun bind(card: SportCard,
                 deleteLister: ((card: SportCard) -> Unit)?,
                 editListener: ((card: SportCard) -> Unit)?) {
            DrawableUtil.getInstance(binding.root.context).clearImage(binding.cardImg)
            val params = binding.cvCardContainer.layoutParams
            params.height = cardHeight
            params.width = cardWidth
            // Reassigning layoutParams makes the view apply the new size.
            binding.cvCardContainer.layoutParams = params
            binding.root.invalidate()

            Picasso.with(context).load(card.fileUrl).placeholder(R.color.gray6).into(binding.cardImg)

            // Listeners are captured per bind, so changing the adapter's listener fields affects
            // an item only after it is rebound.
            binding.imgCardDelete.setOnClickListener {
                deleteLister?.invoke(card)
            }
            binding.imgCardEdit.setOnClickListener {
                editListener?.invoke(card)
            }
        }


    }
}
