/*
 * Drives a passport purchase screen. On binding the view it loads the first-order flag, the price
 * table and stored biometrics together, keeps the prices in cents and recomputes costs from the
 * view's counts. Delivery data is stored only after it passes validation, which then lets the
 * router show confirmation. proceed sends the user to biometrics entry or to billing.
 * confirmDelivery creates the order, pays, awards medals and sends the order mail, all from the
 * counts and costs left by the last calculatePrice call.
 */
package com.talvevex.ui.main.passportpurchase.passport

import com.talvevex.SWPApp
import com.talvevex.entity.BiometricsData
import com.talvevex.entity.DeliveryData
import com.talvevex.entity.PassportOrderData
import com.talvevex.entity.PriceTableEntity
import com.talvevex.model.DataProvider
import com.talvevex.model.OrderManager
import com.talvevex.model.PaymentManager
import com.talvevex.model.UserManager
import com.talvevex.ui.base.BaseActivityPresenter
import com.talvevex.util.RewardsHandler
import com.talvevex.util.RxUtil
import com.talvevex.util.ValidationUtil
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function3
import ua.at.tsvetkov.util.Log
import javax.inject.Inject

class PassportPurchasePresenter : BaseActivityPresenter<PassportPurchaseContract.IView, PassportPurchaseContract.IRouter>(), PassportPurchaseContract.IPresenter {

    @Inject
    lateinit var dataProvider: DataProvider
    @Inject
    lateinit var orderManager: OrderManager
    @Inject
    lateinit var userManager: UserManager
    @Inject
    lateinit var paymentManager: PaymentManager
    @Inject
    lateinit var rewardsHandler: RewardsHandler

    /**
     * Stays null until setDeliveryData passes validation; confirmDelivery does nothing while it is
     * null.
     */
    private var deliveryData: DeliveryData? = null

    private var isFirstTime: Boolean = false
    private var passportCount: Int = 0
    private var biometricsCount: Int = 0
    /**
     * All money fields are in cents and are divided by 100 only for display, so 4500 is shown as
     * 45.0.
     */
    private var passportCosts: Int = 0
    private var biometricsCosts: Int = 0
    private var totalCosts: Int = 0
    private var shippingPrice: Int = 0
    private var passportPrice: Int = 0
    private var biometricsPrice: Int = 0

    /**
     * Read only when isFirstTime is true. It decides whether biometrics match the passport count
     * or are zero.
     */
    private var firstBiometricsChecked: Boolean = false

    private var hasBiometrics = false

    override fun onCreated() {
        super.onCreated()
        // The lateinit fields above are usable only after this injection; reading them earlier
        // throws UninitializedPropertyAccessException.
        SWPApp.getDataComponent().inject(this)
    }

    override fun onBindView(view: PassportPurchaseContract.IView) {
        super.onBindView(view)
        // zip emits only once all three sources succeed. If any one fails, the error is only
        // logged and every price stays 0.
        view()?.let { currentView ->
            compositeDisposable.add(Single.zip(
                    orderManager.isFirstPassportOrder(),
                    dataProvider.prices,
                    dataProvider.biometricsData,
                    Function3<Boolean, PriceTableEntity, BiometricsData, InitialData> { firstOrder, prices, biometrics -> InitialData(firstOrder, prices, !biometrics.isEmpty) })
                    .compose(RxUtil.applySingleProgress(currentView))
                    .subscribe({
                        hasBiometrics = it.hasbiometrics
                        passportPrice = it.prices.passportPrice
                        shippingPrice = it.prices.passportShippingPrice
                        // A first order gets biometrics free, so its biometrics cost is always 0.
                        biometricsPrice = if(!it.isFirstTime) it.prices.biometricsPrice else 0
                        isFirstTime = it.isFirstTime
                        currentView.initFirstTime(isFirstTime)
                        calculatePrice()
                    }, { Log.e("Error get price" + it.message)}))
        }
    }

    override fun setDeliveryData(data: DeliveryData) {
        if(isDeliveryDataOk(data)) {
            deliveryData = data
            router()?.showConfirm()
        }
    }

    // Reports every invalid field to the view; codes 3141..3148 identify the field
    private fun isDeliveryDataOk(deliveryData: DeliveryData): Boolean {
        // With no view attached this returns false, so the data is not stored. Each check runs on
        // its own, so every invalid field is reported, not only the first.
        return view()?.let {
            var result = true

            if(!ValidationUtil.isNameValid(deliveryData.firstName)) {
                it.deliveryDataError(3141)
                result = false
            }
            if(!ValidationUtil.isNameValid(deliveryData.lastName)) {
                it.deliveryDataError(3142)
                result = false
            }
            if(!ValidationUtil.isCountryNameValid(deliveryData.country)) {
                it.deliveryDataError(3143)
                result = false
            }
            if(!ValidationUtil.isStreetValid(deliveryData.street)) {
                it.deliveryDataError(3144)
                result = false
            }
            if(!ValidationUtil.isCityValid(deliveryData.city)) {
                it.deliveryDataError(3145)
                result = false
            }
            if(!ValidationUtil.isPostalCodeValid(deliveryData.postcode)) {
                it.deliveryDataError(3146)
                result = false
            }
            if(!ValidationUtil.isMobilePhoneValid(deliveryData.phoneNumber)) {
                it.deliveryDataError(3147)
                result = false
            }
            // A missing card counts as invalid, the same as one that fails validateCard.
            if(deliveryData.card == null || !deliveryData.card!!.validateCard()) {
                it.deliveryDataError(3148)
                result = false
            }

            result
        } ?: false
    }

