/*
 * Drives a screen that lists sport cards, lets the user add, update and delete them, shows an
 * order price, and saves the chosen cards for an order. Dependencies are injected in onCreated,
 * which has to run before any other method reads the injected managers. Add, update and delete
 * each reload the list through loadCards when they succeed. The price fetched at creation is
 * multiplied by the view's card count in updateOrderPrice. All subscriptions are collected in
 * compositeDisposable.
 */
package com.talvevex.ui.main.cardpurchase

import com.talvevex.SWPApp
import com.talvevex.entity.SportCard
import com.talvevex.model.CardListStorage
import com.talvevex.model.DataProvider
import com.talvevex.model.SportCardManager
import com.talvevex.ui.base.BaseActivityPresenter
import com.talvevex.util.RxUtil

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import javax.inject.Inject

import ua.at.tsvetkov.util.Log

class CardPurchasePresenter :
    BaseActivityPresenter<CardPurchaseContract.IView, CardPurchaseContract.IRouter>(),
    CardPurchaseContract.IPresenter {

    @Inject
    lateinit var cardProvider: SportCardManager
    @Inject
    lateinit var cardsListStorage: CardListStorage
    @Inject
    lateinit var dataProvider: DataProvider

    /**
     * Stays 0 until the price request succeeds, and updateOrderPrice treats 0 as not yet known.
     */
    private var pricePerSection: Int = 0

    companion object {
        const val SECTION_SIZE = 12
    }

    override fun onCreated() {
        super.onCreated()
        // Must come before the price request below, because dataProvider is lateinit and reading
        // it earlier would throw.
        SWPApp.getDataComponent().inject(this)

        compositeDisposable.add(
            dataProvider.getCardPrice(1)
                .compose(RxUtil.applySingleIoScheduler())
                .subscribe(Consumer {
                    // The price may arrive after cards are already shown, so the total is
                    // recomputed at once.
                    pricePerSection = it.totalPrice
                    updateOrderPrice()
                }, Consumer {
                    Log.e("Error get price", it)
                })
        )
    }

    override fun loadCards() {
        compositeDisposable.add(
            cardProvider.loadSportCards()
                .compose(RxUtil.applySingleIoScheduler())
                .compose(RxUtil.applySingleProgress(router()))
                .subscribe(Consumer {
                    // An empty result only toggles the empty view and does not replace the cards
                    // already passed to the view.
                    if (it.isEmpty()) {
                        view()?.showEmptyView(true)
                    } else {
                        view()?.showEmptyView(false)
                        view()?.showCards(it.toMutableList())
                    }
                }, Consumer {
                    // The empty view appears only when no cards are held, so an earlier list stays
                    // visible. A missing view gives null, which is not 0.
                    if (view()?.getCardSize() == 0) {
                        view()?.showEmptyView(true)
                    }
                    Log.e("Error while loading passport", it)
                })
        )
    }

    override fun updateOrderPrice() {
        val size = view()?.getCardSize() ?: 0
        // For example, 3 cards at 150 show 450. If either value is 0, the last shown price is left
        // unchanged.
        if (size != 0 && pricePerSection != 0) {
            view()?.setOrderPrice(size * pricePerSection)
        }
    }

    override fun addCard(card: SportCard) {
        compositeDisposable.add(
            cardProvider.createSportCard(card)
                .doOnSubscribe { router()?.showProgress(true) }
                .subscribe(Consumer {
                    Log.w("SportCard add successful")
                    loadCards()
                }, Consumer {
                    // Progress is hidden here only on failure. On success, loadCards runs with its
                    // own progress transformer.
                    router()?.showProgress(false)
                    Log.e(it)
                })
        )
    }

    override fun updateCard(card: SportCard) {
        compositeDisposable.add(
            cardProvider.updateSportCard(card)
                .doOnSubscribe { router()?.showProgress(true) }
                .subscribe(Action {
                    Log.w("SportCard update successful")
                    loadCards()
                }, Consumer {
                    router()?.showProgress(false)
                    Log.e(it)
                })
        )
    }

    override fun deleteCard(card: SportCard) {
        compositeDisposable.add(
            cardProvider.removeSportCard(card)
                .subscribe(Action {
                    Log.w("SportCard delete successful")
                    loadCards()
                }, Consumer {
                    Log.e(it)
                })
        )
    }

    override fun onCreateOrderClick(stamps: MutableList<SportCard>) {
        // File URLs and ids are saved as two parallel lists in the same order as stamps.
        cardsListStorage.saveCardList(
            stamps.map { it.fileUrl },
            stamps.map { it.id }
        )
    }


}
