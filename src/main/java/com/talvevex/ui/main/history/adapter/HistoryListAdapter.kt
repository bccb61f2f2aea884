/*
 * Shows a list of orders as purchase-history rows in a RecyclerView. setData swaps in the list and
 * asks for a full rebind. onBindViewHolder fills each row's data-binding views in two steps: first
 * the type-specific title, billing name, extra address line and image, then the buyer name,
 * address, price and date. For stamp and card orders, the first id is looked up in the background
 * through the injected managers, and Picasso loads the resulting URL over the static icon. Those
 * subscriptions are gathered in one CompositeDisposable, and injection in init sets the managers
 * before any row is bound.
 */
package com.talvevex.ui.main.history.adapter

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.talvevex.R
import com.talvevex.SWPApp
import com.talvevex.databinding.ItemHistoryPurchaseBinding
import com.talvevex.entity.Order
import com.talvevex.entity.SportCard
import com.talvevex.entity.Stamp
import com.talvevex.entity.Type
import com.talvevex.model.SportCardManager
import com.talvevex.model.StampManager
import com.talvevex.util.RxUtil
import com.talvevex.util.centsAsAud
import com.squareup.picasso.Picasso
import io.reactivex.disposables.CompositeDisposable
import java.text.DateFormat
import javax.inject.Inject
import ua.at.tsvetkov.util.Log

class HistoryListAdapter : RecyclerView.Adapter<HistoryListAdapter.HistoryPurchaseViewHolder>() {
    @Inject lateinit var cardProvider: SportCardManager
    @Inject lateinit var stampProvider: StampManager

