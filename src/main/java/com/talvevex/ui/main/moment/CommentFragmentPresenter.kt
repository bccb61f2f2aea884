/*
 * Forwards comment actions from the view to the router. A post runs on the IO scheduler, and its
 * outcome is reported to the view.
 */
package com.talvevex.ui.main.moment

import com.talvevex.entity.Comment
import com.talvevex.ui.base.BaseFragmentPresenter
import com.talvevex.ui.main.moment.CommentFragmentContract.IPresenter
import com.talvevex.ui.main.moment.CommentFragmentContract.IRouter
import com.talvevex.ui.main.moment.CommentFragmentContract.IView
import com.talvevex.util.RxUtil

class CommentFragmentPresenter : BaseFragmentPresenter<IView, IRouter>(), IPresenter {

    /**
     * router() must be non-null here, otherwise the !! throws a NullPointerException before any
     * subscription is added.
     */
    override fun postComment(newComment: String, momentId: String) {
        // A failed post hands its text back to the view, which the send had cleared.
        compositeDisposable.add(router()?.postComment(newComment, momentId)
                ?.compose(RxUtil.applySingleIoScheduler())
                ?.subscribe({ comment ->
                    view()?.onCommentPostSuccess(comment)

                }, { view()?.onCommentPostFail(newComment) })!!)
    }

    /**
     * Passed straight through, with no scheduler and no result. When router() is null, nothing
     * happens.
     */
    override fun saveCommentChanges(comment: Comment) {
        router()?.saveCommentChanges(comment)
    }
}