    override fun calculatePrice() {
        view()?.let {
            passportCount = it.getPassportCount()
            // Example: on a first order with 3 passports and the box ticked, biometricsCount is 3.
            // With the box unticked it is 0. On later orders it comes from the view's own
            // biometrics count.
            biometricsCount = if (isFirstTime && firstBiometricsChecked) {
                it.getPassportCount()
            } else if(isFirstTime && !firstBiometricsChecked) {
                0
            } else {
                it.getBiometricsCount()
            }
            passportCosts = passportPrice * it.getPassportCount()
            // Example: passportPrice 5000 with 2 passports, biometricsPrice 1500 with 1
            // biometrics, and shipping 700 give a total of 12200, shown as 122.0.
            biometricsCosts = biometricsPrice * it.getBiometricsCount()
            totalCosts = passportCosts + biometricsCosts + shippingPrice

            it.setPrices((passportPrice.toFloat() / 100),
                    (biometricsPrice.toFloat() / 100),
                    (passportCosts.toFloat() / 100),
                    (biometricsCosts.toFloat() / 100),
                    (shippingPrice.toFloat() / 100),
                    (totalCosts.toFloat() / 100),
                    isFirstTime,
                    biometricsCount)
            it.updateButton(biometricsCount, passportCount, hasBiometrics)
        }
    }

    override fun setFirstBiometrics(isFirstBiometrics: Boolean) {
        firstBiometricsChecked = isFirstBiometrics
        calculatePrice()
    }

    override fun proceed() {
        // Recalculating first makes the branch use the view's current counts rather than stale
        // ones.
        calculatePrice()
        if(biometricsCount == 0) {
            router()?.moveToBilling()
        } else {
            router()?.fillBiometrics()
        }
    }

    override fun getDeliveryData(): DeliveryData? {
        return deliveryData
    }

    /**
     * Returns the values left by the most recent calculatePrice, so it is only accurate after that
     * has run.
     */
    override fun getPassportOrderData(): PassportOrderData {
        return PassportOrderData(passportCount,
                biometricsCount,
                passportCosts,
                biometricsCosts,
                isFirstTime,
                shippingPrice,
                totalCosts)
    }

    override fun confirmDelivery() {
        val deliveryData = getDeliveryData()
        val orderData = getPassportOrderData()
        // Computed before the order exists. Example: 2 passports at an action value of 10 give 20
        // medals.
        val medals = passportCount * rewardsHandler.getActionValue("Passport Purchase")
        deliveryData?.let {
            orderData?.let {
                // The steps run in order: create the order, then pay, with medals earned only when
                // payment completes, then send the mail, then show completion. A failure in order
                // creation or payment goes to showPaymentError, and no medals or mail follow.
                compositeDisposable.add(orderManager.createPassportOrder(deliveryData, orderData)
                        .flatMap { orderId ->
                            makePayment(deliveryData, orderId, medals).toSingle { -> orderId }
                        }
                        .compose(RxUtil.applySingleProgress(view()))
                        .doOnSuccess { sendOrderMail(it) }
                        .subscribe({ router()?.showComplete(medals) }, { view()?.showPaymentError(it) }))
            }
        }
    }

    private fun makePayment(deliveryData: DeliveryData, orderId: String, medals: Int): Completable {
        // The payment call runs through applyCompletableIoScheduler, and earnMedals runs from its
        // doOnComplete.
        return paymentManager.makePayment(deliveryData, orderId)
                .compose(RxUtil.applyCompletableIoScheduler())
                .doOnComplete { earnMedals(medals) }
    }

    private fun sendOrderMail(orderId: String) {
        // A separate subscription, so a mail failure is only logged and does not undo the
        // completed purchase.
        compositeDisposable.add(orderManager.sendOrderMail(orderId)
                .subscribe({ Log.i("Order email send") }, { Log.e("Error send order email" + it.message) }))
    }

    private fun earnMedals(medals: Int) {
        userManager.earnMedals(userManager.getCurrentUserId(), medals)
    }

    /**
     * Holds the three zipped results. hasbiometrics is true when the stored biometrics data is not
     * empty.
     */
    private data class InitialData(
            var isFirstTime: Boolean,
            var prices: PriceTableEntity,
            var hasbiometrics: Boolean
    )
}
