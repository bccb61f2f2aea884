/*
 * Base presenter that holds its view and router only through weak references, so a presenter kept
 * in a ViewModel does not keep a destroyed screen alive. Each bind or unbind stores or clears the
 * reference and then calls the matching subclass hook.
 */
package com.talvevex.core

import java.lang.ref.WeakReference

abstract class AbstractPresenter<V : AbstractContract.IView, R : AbstractContract.IRouter> :
        ParcelableViewModel(), AbstractContract.IPresenter<V, R> {

    private var view: WeakReference<V>? = null
    private var router: WeakReference<R>? = null
    private var isNew = true

    /**
     * Returns null when unbound or once the router has been garbage collected, so callers must
     * handle null.
     */
    protected fun router(): R? {
        return router?.get()
    }

    protected fun view(): V? {
        return view?.get()
    }

    override fun isNew(): Boolean {
        return this.isNew
    }

    override fun setNew(isNew: Boolean) {
        this.isNew = isNew
    }

    final override fun bindRouter(router: R) {
        this.router = WeakReference(router)
        onBindRouter(router)
    }

    override fun unbindRouter() {
        router = null
        onUnbindRouter()
    }

    override fun bindView(view: V) {
        this.view = WeakReference(view)
        onBindView(view)
    }

    override fun unbindView() {
        view = null
        onUnbindView()
    }

    protected abstract fun onUnbindRouter()

    protected abstract fun onBindView(view: V)

    protected abstract fun onUnbindView()

    protected abstract fun onBindRouter(router: R)

    abstract override fun onCreated()
}
