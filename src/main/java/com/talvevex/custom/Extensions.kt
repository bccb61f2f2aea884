/*
 * Helpers that build a Parcelable creator from a lambda and add an Rx disposable to a composite.
 */
package com.talvevex.custom

import android.os.Parcel
import android.os.Parcelable

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

inline fun <reified T : Parcelable> createParcel(
        crossinline createFromParcel: (Parcel) -> T
): Parcelable.Creator<T> =
        object : Parcelable.Creator<T> {
            override fun createFromParcel(source: Parcel): T = createFromParcel(source)
            override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
        }

/**
 * Returns false if the composite is already disposed; in that case this disposable is disposed
 * too.
 */
fun Disposable.add(compositeDisposable: CompositeDisposable): Boolean {
    return compositeDisposable.add(this)
}
