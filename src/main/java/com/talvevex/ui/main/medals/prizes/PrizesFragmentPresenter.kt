/*
 * When a view binds, loads the prize list, converts it with Mapper into PrizeListItem rows, and
 * hands either the rows or an error message to the view.
 */
package com.talvevex.ui.main.medals.prizes

import com.talvevex.model.DataProvider
import com.talvevex.model.parse.Mapper
import com.talvevex.ui.base.BaseFragmentPresenter
import com.talvevex.ui.main.medals.prizes.PrizesFragmentContract.IPresenter
import com.talvevex.ui.main.medals.prizes.PrizesFragmentContract.IRouter
import com.talvevex.ui.main.medals.prizes.PrizesFragmentContract.IView
import com.talvevex.util.RxUtil

import javax.inject.Inject

class PrizesFragmentPresenter : BaseFragmentPresenter<IView, IRouter>(), IPresenter {

    /**
     * Injected by PrizesFragment.createPresenter. It must be set before onBindView, or the
     * lateinit access throws.
     */
    @Inject lateinit var model: DataProvider

    override fun onBindView(view: IView) {
        super.onBindView(view)

        // Runs on every bind, so each rebinding fetches the list again.
        uploadData()
    }

    private fun uploadData() {
        // The subscription is held in compositeDisposable. If view() is null when the result
        // arrives, the result is dropped.
        compositeDisposable.add(model.prizeList
                .compose(RxUtil.applySingleIoScheduler())
                .compose(RxUtil.applySingleProgress(router()))
                .subscribe({

                    view()?.setData(Mapper.convertToPrizeListItem(it))

                }, {

                    // A throwable with no message falls back to fixed text.
                    view()?.onLoadFail(it.message ?: "loading prizes failed")
                }))
    }

}
