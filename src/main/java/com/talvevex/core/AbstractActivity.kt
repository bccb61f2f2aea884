/*
 * Base activity that creates a presenter, runs its first-time setup only once, and ties presenter
 * bindings to the activity lifecycle. The router is bound from onCreate to onDestroy, and the view
 * only from onStart to onStop.
 */
package com.talvevex.core

import android.os.Bundle
import android.support.v7.app.AppCompatActivity

abstract class AbstractActivity<V : AbstractContract.IView, R : AbstractContract.IRouter, P : AbstractContract.IPresenter<in V, in R>> :
        AppCompatActivity(), AbstractContract.IView, AbstractContract.IRouter {

    protected lateinit var presenter: P

    protected abstract fun createPresenter(savedInstanceState: Bundle?): P

    protected abstract fun bindLayout()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isNew stays true until onCreated has run, so a presenter already marked not new skips
        // setup.
        presenter = createPresenter(savedInstanceState)
        if (presenter.isNew()) {
            presenter.onCreated()
            presenter.setNew(false)
        }
        bindLayout()
        // The subclass must itself implement R and V, because this activity is passed as both.
        presenter.bindRouter(this as R)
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
