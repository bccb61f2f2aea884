/*
 * MVP contract for the Passport Purchase screen, made of three interfaces that each extend their
 * base contract counterparts. The presenter is typed to its view and router, handles delivery data
 * and pricing, and sends results to the view. Navigation steps, up to the completion screen with
 * its medal count, go through the router.
 */
package com.talvevex.ui.main.passportpurchase.passport

import com.talvevex.entity.DeliveryData
import com.talvevex.entity.PassportOrderData
import com.talvevex.ui.base.BaseActivityContract

/**
* MVP contract of Passport Purchase screen.
*/
interface PassportPurchaseContract {
    interface IView: BaseActivityContract.IView {
        fun initFirstTime(isFirstTime: Boolean)
        fun updateButton(biometricsCount: Int, passportCount: Int, hasBiometrics: Boolean)
        /**
         * Every displayed amount arrives in a single call, with isFirstTime and biometricsCount
         * passed alongside.
         */
        fun setPrices(passportPrice: Float, biometricsPrice: Float, passportCosts: Float, biometricsCosts: Float, shippingPrice: Float, totalPrice: Float, isFirstTime: Boolean, biometricsCount: Int)
        fun deliveryDataError(errorType: Int)
        fun showPaymentError(throwable: Throwable)
        /**
         * The presenter interface has no setters for these counts, so they are read from the view.
         */
        fun getPassportCount(): Int
        fun getBiometricsCount(): Int
    }

    interface IPresenter: BaseActivityContract.IPresenter<IView, IRouter> {
        fun proceed()
        fun calculatePrice()
        fun confirmDelivery()
        fun setDeliveryData(data: DeliveryData)
        /**
         * The return type is nullable, so callers must handle delivery data that has not been set.
         */
        fun getDeliveryData(): DeliveryData?
        fun getPassportOrderData(): PassportOrderData
        fun setFirstBiometrics(isFirstBiometrics: Boolean)
    }

    interface IRouter: BaseActivityContract.IRouter {
        fun fillBiometrics()
        fun moveToBilling()
        fun showConfirm()
        /**
         * Takes the same medal count that PassportPurchaseCompleteFragment.getInstance accepts.
         */
        fun showComplete(medalsCount: Int)
    }
}
