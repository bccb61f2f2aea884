/*
 * Small view and context helpers: list setup with a linear layout, price text, visibility changes,
 * keyboard dismissal, a two-button dialog, and opening the app's store page.
 */
package com.talvevex.util

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * orientation takes a LinearLayoutManager constant such as VERTICAL or HORIZONTAL; items are never
 * laid out in reverse.
 */
fun RecyclerView.initList(adapter: RecyclerView.Adapter<*>, orientation: Int) {
    this.layoutManager = LinearLayoutManager(this.context, orientation, false).apply {
        isSmoothScrollbarEnabled = true
    }

    this.adapter = adapter
}

/**
 * A price in cents as Australian dollars: 2500 gives "25 $AUD" and 1999 gives "19.99 $AUD".
 */
fun Int.centsAsAud(): String =
    (if (this % 100 == 0) "${this / 100}" else String.format("%.2f", this / 100f)) + " \$AUD"

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.hide() {
    // INVISIBLE keeps the view's space in the layout, while gone removes it from layout.
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

/**
 * Returns null and does nothing when no view has focus; otherwise returns whether the keyboard was
 * hidden.
 */
fun Activity.hideKeyboard() = currentFocus?.let {
    val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(it.windowToken, 0)
}

fun Context.showDialog(title: String?, message: String?, cancelBtnTitle: String, okBtnTitle: String,
               okListener: DialogInterface.OnClickListener, cancelListener: DialogInterface.OnClickListener?): Dialog {
    val dialog = AlertDialog.Builder(this).create()
    // A null or empty title leaves the dialog without a title.
    title?.let { if (it.isNotEmpty()) dialog.setTitle(it) }
    // The back key cannot close the dialog, so only its buttons can.
    dialog.setCancelable(false)
    message?.let { dialog.setMessage(it) }
    dialog.setButton(AlertDialog.BUTTON_POSITIVE, okBtnTitle, okListener)
    // A null cancelListener still shows the button, which then only dismisses the dialog.
    dialog.setButton(Dialog.BUTTON_NEGATIVE, cancelBtnTitle, cancelListener)
    dialog.show()
    return dialog
}

fun Context.openMarket() {
    val appPackageName = packageName
    try {
        // Tries the market scheme first; if no app handles it, the catch opens the web store page
        // for the same package.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
    } catch (anfe: ActivityNotFoundException) {
        startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
    }
}
