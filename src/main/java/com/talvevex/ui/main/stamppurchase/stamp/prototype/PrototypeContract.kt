/*
 * Contract for the screen that lists moments: loadMoments results come back through the router's
 * onMomentsLoaded, and the view can move to card or stamp creation for a chosen moment and user.
 */
package com.talvevex.ui.main.stamppurchase.stamp.prototype

import com.talvevex.entity.Moment
import com.talvevex.entity.Type
import com.talvevex.ui.base.BaseActivityContract

interface PrototypeContract {

    interface IView : BaseActivityContract.IView {
        fun navigateToCreateCard(momentId: String, currentUserId: String)
        fun navigateToCreateStamp(momentId: String, currentUserId: String)
    }

    interface IPresenter : BaseActivityContract.IPresenter<IView, IRouter> {
        fun loadMoments()
        fun onMomentClicked(moment: Moment)
        fun setType(type: Type)
    }

    interface IRouter : BaseActivityContract.IRouter {
        fun onMomentsLoaded(moments: List<Moment>)
    }
}
