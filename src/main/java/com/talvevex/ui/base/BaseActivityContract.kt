/*
 * Empty marker interfaces typing activity views, routers and presenters over AbstractContract.
 */
package com.talvevex.ui.base

import com.talvevex.core.AbstractContract

interface BaseActivityContract {

    interface IRouter : AbstractContract.IRouter {
    }

    interface IView : AbstractContract.IView {
    }

    interface IPresenter<V : IView, R : IRouter> : AbstractContract.IPresenter<V, R> {
    }
}
