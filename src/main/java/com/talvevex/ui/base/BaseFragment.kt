/*
 * Fragment base whose compositeSubscription is cleared in onDestroyView, so subscriptions end with
 * the fragment's view rather than with the fragment itself.
 */
package com.talvevex.ui.base

import com.talvevex.core.AbstractContract
import com.talvevex.core.AbstractFragment

import io.reactivex.disposables.CompositeDisposable

abstract class BaseFragment<V : AbstractContract.IView, R : AbstractContract.IRouter, P : AbstractContract.IPresenter<V, R>>
    : AbstractFragment<V, R, P>(), BaseFragmentContract.IView {

    protected val compositeSubscription: CompositeDisposable = CompositeDisposable()

    override fun onDestroyView() {
        compositeSubscription.clear()
        super.onDestroyView()
    }
}
