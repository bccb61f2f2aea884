/*
 * Drives the market offer purchase screen. loadOffer stores the fetched offer and its unit price.
 * calculatePrice reads the count from the view and asks the data provider for totals. proceed
 * hands the offer and the last stored count to billing. Dependencies are injected in onCreated,
 * which must run before any other call.
 */
package com.talvevex.ui.main.marketOfferPurchase

import com.talvevex.SWPApp
import com.talvevex.custom.ProgressView
import com.talvevex.entity.DeliveryData
import com.talvevex.entity.MarketOffer
import com.talvevex.entity.MarketOfferToBuy
import com.talvevex.model.DataProvider
import com.talvevex.model.OrderManager
import com.talvevex.model.PaymentManager
import com.talvevex.model.UserManager
import com.talvevex.ui.base.BaseActivityPresenter
import com.talvevex.util.RewardsHandler
import com.talvevex.util.RxUtil.applySingleIoScheduler
import com.talvevex.util.RxUtil.applySingleProgress
import com.talvevex.util.ValidationUtil.isCityValid
import com.talvevex.util.ValidationUtil.isCountryNameValid
import com.talvevex.util.ValidationUtil.isMobilePhoneValid
import com.talvevex.util.ValidationUtil.isNameValid
import com.talvevex.util.ValidationUtil.isPostalCodeValid
import com.talvevex.util.ValidationUtil.isStreetValid

import ua.at.tsvetkov.util.Log

import javax.inject.Inject

class MarketOfferPurchasePresenter : BaseActivityPresenter<MarketOfferPurchaseContract.IView, MarketOfferPurchaseContract.IRouter>(), MarketOfferPurchaseContract.IPresenter {

    @Inject
    lateinit var dataProvider: DataProvider
    @Inject
    lateinit var rewardsHandler: RewardsHandler
    @Inject
    lateinit var userManager: UserManager
    @Inject
    lateinit var paymentManager: PaymentManager
    @Inject
    lateinit var orderManager: OrderManager

    /**
     * Null until loadOffer succeeds; pricing and proceed skip their work while it is null.
     */
    private var marketOffer: MarketOffer? = null

    private var offerPrice = 0
    private var offerCount = 0
    private var offerCosts = 0
    private var totalCosts = 0
    private var shippingPrice = 0
    private var medalsCount = 0

    override fun loadOffer(id: String) {
        router()?.apply {
            // The router is cast to ProgressView so the loading indicator covers the request; a
            // router not implementing it makes the cast throw.
            compositeDisposable.add(dataProvider.loadMarketOfferById(id)
                    .compose(applySingleProgress(this as ProgressView))
                    .subscribe({ offer ->
                        marketOffer = offer
                        // A missing price counts as 0, so the local offer costs become 0 for any
                        // count.
                        offerPrice = offer.price ?: 0
                        onMarketOfferLoadSuccess(offer)
                    }, { t ->
                        Log.e("Offers weren't loaded", t)
                        onMarketOfferLoadFail()
                    }))
        }
    }

    override fun onCreated() {
        super.onCreated()
        // Fills the @Inject fields; touching them earlier throws for an uninitialized lateinit
        // property.
        SWPApp.getDataComponent().inject(this)
    }

    override fun onBindView(view: MarketOfferPurchaseContract.IView) {
        super.onBindView(view)
    }

    override fun calculatePrice() {
        view()?.apply {
            offerCount = marketOfferCount
            // A zero count blanks the view without a provider call but leaves the stored totals
            // unchanged.
            if (offerCount == 0) {
                updateCountAndPrice(0, 0, 0, 0)
                return
            }
            // Computed locally, e.g. 3 items at 250 give 750; the provider supplies the other
            // three figures.
            offerCosts = marketOfferCount * offerPrice
            marketOffer?.apply {
                dataProvider.getOfferPrice(id, marketOfferCount)
                        .compose(applySingleIoScheduler())
                        .subscribe({ (first, second, third) ->
                            totalCosts = first
                            shippingPrice = second
                            medalsCount = third
                            updateCountAndPrice(medalsCount, offerCosts, shippingPrice, totalCosts)
                        }, { t ->
                            Log.e(t)
                        })
            }
        }
    }

    override fun proceed() {
        // offerCount holds the value the last calculatePrice stored, so nothing happens until that
        // has run with a positive count; the recalculation started here completes later, while
        // billing gets the count at once.
        if (offerCount > 0) {
            calculatePrice()
            marketOffer?.apply {
                router()?.moveToBilling(MarketOfferToBuy(this, offerCount))
            }
        }
    }

    private fun isDeliveryDataOk(deliveryData: DeliveryData): Boolean {
        view()?.apply {
            var result = true
            // Each failed field is reported to the view with its own error code
            if (!isNameValid(deliveryData.firstName)) {
                deliveryDataError(3141)
                result = false
            }
            if (!isNameValid(deliveryData.lastName)) {
                deliveryDataError(3142)
                result = false
            }
            if (!isCountryNameValid(deliveryData.country)) {
                deliveryDataError(3143)
                result = false
            }
            if (!isStreetValid(deliveryData.street)) {
                deliveryDataError(3144)
                result = false
            }
            if (!isCityValid(deliveryData.city)) {
                deliveryDataError(3145)
                result = false
            }
            if (!isPostalCodeValid(deliveryData.postcode)) {
                deliveryDataError(3146)
                result = false
            }
            if (!isMobilePhoneValid(deliveryData.phoneNumber)) {
                deliveryDataError(3147)
                result = false
            }
            // The field results count only with a card whose validateCard returns true; a missing
            // or failing card adds its own error and gives false.
            if (deliveryData.card?.validateCard() == true) {
                return result
            }
            deliveryDataError(3148)
        }
        // Also reached with no bound view, so validation fails without showing any error.
        return false


    }


}
