/*
 * Declares RxJava operations on Stamp records. It covers loading all or by id, both emitting
 * lists; adding or updating a stamp under a moment with an image file and type string; bulk status
 * updates; and removal.
 */
package com.talvevex.model

import com.talvevex.entity.Stamp

import io.reactivex.Completable
import io.reactivex.Single

import java.io.File

interface StampManager {
    fun loadStamps(): Single<List<Stamp>>
    fun loadStamp(stampId: String): Single<List<Stamp>>
    fun addStamp(
        momentId: String,
        stamp: Stamp,
        imgFile: File,
        imgType: String
    ): Completable

    fun updateStamp(
        momentId: String,
        stamp: Stamp,
        imgFile: File,
        imgType: String
    ): Completable

    fun updateStampStatus(stampIds: List<String>): Completable
    fun removeStamp(stamp: Stamp): Completable
}
