/*
 * No-op presenter base for fragments, differing from the activity one in clearing
 * compositeDisposable in onUnbindView, which ties subscriptions to the view binding.
 */
package com.talvevex.ui.base

import android.os.Bundle

import com.talvevex.core.AbstractPresenter

open class BaseFragmentPresenter<V : BaseFragmentContract.IView, C : BaseFragmentContract.IRouter>
    : AbstractPresenter<V, C>(), BaseFragmentContract.IPresenter<V, C> {

    protected val compositeDisposable: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()

    override fun onCreated() {

    }

    override fun onBindView(view: V) {

    }

    override fun onBindRouter(router: C) {

    }

    override fun onUnbindView() {
        // Clearing keeps the container reusable for the next bound view.
        compositeDisposable.clear()
    }

    override fun onUnbindRouter() {

    }

    override fun writeTo(bundle: Bundle) {

    }

    override fun readFrom(bundle: Bundle) {

    }
}
