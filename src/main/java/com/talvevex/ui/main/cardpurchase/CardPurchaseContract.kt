/*
 * Sets the MVP contract for the card cart. The view shows cards, the empty state and the price,
 * and reports its card count. The router opens card creation and ordering. The presenter loads,
 * adds, updates and deletes cards, and starts orders from the given list.
 */
package com.talvevex.ui.main.cardpurchase

import com.talvevex.entity.SportCard
import com.talvevex.ui.base.BaseActivityContract

interface CardPurchaseContract {
    interface IView : BaseActivityContract.IView {

        fun setOrderPrice(price: Int)
        fun showEmptyView(show: Boolean)
        fun showCards(data: MutableList<SportCard>)
        fun getCardSize(): Int
    }

    interface IRouter : BaseActivityContract.IRouter {
        fun goToCreateCard()
        fun goToMakeOrder()
    }

    interface IPresenter : BaseActivityContract.IPresenter<IView, IRouter> {
        fun updateOrderPrice()

        fun loadCards()
        fun addCard(card: SportCard)
        fun deleteCard(card: SportCard)
        fun updateCard(card: SportCard)
        fun onCreateOrderClick(list: MutableList<SportCard>)
    }
}
