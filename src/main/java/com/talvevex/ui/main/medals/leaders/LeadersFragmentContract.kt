/*
 * Declares the view, router and presenter contracts for the leaders screen on top of the base
 * contracts; the view receives leader rows, a countdown split into units and load-failure text.
 */
package com.talvevex.ui.main.medals.leaders

import com.talvevex.ui.base.BaseFragmentContract
import com.talvevex.ui.main.medals.LeaderListItem

interface LeadersFragmentContract {
    interface IView :BaseFragmentContract.IView {
        fun setData(list: List<LeaderListItem>)
        fun setTime(days: Long, hours: Long, minutes: Long, seconds: Long)
        fun   onLoadFail(message: String)
    }
    interface IRouter :BaseFragmentContract.IRouter {

    }
    interface IPresenter:BaseFragmentContract.IPresenter<IView,IRouter> {
    }
}
