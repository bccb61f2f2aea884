/*
 * Activity base that layers disposable cleanup, keyboard hiding, bar-height lookup and an
 * app-update prompt over AbstractActivity. onStop dismisses and drops the dialog created by
 * onApplicationNeedUpdate. onDestroy clears the subscription container that subclasses fill.
 */
package com.talvevex.ui.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager

import com.talvevex.core.AbstractActivity
import com.talvevex.core.AbstractContract
import com.talvevex.custom.UpdateApplicationListener
import com.talvevex.util.openMarket
import com.talvevex.util.showDialog

import io.reactivex.disposables.CompositeDisposable

abstract class BaseActivity<V : AbstractContract.IView, R : AbstractContract.IRouter, P : AbstractContract.IPresenter<V, R>>
    : AbstractActivity<V, R, P>(), BaseActivityContract.IView, BaseActivityContract.IRouter, BaseFragmentContract.IRouter, UpdateApplicationListener {

    /**
     * Set by onApplicationNeedUpdate so onStop can dismiss it; null before the prompt and after
     * onStop.
     */
    private var updateDialog: Dialog? = null

    /**
     * Cleared, not disposed, in onDestroy, so the container stays usable afterwards.
     */
    protected val compositeSubscription: CompositeDisposable = CompositeDisposable()

    override fun onStop() {
        updateDialog?.dismiss()
        updateDialog = null

        super.onStop()
    }

    override fun onDestroy() {
        compositeSubscription.clear()
        super.onDestroy()
    }

    protected fun minimizeKeyboard() {
        val view = this.currentFocus
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (view != null) {
            manager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * @return actionBar height or 0
     */
    protected fun getActionBarHeight(): Int {
        // The measured bar height is 0 when there is no support action bar or it has not been laid
        // out yet.
        var actionBarHeight = supportActionBar?.height ?: 0

        // Get ActionBar height via TypedValue
        if (actionBarHeight == 0) {
            val tv = TypedValue()
            // Falls back to the theme's actionBarSize in pixels for this display; stays 0 if it
            // does not resolve.
            if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
            }
        }
        return actionBarHeight
    }

    protected fun getStatusBarHeight(): Int {
        var statusBarHeight = 0
        // getIdentifier returns 0 when the platform dimension is absent, which leaves the result
        // at 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        return statusBarHeight
    }

    override fun onApplicationNeedUpdate() {
        val msgId = resources.getIdentifier("dialog_update_app_msg", "string", packageName)
        val btnCancelId = resources.getIdentifier("dialog_update_btn_cancel", "string", packageName)
        val btnUpdateId = resources.getIdentifier("dialog_update_btn_update", "string", packageName)

        // One listener opens the market and the other finishes the activity; showDialog decides
        // which button gets which.
        updateDialog = showDialog(null, getString(msgId),
                getString(btnCancelId), getString(btnUpdateId),
                DialogInterface.OnClickListener { dialog, which -> openMarket() },
                DialogInterface.OnClickListener { dialog, which -> finish() }
        )
    }

}
