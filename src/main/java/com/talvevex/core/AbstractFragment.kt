/*
 * Fragment counterpart of the base activity. The presenter is created and set up once in onCreate,
 * and bound to this fragment as view from onStart to onStop. The host activity is bound as router
 * from onActivityCreated until onDestroy.
 */
package com.talvevex.core

import android.os.Bundle
import android.support.v4.app.Fragment

abstract class AbstractFragment<V : AbstractContract.IView, R : AbstractContract.IRouter, P : AbstractContract.IPresenter<in V, in R>> :
        Fragment(), AbstractContract.IView, AbstractContract.IRouter {

    protected lateinit var presenter: P

    protected abstract fun createPresenter(savedInstanceState: Bundle?): P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = createPresenter(savedInstanceState)
        if (presenter.isNew()) {
            presenter.onCreated()
            presenter.setNew(false)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The host activity must implement R. The cast happens here, after attachment, so
        // requireActivity has an activity to return.
        presenter.bindRouter(requireActivity() as R)
    }

    override fun onStart() {
        super.onStart()
        presenter.bindView(this as V)
    }

    override fun onStop() {
        super.onStop()
        presenter.unbindView()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unbindRouter()
    }
}
