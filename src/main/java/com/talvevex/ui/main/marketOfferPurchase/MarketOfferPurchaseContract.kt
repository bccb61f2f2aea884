/*
 * Declares the contract for buying a market offer: the presenter prices a chosen count for the
 * view and reports load results and the move to billing through the router.
 */
package com.talvevex.ui.main.marketOfferPurchase

import com.talvevex.entity.MarketOffer
import com.talvevex.entity.MarketOfferToBuy
import com.talvevex.ui.base.BaseActivityContract

interface MarketOfferPurchaseContract {

    interface IView : BaseActivityContract.IView {

        /**
         * The quantity the user has picked; the presenter reads it each time it recalculates.
         */
        val marketOfferCount: Int

        fun updateCountAndPrice(medalsCount: Int,
                                offerCosts: Int, shippingPrice: Int, totalCosts: Int)

        fun deliveryDataError(errorType: Int)
    }

    interface IPresenter : BaseActivityContract.IPresenter<MarketOfferPurchaseContract.IView, MarketOfferPurchaseContract.IRouter> {

        fun calculatePrice()
        fun loadOffer(id: String)

        fun proceed()
    }

    interface IRouter : BaseActivityContract.IRouter {

        /**
         * Called with the fetched offer once loading succeeds.
         */
        fun onMarketOfferLoadSuccess(marketOffer: MarketOffer)

        fun onMarketOfferLoadFail()

        fun moveToBilling(marketOffer: MarketOfferToBuy)
    }
}
