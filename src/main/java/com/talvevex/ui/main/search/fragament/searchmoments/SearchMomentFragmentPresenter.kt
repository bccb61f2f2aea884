/*
 * Forwards each moment like straight to the router without touching the view; with no bound router
 * the like is dropped.
 */
package com.talvevex.ui.main.search.fragament.searchmoments

import com.talvevex.entity.Moment
import com.talvevex.ui.base.BaseFragmentPresenter

class SearchMomentFragmentPresenter :
    BaseFragmentPresenter<SearchMomentFragmentContract.IView, SearchMomentFragmentContract.IRouter>(),
    SearchMomentFragmentContract.IPresenter {

    override fun likeMoment(moment: Moment) {
        router()?.onMomentLiked(moment)
    }
}
