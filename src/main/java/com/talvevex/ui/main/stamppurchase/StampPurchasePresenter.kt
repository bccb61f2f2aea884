/*
 * Presenter for the stamp purchase screen. On creation it injects its dependencies and fetches the
 * price per section, which it keeps in pricePerSection. Stamps are loaded from StampManager and
 * pushed to the view. Add, update and delete each call the manager and then reload the list
 * through loadPassport. The order total is recomputed only when both the view's stamp count and
 * the cached price are non-zero, and every subscription goes into compositeDisposable.
 */
package com.talvevex.ui.main.stamppurchase

import com.talvevex.SWPApp
import com.talvevex.entity.Stamp
import com.talvevex.model.DataProvider
import com.talvevex.model.StampListStorage
import com.talvevex.model.StampManager
import com.talvevex.ui.base.BaseActivityPresenter
import com.talvevex.util.RxUtil

import java.io.File

import javax.inject.Inject

import ua.at.tsvetkov.util.Log

class StampPurchasePresenter : BaseActivityPresenter<StampPurchaseContract.IView, StampPurchaseContract.IRouter>(), StampPurchaseContract.IPresenter {


    @Inject
    lateinit var dataProvider: DataProvider
    @Inject
    lateinit var stampsListStorage: StampListStorage
    @Inject
    lateinit var stampProvider: StampManager
    /**
     * Stays 0 until the price request succeeds; updateOrderPrice treats 0 as "not loaded yet".
     */
    private var pricePerSection: Int = 0

    override fun onCreated() {
        super.onCreated()
        // Must run before anything touches the lateinit fields, or Kotlin throws
        // UninitializedPropertyAccessException.
        SWPApp.getDataComponent().inject(this)
        compositeDisposable.add(dataProvider.getStampPrice(1)
                .compose(RxUtil.applySingleIoScheduler())
                .subscribe(
                        {
                            pricePerSection = it.itemPrice
                            // The price can arrive after the stamps, so the total is recomputed
                            // here as well as on stamp changes.
                            updateOrderPrice()
                        },
                        { Log.e("Error get price", it) }
                ))
    }

    override fun loadPassport() {
        compositeDisposable.add(
                stampProvider
                        .loadStamps()
                        .compose(RxUtil.applySingleIoScheduler())
                        .compose(RxUtil.applySingleProgress(router()))
                        .subscribe(
                                {
                                    if (it.isEmpty()) {
                                        view()?.showEmptyView(true)
                                    } else {
                                        view()?.showEmptyView(false)
                                        view()?.showStamps(it.toMutableList())
                                    }
                                },
                                {
                                    // On failure, stamps already on screen are kept, and the empty
                                    // state appears only when the view holds none.
                                    if (view()?.getStampSize() == 0) {
                                        view()?.showEmptyView(true)
                                    }
                                    Log.e("Error while loading passport", it)
                                }
                        )
        )
    }

    /**
     * Multiplies stamp count by unit price, e.g. 3 stamps at 150 give 450. If either is 0, nothing
     * is set and the view keeps its previous price.
     */
    override fun updateOrderPrice() {
        val stampSize = view()?.getStampSize() ?: 0
        if (stampSize != 0 && pricePerSection != 0) {
            view()?.setOrderPrice(stampSize * pricePerSection)
        }
    }

    override fun addStamp(stamp: Stamp, momentId: String, imgFile: File, imgType: String) {
        compositeDisposable.add(
                stampProvider.addStamp(momentId, stamp, imgFile, imgType)
                        .doOnSubscribe {
                            // Progress is only turned off here on failure; on success control
                            // passes to the reload in loadPassport.
                            router()?.showProgress(true)
                        }
                        .subscribe({
                            Log.w("Stamp add successful")
                            loadPassport()
                        }, {
                            router()?.showProgress(false)
                            Log.e(it)
                        }))
    }

    override fun updateStamp(stamp: Stamp, momentId: String, imgFile: File, imgType: String) {
        compositeDisposable.add(
                stampProvider.updateStamp(momentId, stamp, imgFile, imgType)
                        .doOnSubscribe {
                            // Same progress handling as addStamp, where only the failure branch
                            // hides the progress.
                            router()?.showProgress(true)
                        }
                        .subscribe({
                            Log.w("Stamp update successful")
                            loadPassport()
                        }, {
                            router()?.showProgress(false)
                            Log.e(it)
                        }))
    }

    /**
     * Unlike add and update, no progress indicator is shown for removal.
     */
    override fun deleteStamp(stamp: Stamp) {
        compositeDisposable.add(
                stampProvider.removeStamp(stamp)
                        .subscribe({
                            Log.w("Stamp delete successful")
                            loadPassport()
                        }, {
                            Log.e(it)
                        }))
    }

    override fun onCreateOrderClick(stamps: List<Stamp>) {
        // The two lists are built from the same stamps in the same order, so index i in each
        // refers to one stamp. URLs may be null.
        val stampsUrl: List<String?> = stamps.map { it.stampUrl }
        val stampIds: List<String> = stamps.map { it.id }
        stampsListStorage.saveStampList(stampsUrl, stampIds)
    }
}
