/*
 * Declares the search-moments fragment contract: the presenter passes a moment like to the router,
 * and the view adds no methods.
 */
package com.talvevex.ui.main.search.fragament.searchmoments

import com.talvevex.entity.Moment
import com.talvevex.ui.base.BaseFragmentContract

interface SearchMomentFragmentContract {

    interface IRouter : BaseFragmentContract.IRouter {

        fun onMomentLiked(moment: Moment)

    }

    interface IView : BaseFragmentContract.IView {

    }

    interface IPresenter : BaseFragmentContract.IPresenter<IView, IRouter> {

        fun likeMoment(moment: Moment)

    }

}
