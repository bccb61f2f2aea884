/*
 * Presents the shop screen. After onCreated injects dependencies, init tells the router whether
 * the current user's country qualifies for rewards. loadOffers fetches market offers behind a
 * progress indicator, and logout runs in the background before notifying the view. Subscriptions
 * share compositeDisposable, which is cleared on unbind, and the nested Factory builds the
 * presenter through a delegate factory.
 */
package com.talvevex.ui.main.shop

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.content.res.AssetManager
import android.os.Bundle
import com.talvevex.SWPApp
import com.talvevex.custom.ProgressView
import com.talvevex.model.DataProvider
import com.talvevex.model.UserManager
import com.talvevex.ui.base.BaseActivityPresenter
import com.talvevex.util.RxUtil
import com.talvevex.util.ValidationUtil
import ua.at.tsvetkov.util.Log
import javax.inject.Inject

class ShopPresenter :
    BaseActivityPresenter<ShopContract.IView, ShopContract.IRouter>(), ShopContract.IPresenter {

    @Inject
    lateinit var assetManager: AssetManager

    @Inject
    lateinit var model: DataProvider

    @Inject
    lateinit var userManager: UserManager

    override fun onCreated() {
        super.onCreated()
        // Must run before init, loadOffers or onLogOutPressed, since they read lateinit fields
        // that are set only here.
        SWPApp.getDataComponent().inject(this)
    }

    override fun init() {
        router()?.init(
            ValidationUtil.isUserAllowedToRewards(
                assetManager,
                userManager.currentUser.country
            )
        )
    }

    override fun onUnbindView() {
        super.onUnbindView()
        // Clearing drops pending offer and logout subscriptions so their callbacks don't reach an
        // unbound view or router.
        compositeDisposable.clear()
    }

    override fun navigateTo(screen: Int) {
        view()?.navigateTo(screen)
    }

    override fun onLogOutPressed() {
        view()?.let { view ->
            compositeDisposable.add(
                userManager.logOutInBackground()
                    .subscribe(
                        {
                            view.onLogOut()
                        },
                        {
                            Log.e("Can't log out.", it)
                            // A failed logout still calls onLogOut, so the view gets the same
                            // signal whether or not logout succeeded.
                            view.onLogOut()
                        }
                    )
            )
        }
    }

    override fun loadOffers() {
        router()?.let { router ->
            compositeDisposable.add(
                model.marketOffers
                    .compose(RxUtil.applySingleProgress(router as ProgressView))
                    .subscribe(
                        {
                            router.onMarketOffersLoadSuccess(it)
                        },
                        {
                            Log.e("Notes weren't loaded", it)
                            router.onMarketOffersLoadFail()
                        }
                    )
            )
        }
    }

    override fun readFrom(bundle: Bundle) {
    }

    override fun writeTo(bundle: Bundle) {
    }

    class Factory(
        private val bundle: Bundle?,
        private val provider: ViewModelProvider.Factory
    ) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Only ShopPresenter or its supertypes pass this check. The delegate creates the
            // instance, and readFrom runs only when a bundle was given.
            return if (modelClass.isAssignableFrom(ShopPresenter::class.java)) {
                provider.create(modelClass).also { presenter ->
                    (presenter as ShopPresenter).apply {
                        bundle?.let { readFrom(it) }
                    }
                } as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
