/*
 * Defines the history screen's contract. The presenter exposes init and loadOrders and reports
 * results back through router callbacks, while the view interface adds nothing beyond its base.
 */
package com.talvevex.ui.main.history

import com.talvevex.entity.Order
import com.talvevex.ui.base.BaseActivityContract

interface HistoryContract {

    interface IView : BaseActivityContract.IView

    interface IRouter : BaseActivityContract.IRouter {
        fun onOrdersLoadSuccess(orders: List<Order>)
        fun onOrdersLoadFail()
        fun init(isUserAustralian: Boolean)
    }

    interface IPresenter : BaseActivityContract.IPresenter<HistoryContract.IView, HistoryContract.IRouter> {
        fun init()
        fun loadOrders()
    }

}
