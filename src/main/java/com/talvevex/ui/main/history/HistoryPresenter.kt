/*
 * Provides the history screen's logic as a ViewModel, with dependencies injected in onCreated.
 * init checks rewards eligibility from the asset manager and the current user's country, then
 * passes the result to the router. loadOrders subscribes to the order history through a progress
 * wrapper and sends success or failure to the router. Subscriptions live in compositeDisposable
 * and are cleared when the view unbinds.
 */
package com.talvevex.ui.main.history

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.content.res.AssetManager
import android.os.Bundle

import com.talvevex.SWPApp
import com.talvevex.custom.ProgressView
import com.talvevex.model.OrderManager
import com.talvevex.model.UserManager
import com.talvevex.ui.base.BaseActivityPresenter
import com.talvevex.util.RxUtil
import com.talvevex.util.ValidationUtil

import javax.inject.Inject

import ua.at.tsvetkov.util.Log

class HistoryPresenter : BaseActivityPresenter<HistoryContract.IView, HistoryContract.IRouter>(), HistoryContract.IPresenter {
    @Inject lateinit var assetManager: AssetManager
    @Inject lateinit var orderManager: OrderManager
    @Inject lateinit var userManager: UserManager

    override fun onCreated() {
        super.onCreated()
        SWPApp.getDataComponent().inject(this)
    }

    override fun init() {
        // Skipped silently when router() is null; otherwise getCurrentUser() must return a user
        // for the country lookup.
        router()?.init(ValidationUtil.isUserAllowedToRewards(assetManager, userManager.getCurrentUser().country))
    }

    override fun onUnbindView() {
        super.onUnbindView()
        // clear disposes pending loads but keeps the container usable for later loadOrders calls.
        compositeDisposable.clear()
    }

    override fun loadOrders() {
        router()?.let { router ->
            compositeDisposable.add(orderManager.getOrdersHistory()
                    .compose(RxUtil.applySingleProgress(router as ProgressView))
                    .subscribe(
                            { orders -> router.onOrdersLoadSuccess(orders) },
                            { e ->
                                Log.e("Error get orders history", e)
                                router.onOrdersLoadFail()
                            }))
        }
    }

    override fun readFrom(bundle: Bundle) {

    }

    override fun writeTo(bundle: Bundle) {

    }

    class Factory(private val bundle: Bundle?, private val provider: ViewModelProvider.Factory) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The base factory creates the instance, saved state is restored only when a bundle
            // exists, and any other class is rejected.
            if (modelClass.isAssignableFrom(HistoryPresenter::class.java)) {
                val model = provider.create(modelClass)
                val presenter = model as HistoryPresenter
                bundle?.let { presenter.readFrom(it) }
                return presenter as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

}
