/*
 * Declares the shop screen contract. The presenter loads market offers and reports them to router
 * success or fail callbacks, and gives the router a rewards eligibility flag. The view handles
 * navigation and logout.
 */
package com.talvevex.ui.main.shop

import com.talvevex.entity.MarketOffer
import com.talvevex.ui.base.BaseActivityContract

interface ShopContract {

    interface IRouter : BaseActivityContract.IRouter {

        fun init(isUserAustralian: Boolean)

        fun onMarketOffersLoadSuccess(notes: List<MarketOffer>)

        fun onMarketOffersLoadFail()
    }

    interface IView : BaseActivityContract.IView {

        fun navigateTo(screen: Int)

        fun navigateToProfile(userId: String)

        fun onLogOut()

    }

    interface IPresenter : BaseActivityContract.IPresenter<IView, IRouter> {

        fun init()

        fun navigateTo(screen: Int)

        fun onLogOutPressed()

        fun loadOffers()
    }
}
