/*
 * Defines how the following list's view, presenter and router talk: the presenter loads, refreshes
 * and follows users and pushes rows or error text to the view, while the router opens profiles and
 * records that something changed.
 */
package com.talvevex.ui.main.following

import com.talvevex.ui.base.BaseFragmentContract

interface FollowingFragmentContract {
    interface IView : BaseFragmentContract.IView {
        fun setData(items: List<FollowingListItem>)
        fun onLoadFail(message: String)
    }

    interface IPresenter : BaseFragmentContract.IPresenter<IView, IRouter> {
        fun getCurrentUserId(): String
        fun isMyFollowing(): Boolean
        fun loadFollowingUsers()
        fun followUser(item: FollowingListItem)
        fun showUserProfile(userId: String)
        fun refreshList()

    }

    interface IRouter : BaseFragmentContract.IRouter {

        fun goToProfileActivity(userId: String)
        /**
         * Marks that the list changed, so the host can report it to its caller.
         */
        fun setChanged()
    }
}
