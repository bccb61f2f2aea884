package com.talvevex.ui.main.moment

import com.talvevex.entity.Comment
import com.talvevex.ui.base.BaseFragmentPresenter
import com.talvevex.ui.main.moment.CommentFragmentContract.IPresenter
import com.talvevex.ui.main.moment.CommentFragmentContract.IRouter
import com.talvevex.ui.main.moment.CommentFragmentContract.IView
import com.talvevex.util.RxUtil

class CommentFragmentPresenter : BaseFragmentPresenter<IView, IRouter>(), IPresenter {

    override fun postComment(newComment: String, momentId: String) {
        // The empty error handler stops a failed post from reaching RxJava's global error handler.
        // Only success is reported to the view.
        compositeDisposable.add(router()?.postComment(newComment, momentId)
                ?.compose(RxUtil.applySingleIoScheduler())
                ?.subscribe({ comment ->
                    view()?.onCommentPostSuccess(comment)

                }, {})!!)
    }

    /**
     * Passed straight to the router, without scheduling or a result.
     */
    override fun saveCommentChanges(comment: Comment) {
        router()?.saveCommentChanges(comment)
    }
}
