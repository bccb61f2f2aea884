/*
 * No-op presenter base for activities: every lifecycle and Bundle hook is empty except
 * onUnbindRouter, so subscriptions in compositeDisposable last until the router unbinds.
 */
package com.talvevex.ui.base

import android.os.Bundle

import com.talvevex.core.AbstractPresenter

open class BaseActivityPresenter<V : BaseActivityContract.IView, R : BaseActivityContract.IRouter>
    : AbstractPresenter<V, R>(), BaseActivityContract.IPresenter<V, R> {

    protected val compositeDisposable: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()
    override fun onCreated() {

    }

    override fun onBindView(view: V) {

    }

    override fun onBindRouter(router: R) {

    }

    override fun onUnbindView() {

    }

    override fun onUnbindRouter() {
        // Clearing leaves the container usable if a router binds again.
        compositeDisposable.clear()
    }

    override fun writeTo(bundle: Bundle) {

    }

    override fun readFrom(bundle: Bundle) {

    }

}