    /**
     * Replaced as a whole by setData and clear and never changed in place, so positions stay the
     * same between notifications.
     */
    private var items: List<Order> = emptyList()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Medium date style in the device's default locale, applied to each order's createdAt.
     */
    private val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)

    inner class HistoryPurchaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // DataBindingUtil.bind returns a nullable binding, and onBindViewHolder leaves the row
        // untouched when it is null.
        var binding: ItemHistoryPurchaseBinding? = DataBindingUtil.bind(itemView)
    }

    init {
        // Fills the lateinit managers; loadStamp and loadCard would throw
        // UninitializedPropertyAccessException if this had not run first.
        SWPApp.getDataComponent().inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryPurchaseViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding = ItemHistoryPurchaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryPurchaseViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: HistoryPurchaseViewHolder, position: Int) {
        val order = items[position]
        val context = holder.itemView.context
        val binding = holder.binding
        if (binding != null) {
            when (order.kind) {
                Type.STAMPS -> {
                    binding.itemHistoryPurchaseType.text = context.getString(R.string.app_billing_name)
                    binding.itemHistoryPurchaseAddressLine3.text = context.getString(R.string.billing_address)
                    // A null or empty stamp list counts as 0, otherwise the list size is used; for
                    // example, 3 stamp ids give 3 in stamps_purchase.
                    val quantity = order.stamps?.let { if (it.isNotEmpty()) it.size else 0 } ?: 0
                    binding.itemHistoryPurchaseTitle.text = context.getString(R.string.stamps_purchase, quantity)
                    // The static icon goes in first, so the row shows it until loadStamp's lookup
                    // delivers a URL, and it stays if that lookup fails.
                    binding.itemHistoryPurchaseImage.setImageResource(R.drawable.ic_stamps)
                    loadStamp(order, binding.itemHistoryPurchaseImage)
                }
                Type.CARDS -> {
                    binding.itemHistoryPurchaseType.text = context.getString(R.string.app_billing_name)
                    binding.itemHistoryPurchaseAddressLine3.text = context.getString(R.string.billing_address)
                    val quantity = order.cards?.let { if (it.isNotEmpty()) it.size else 0 } ?: 0
                    binding.itemHistoryPurchaseTitle.text = context.getString(R.string.cards_purchase, quantity)
                    binding.itemHistoryPurchaseImage.setImageResource(R.drawable.ic_cards)
                    loadCard(order, binding.itemHistoryPurchaseImage)
                }
                Type.PASSPORT -> {
                    binding.itemHistoryPurchaseType.text = context.getString(R.string.app_billing_name)
                    binding.itemHistoryPurchaseAddressLine3.text = context.getString(R.string.billing_address)
                    // Passports and biometrics are summed with nulls as 0; for example, 1 passport
                    // and 2 biometrics give 3.
                    val quantity = (order.passportQty ?: 0) + (order.biometricsQty ?: 0)
                    binding.itemHistoryPurchaseTitle.text = context.getString(R.string.passport_purchase, quantity)
                    binding.itemHistoryPurchaseImage.setImageResource(R.drawable.ic_passport)
                }
                Type.PARTNER -> {
                    // The name falls back to "firstName lastName" when organisationName is empty,
                    // and the non-null company address lines are joined one per line.
                    order.marketOfferToBuy?.marketOffer?.seller?.let { seller ->
                        binding.itemHistoryPurchaseType.text = if (seller.organisationName.isEmpty()) "${seller.firstName} ${seller.lastName}" else seller.organisationName
                        binding.itemHistoryPurchaseAddressLine3.text = listOf(
                                seller.companyAddress1,
                                seller.companyAddress2,
                                seller.companyAddress3
                        ).filterNotNull().joinToString(separator = "\n")
                    }
                    binding.itemHistoryPurchaseTitle.text = context.getString(R.string.partnered_item, order.marketOfferToBuy?.count ?: 0)

                    order.marketOfferToBuy?.marketOffer?.let { offer ->
                        if (offer.photos?.isNotEmpty() == true)
                            Picasso.with(binding.itemHistoryPurchaseImage.context)
                                    .load(offer.photos[0])
                                    .error(R.drawable.ic_partner)
                                    .placeholder(R.drawable.ic_partner)
                                    .into(binding.itemHistoryPurchaseImage)
                        else {
                            // Cancels any pending Picasso load on this recycled view, so an older
                            // request cannot overwrite the partner icon.
                            Picasso.with(binding.itemHistoryPurchaseImage.context).cancelRequest(binding.itemHistoryPurchaseImage)
                            binding.itemHistoryPurchaseImage.setImageResource(R.drawable.ic_partner)
                        }
                    }

                    // When the order has its own seller, its name replaces the type text set from
                    // the offer's seller above.
                    order.seller?.let { seller ->
                        binding.itemHistoryPurchaseType.text = if (seller.organisationName.isEmpty()) "${seller.firstName} ${seller.lastName}" else seller.organisationName
                    }
                    binding.itemHistoryPurchaseAddressLine3.text = order.seller?.let {
                        it.companyAddress1
                        it.companyAddress2
                        it.companyAddress3 ?: "\n"
                    }
                }
                // Only the title and image are set for undefined orders.
                Type.UNDEFINED -> {
                    binding.itemHistoryPurchaseTitle.text = context.getString(R.string.undefined)
                    binding.itemHistoryPurchaseImage.setImageResource(R.drawable.ic_undefined)
                }
            }

            // Common fields
            binding.itemHistoryPurchaseName.text = StringBuilder().append(order.address?.firstName).append(' ').append(order.address?.lastName).toString()
            // Gives "street, cityAndPost,\ncountry"; a null address sets the text to null.
            binding.itemHistoryPurchaseAddressLine1.text = order.address?.let {
                "${it.street}, ${it.getCityAndPost()},\n${it.country}"
            }
            // orderPrice is in cents, e.g. 2500 gives "25 $AUD"; a null price gives "0 $AUD".
            binding.itemHistoryPurchasePrice.text = (order.orderPrice ?: 0).centsAsAud()
            binding.itemHistoryPurchaseDate.text = dateFormat.format(order.createdAt)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The kind's ordinal serves as the view type, but onCreateViewHolder ignores it, so every
        // kind shares one layout.
        return items[position].typeId
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun loadStamp(order: Order, imageView: ImageView) {
        order.stamps?.let { stamps ->
            if (stamps.isNotEmpty()) {
                // Only the first stamp id is looked up, on the scheduler applied by RxUtil, and
                // the disposable goes into the shared composite.
                compositeDisposable.add(stampProvider.loadStamp(stamps[0])
                        .compose(RxUtil.applySingleIoScheduler<List<Stamp>>())
                        .subscribe({ stamps ->
                            if (stamps.isNotEmpty()) {
                                // The URL is stored on the order itself, so later binds of the
                                // same order can reuse it.
                                order.imageUrl = stamps[0].stampUrl
                            }

                            // If the lookup returns an empty list, a URL stored on the order by an
                            // earlier bind is still loaded.
                            if (order.imageUrl?.isNotEmpty() == true) {
                                Picasso.with(imageView.context)
                                        .load(order.imageUrl)
                                        .error(R.drawable.ic_partner)
                                        .placeholder(R.drawable.ic_partner)
                                        .into(imageView)
                            }
                        }, { e -> Log.e("Error while loading passport", e) }))
            }
        }
    }

    private fun loadCard(order: Order, imageView: ImageView) {
        order.cards?.let { cardIds ->
            if (cardIds.isNotEmpty()) {
                // Mirrors loadStamp, looking up only the first card id.
                compositeDisposable.add(cardProvider.loadSportCard(cardIds[0])
                        .compose(RxUtil.applySingleIoScheduler<List<SportCard>>())
                        .subscribe({ cards ->
                            if (cards.isNotEmpty()) {
                                // A null fileUrl is stored as an empty string, which fails the
                                // check below and leaves the cards icon showing.
                                order.imageUrl = cards[0].fileUrl ?: ""
                            }

                            if (order.imageUrl?.isNotEmpty() == true) {
                                Picasso.with(imageView.context)
                                        .load(order.imageUrl)
                                        .error(R.drawable.ic_partner)
                                        .placeholder(R.drawable.ic_partner)
                                        .into(imageView)
                            }
                        }, { e -> Log.e("Error while loading passport", e) }))
            }
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    fun getItem(position: Int): Order {
        return items[position]
    }

    fun clear() {
        // Swaps in an empty list without calling notifyDataSetChanged, so views refresh only on a
        // later notification, such as from setData.
        items = ArrayList()
    }

    fun setData(orders: List<Order>?) {
        // A null argument becomes an empty list, followed by a full rebind of all rows.
        items = orders ?: emptyList()

        notifyDataSetChanged()
    }

}
