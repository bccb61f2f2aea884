/*
 * Declares the order confirmation screen's contract: the router supplies the passport order and
 * the optional delivery data, the presenter fetches and confirms them, and the view displays the
 * order with a medal count and the delivery details.
 */
package com.talvevex.ui.main.passportpurchase.passport.confirm

import com.talvevex.entity.DeliveryData
import com.talvevex.entity.PassportOrderData
import com.talvevex.ui.base.BaseFragmentContract

interface PassportPurchaseConfirmContract {

    interface IPresenter : BaseFragmentContract.IPresenter<IView, IRouter> {

        fun getData()

        fun confirmData()
    }

    interface IView : BaseFragmentContract.IView {

        fun setPassportOrderData(data: PassportOrderData, medals: Int)

        fun setDeliveryData(data: DeliveryData)
    }

    interface IRouter : BaseFragmentContract.IRouter {

        fun getPassportOrderData(): PassportOrderData

        fun getDeliveryData(): DeliveryData?

        fun confirmDelivery()
    }
}
