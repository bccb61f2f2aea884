/*
 * Role interfaces for the following screen's activity; they add nothing to the base contract.
 */
package com.talvevex.ui.main.following

import com.talvevex.ui.base.BaseActivityContract

interface FollowingActivityContract {
    interface IView : BaseActivityContract.IView

    interface IPresenter : BaseActivityContract.IPresenter<IView, IRouter>

    interface IRouter : BaseActivityContract.IRouter
}
