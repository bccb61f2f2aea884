/*
 * Declares the roles for commenting on a moment. The router posts and returns a Single and also
 * saves edits, and the presenter forwards calls to it. The view receives either the saved Comment
 * or, on failure, its own text back.
 */
package com.talvevex.ui.main.moment

import com.talvevex.entity.Comment
import com.talvevex.ui.base.BaseFragmentContract

import io.reactivex.Single

interface CommentFragmentContract {

    interface IView: BaseFragmentContract.IView {
        fun onCommentPostSuccess(comment: Comment)
        fun onCommentPostFail(newComment: String)
    }

    interface IRouter: BaseFragmentContract.IRouter {
        fun postComment(newComment: String, momentId: String): Single<Comment>
        fun saveCommentChanges(comment: Comment)
    }

    interface IPresenter: BaseFragmentContract.IPresenter<IView, IRouter> {
        fun postComment(newComment: String, momentId: String)
        fun saveCommentChanges(comment: Comment)
    }
}
