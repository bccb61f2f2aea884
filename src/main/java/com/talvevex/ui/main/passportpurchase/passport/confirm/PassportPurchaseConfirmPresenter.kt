/*
 * Fills the passport purchase confirmation screen with the router's delivery and order data and
 * passes confirmation back to the router. Reward points are the passport count times the
 * per-passport value from rewardsHandler. Injection in onCreated must happen before getData,
 * because rewardsHandler is lateinit.
 */
package com.talvevex.ui.main.passportpurchase.passport.confirm

import com.talvevex.SWPApp
import com.talvevex.entity.DeliveryData
import com.talvevex.ui.base.BaseFragmentPresenter
import com.talvevex.util.RewardsHandler
import javax.inject.Inject

class PassportPurchaseConfirmPresenter :
    BaseFragmentPresenter<PassportPurchaseConfirmContract.IView, PassportPurchaseConfirmContract.IRouter>(),
    PassportPurchaseConfirmContract.IPresenter {


    @Inject
    lateinit var rewardsHandler: RewardsHandler

    override fun onCreated() {
        super.onCreated()
        SWPApp.getDataComponent().inject(this)
    }

    override fun getData() {
        val pointsPerPassport = rewardsHandler.getActionValue("Passport Purchase")
        val data: DeliveryData? = router()?.getDeliveryData()
        if (data != null) {
            view()?.setDeliveryData(data)
        }
        router()?.getPassportOrderData()?.let {
            // Example: 3 passports at 50 points each shows 150 points.
            view()?.setPassportOrderData(it, it.passportCount * pointsPerPassport)
        }
    }

    override fun confirmData() {
        router()?.confirmDelivery()
    }

}
