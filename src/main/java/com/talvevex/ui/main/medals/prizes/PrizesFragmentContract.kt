/*
 * Declares the roles for the prize screen. The view only receives a finished list or a failure
 * message, and the router and presenter add nothing to their base types.
 */
package com.talvevex.ui.main.medals.prizes

import com.talvevex.ui.base.BaseFragmentContract
import com.talvevex.ui.main.medals.PrizeListItem

interface PrizesFragmentContract {

    interface IView: BaseFragmentContract.IView {
        fun setData(list: List<PrizeListItem>)
        fun onLoadFail(message: String)
    }

    interface IRouter: BaseFragmentContract.IRouter {
    }

    interface IPresenter: BaseFragmentContract.IPresenter<IView, IRouter> {
    }
}
