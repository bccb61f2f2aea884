/*
 * Presenter that does no loading or liking itself and hands each request straight to the router,
 * reporting success at once; when router() yields null, the request is dropped.
 */
package com.talvevex.ui.main.feed

import com.talvevex.entity.Moment
import com.talvevex.ui.base.BaseFragmentPresenter

class FeedFragmentPresenter :
        BaseFragmentPresenter<FeedFragmentContract.IView, FeedFragmentContract.IRouter>(),
        FeedFragmentContract.IPresenter {

    override fun loadMoments(feedType: Int, fromRefresh: Boolean) {
        router()?.onMomentsLoadFromFragmentSuccess(feedType, fromRefresh)
    }

    override fun likeMoment(moment: Moment) {
        router()?.onMomentLiked(moment)
    }
}
