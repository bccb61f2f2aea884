/*
 * Activity presenter with no members of its own beyond its base class.
 */
package com.talvevex.ui.main.following

import com.talvevex.ui.base.BaseActivityPresenter

class FollowingActivityPresenter :
        BaseActivityPresenter<FollowingActivityContract.IView, FollowingActivityContract.IRouter>(),
        FollowingActivityContract.IPresenter
