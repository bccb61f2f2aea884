/*
 * Contract pairing a presenter with a view and a router, both progress views, plus a flag
 * recording whether first-time setup ran.
 */
package com.talvevex.core

import com.talvevex.custom.ProgressView

interface AbstractContract {
    interface IRouter : ProgressView
    interface IView : ProgressView

    interface IPresenter<in V : IView, in R : IRouter> {

        fun isNew(): Boolean

        fun setNew(isNew: Boolean)

        fun onCreated()

        fun bindView(view: V)

        fun unbindView()

        fun bindRouter(router: R)

        fun unbindRouter()
    }
}
