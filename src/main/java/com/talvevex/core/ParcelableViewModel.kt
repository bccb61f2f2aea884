/*
 * ViewModel whose subclasses write and read their state through a Bundle.
 */
package com.talvevex.core

import android.arch.lifecycle.ViewModel
import android.os.Bundle

abstract class ParcelableViewModel : ViewModel() {
    abstract fun writeTo(bundle: Bundle)
    abstract fun readFrom(bundle: Bundle)
}
