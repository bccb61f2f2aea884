/*
 * Contract for the stamp cart screen: the presenter loads, adds, updates and deletes stamps, and
 * prices and places the order; the view shows the list and its states; the router opens stamp
 * creation or ordering.
 */
package com.talvevex.ui.main.stamppurchase

import com.talvevex.entity.Stamp
import com.talvevex.ui.base.BaseActivityContract
import java.io.File

interface StampPurchaseContract {
    interface IPresenter : BaseActivityContract.IPresenter<IView, IRouter> {
        fun loadPassport()

        /**
         * imgType is a file extension such as "png".
         */
        fun addStamp(stamp: Stamp, momentId: String, imgFile: File, imgType: String)

        fun deleteStamp(stamp: Stamp)

        /**
         * Same inputs as addStamp; the Stamp passed in carries the existing id.
         */
        fun updateStamp(stamp: Stamp, momentId: String, imgFile: File, imgType: String)

        /**
         * Receives the list that is on screen when the order starts.
         */
        fun onCreateOrderClick(stamps: List<Stamp>)

        fun updateOrderPrice()

    }

    interface IView : BaseActivityContract.IView {
        fun setOrderPrice(price: Int)
        fun getStampSize(): Int
        fun showStamps(stamps: MutableList<Stamp>)
        fun showEmptyView(show: Boolean)
    }

    interface IRouter : BaseActivityContract.IRouter {

        fun goToCreateStamp()

        fun goToMakeOrder()
    }
}
