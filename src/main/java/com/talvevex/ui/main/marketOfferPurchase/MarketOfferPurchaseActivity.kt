/*
 * Shows one market offer for purchase. The offer id comes from the launching intent and is passed
 * to the presenter, which fills the screen through onMarketOfferLoadSuccess. The thumbnail strip
 * and the main image share mainPhotoUrl: choosing a thumbnail rewrites it and reloads the main
 * image. Every quantity change asks the presenter to recalculate, which reads the counter through
 * marketOfferCount, and the results come back through updateCountAndPrice. The Proceed button
 * hands control to presenter.proceed, and moveToBilling opens PrintActivity with the PARTNER type.
 */
package com.talvevex.ui.main.marketOfferPurchase

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.text.Html
import android.view.MenuItem
import android.view.View

import com.talvevex.R
import com.talvevex.custom.CountView
import com.talvevex.databinding.ActivityMarketOfferPurchaseBinding
import com.talvevex.entity.MarketOffer
import com.talvevex.entity.MarketOfferToBuy
import com.talvevex.entity.Type
import com.talvevex.ui.base.BaseActivity
import com.talvevex.ui.main.passportpurchase.print.PrintActivity
import com.talvevex.util.centsAsAud
import com.squareup.picasso.Picasso

class MarketOfferPurchaseActivity :
    BaseActivity<MarketOfferPurchaseContract.IView, MarketOfferPurchaseContract.IRouter, MarketOfferPurchaseContract.IPresenter>(),
    MarketOfferPurchaseContract.IView,
    MarketOfferPurchaseContract.IRouter {

    companion object {
        private const val EXTRA_KEY_OFFER_ID = "offer_id_key"

        /**
         * offerId may be null and is passed unchanged to presenter.loadOffer.
         */
        fun start(context: Context, offerId: String?) {
            context.startActivity(
                Intent(context, MarketOfferPurchaseActivity::class.java).apply {
                    putExtra(EXTRA_KEY_OFFER_ID, offerId)
                }
            )
        }
    }

    override fun createPresenter(savedInstanceState: Bundle?): MarketOfferPurchaseContract.IPresenter {
        // The presenter is obtained as a ViewModel scoped to this activity, so a configuration
        // change gets the same instance back.
        return ViewModelProviders.of(this).get(MarketOfferPurchasePresenter::class.java)
    }

    override fun bindLayout() {
        // binding is lateinit, and onCreate uses it right after super.onCreate, so this must
        // already have run by that point.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_market_offer_purchase
        )
    }

    override fun showProgress(show: Boolean) {

    }

    override fun moveToBilling(marketOffer: MarketOfferToBuy) {
        PrintActivity.start(this, Type.PARTNER, marketOffer)
    }

    override fun deliveryDataError(errorType: Int) {

    }

    /**
     * This is the value the presenter reads when recalculating. It is bounded by the min and max
     * set in onMarketOfferLoadSuccess.
     */
    override val marketOfferCount: Int get() {
        return binding.offerCount.getCount()
    }

    private lateinit var binding: ActivityMarketOfferPurchaseBinding

    private var mainPhotoUrl: String? = null

    val adapter = HorizontalImageAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val offerId = intent.getStringExtra(EXTRA_KEY_OFFER_ID)
        // images init
        binding.rvImages.setAdapter(adapter)
        // Selecting a thumbnail moves the highlight, swaps the main photo and refreshes the whole
        // strip. That refresh repaints both the old and the new frame.
        adapter.onItemSelectedListener = object : HorizontalImageAdapter.OnItemSelectedListener {
            override fun onItemSelected(position: Int) {
                adapter.selectedPosition = position
                mainPhotoUrl = adapter.list[position]
                loadMainImage()
                adapter.notifyDataSetChanged()
            }
        }
        binding.rvImages.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        // load offer init
        presenter.loadOffer(offerId)
        // toolbar
        setupToolbar()
    }

    /**
     * Loads whatever mainPhotoUrl currently holds. It is called after each load and each thumbnail
     * selection.
     */
    fun loadMainImage() {
        Picasso.with(this@MarketOfferPurchaseActivity)
            .load(mainPhotoUrl)
            .into(binding.mainImage)
    }

    override fun onMarketOfferLoadSuccess(marketOffer: MarketOffer) {
        // Integer division with a null price treated as 0. For example, 2500 gives 2 and 999 gives
        // 0, which hides the medal row below.
        val medal = (marketOffer.price ?: 0) / 1000
        with(binding) {
            // images
            adapter.list.clear()
            marketOffer.photos?.let { urls ->
                mainPhotoUrl = urls.firstOrNull()
                // The strip appears only with two or more photos. With exactly one photo, only the
                // main image shows it and the list stays empty.
                if (urls.size > 1) {
                    binding.rvImages.visibility = View.VISIBLE
                    adapter.list.addAll(urls)
                    adapter.notifyDataSetChanged()
                } else {
                    binding.rvImages.visibility = View.GONE
                }
            }
            // item cost from medals
            itemShowcaseMedalLayout.setVisibility(if (medal > 0) View.VISIBLE else View.GONE)
            // seller info
            toolbarTitle.text = marketOffer.seller?.organisationName
            // buy card
            tvName.text = marketOffer.name
            itemBuyName.text = marketOffer.name
            tvPrice.text = (marketOffer.price ?: 0).centsAsAud()
            tvDescription.text = marketOffer.description
            // item cost from medals
            itemMedalText.text = "+${medal}"
            // seller details
            val htmlText = "<b>${marketOffer.seller?.organisationName}</b> <br>" +
                    marketOffer.seller?.description
            // The seller name is bolded on the first line, with the description after the line
            // break.
            sellerDescription.setText(Html.fromHtml(htmlText))
            // counters
            offerCount.setCountListener(object : CountView.OnCountChangeListener {
                // Every counter change recalculates the totals through the presenter.
                override fun onCountChange(count: Int) {
                    presenter.calculatePrice()
                }
            })
            // A missing quantity counts as 0. When in stock, the count starts at 1 and cannot drop
            // below 1. When out of stock, the min, the start value and the max (set to quantity
            // below) are all 0, so the counter stays at 0.
            if ((marketOffer.quantity ?: 0) > 0) {
                tvInStock.visibility = View.VISIBLE
                offerCount.setCount(1)
                offerCount.setMinCount(1)
            } else {
                tvInStock.visibility = View.GONE
                offerCount.setCount(0)
                offerCount.setMinCount(0)
            }
            offerCount.setMaxCount(marketOffer.quantity ?: 0)
            // proceed
            btnProceed.setOnClickListener { presenter.proceed() }
        }

        // This recalculates once the counter limits and start value are in place, so the totals
        // match the initial count.
        presenter.calculatePrice()

        // This runs after mainPhotoUrl has been set to the first photo above.
        loadMainImage()
    }

    override fun onMarketOfferLoadFail() {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow behaves like back. The item is still passed on to super.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // activity config
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(
                ContextCompat.getDrawable(
                    this@MarketOfferPurchaseActivity,
                    R.drawable.ic_arrow_back_white_24dp
                )
            )
            // The toolbar's own title is left blank because toolbarTitle shows the seller name
            // instead.
            title = ""
        }
    }

    override fun updateCountAndPrice(
        medalsCount: Int,
        offerCosts: Int,
        shippingPrice: Int,
        totalCosts: Int
    ) {
        with(binding) {
            // The medals row appears only when the purchase earns some. The amounts below are
            // in cents.
            medalsCountContainer.visibility = if (medalsCount > 0) View.VISIBLE else View.GONE
            // The text is set even when the row is hidden, so it is already current when
            // medalsCount becomes positive.
            binding.medalsCount.text = "This purchase earns you $medalsCount"
            offerPrice.text = offerCosts.centsAsAud()
            shippingCost.text = shippingPrice.centsAsAud()
            totalCost.text = totalCosts.centsAsAud()
        }
    }
}
