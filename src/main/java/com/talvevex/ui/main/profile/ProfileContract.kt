/*
 * Declares the profile screen contract. The presenter takes user actions such as loading a
 * profile, following, blocking, liking or deleting moments and reading notes, and reports results
 * through router callbacks. The view handles navigation and logout.
 */
package com.talvevex.ui.main.profile

import com.talvevex.entity.Moment
import com.talvevex.entity.Note
import com.talvevex.entity.UserProfile
import com.talvevex.ui.base.BaseActivityContract

interface ProfileContract {

    interface IRouter : BaseActivityContract.IRouter {

        fun init(isUserAustralian: Boolean)

        /**
         * Load outcomes come as success and fail pairs; this failure carries the Throwable, while
         * onNotesLoadFail carries nothing.
         */
        fun onUserLoadFail(throwable: Throwable)

        fun onUserLoadSuccess(userProfile: UserProfile)

        fun userUnFollowSuccess()

        fun userFollowSuccess()

        fun updateUserProfile()

        fun onNotesLoadSuccess(notes: List<Note>)

        fun onNotesLoadFail()

        fun onUserBlockSuccess()

        fun updateNotificationsCounter(countOfNewNotes: String)

    }

    interface IView : BaseActivityContract.IView {

        fun navigateTo(screen: Int)

        fun navigateToProfile(userId: String)

        fun onLogOut()

    }

    interface IPresenter : BaseActivityContract.IPresenter<IView, IRouter> {

        fun init()

        fun navigateTo(screen: Int)

        fun onLogOutPressed()

        fun loadUser(userId: String)

        fun unfollow(userId: String)

        fun follow(userId: String)

        fun likeMoment(moment: Moment)

        fun loadNotes()

        fun readAllNotes()

        fun blockUser(userId: String)

        fun deleteMoment(moment: Moment, momentsLeft: Int)

    }

}
