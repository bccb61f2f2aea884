/*
 * Declares the view, presenter and router roles for a feed screen: the presenter takes load and
 * like requests, and the router is told of their outcomes.
 */
package com.talvevex.ui.main.feed

import com.talvevex.entity.Moment
import com.talvevex.ui.base.BaseFragmentContract

interface FeedFragmentContract {
    interface IView : BaseFragmentContract.IView {

    }

    interface IPresenter : BaseFragmentContract.IPresenter<IView, IRouter> {
        fun loadMoments(feedType: Int, fromRefresh: Boolean)
        fun likeMoment(moment: Moment)
    }

    interface IRouter : BaseFragmentContract.IRouter {
        fun onMomentsLoadFromFragmentSuccess(feedType: Int, fromRefresh: Boolean)
        fun onMomentLiked(moment : Moment)
    }
}
