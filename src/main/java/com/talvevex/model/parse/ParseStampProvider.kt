/*
 * Stores and reads Stamp records for the current Parse user, wrapping each Parse SDK background
 * call in an RxJava Single or Completable. Reads query the "Stamp" class for the user's stamps
 * whose status is not "is_paid", include the linked "feed" object, and convert the results with
 * Mapper. Writes first fetch the object they act on: a "Feed" moment when adding, or the "Stamp"
 * itself when updating or removing. They then save or delete it in a nested callback that ends the
 * emitter. In every lookup callback, a null result with no exception becomes a ParseException with
 * "Unknown error", so the stream always terminates.
 */
package com.talvevex.model.parse

import com.parse.ParseException
import com.parse.ParseFile
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import com.parse.SaveCallback
import com.talvevex.entity.Stamp
import com.talvevex.model.StampManager
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ua.at.tsvetkov.util.Log
import java.io.File

/**
 * Implements StampManager against the Parse backend; it has no fields, and every method reads the
 * current user from ParseUser itself.
 */
class ParseStampProvider : StampManager {

    override fun loadStamps(): Single<List<Stamp>> {
        // The user is read when loadStamps is called, not on subscribe, so a Single built before
        // logout still queries with the earlier user.
        val currentUser = ParseUser.getCurrentUser()

        // The query runs only on subscribe, and again on each new subscription; observeOn moves
        // the Mapper conversion onto the io scheduler, off the Parse callback thread.
        return Single.create<List<ParseObject>> { singleSubscriber ->
            ParseQuery.getQuery<ParseObject>("Stamp").whereEqualTo("user", currentUser).whereNotEqualTo("status", "is_paid").include("feed").orderByDescending("createdAt")
                .findInBackground { list, e ->
                    if (e == null && list != null) {
                        singleSubscriber.onSuccess(list)
                    } else if (e != null) {
                        Log.e("Can't load user1s stamp", e)
                        singleSubscriber.onError(e)
                    } else {
                        Log.e("Can't load user1s stamp Unknown error")
                        singleSubscriber.onError(ParseException(Exception("Unknown error")))
                    }
                }
        }.observeOn(Schedulers.io())
            .flatMap { parseStamps -> Single.just(Mapper.convertToStamp(parseStamps)) }
    }

    /**
     * Returns a list, not a single item: because of the objectId filter it holds zero or one
     * stamp, and a stamp that is missing, paid or owned by another user yields an empty list
     * rather than an error.
     */
    override fun loadStamp(stampId: String): Single<List<Stamp>> {
        val currentUser = ParseUser.getCurrentUser()
        return Single.create<List<ParseObject>> { singleSubscriber ->
            ParseQuery.getQuery<ParseObject>("Stamp").whereEqualTo("user", currentUser).whereNotEqualTo("status", "is_paid").whereEqualTo("objectId", stampId).include("feed")
                .findInBackground { list, e ->
                    if (e == null && list != null) {
                        singleSubscriber.onSuccess(list)
                    } else if (e != null) {
                        Log.e("Can't load user1s stamp", e)
                        singleSubscriber.onError(e)
                    } else {
                        Log.e("Can't load user1s stamp Unknown error")
                        singleSubscriber.onError(ParseException(Exception("Unknown error")))
                    }
                }
        }.observeOn(Schedulers.io())
            .flatMap { parseStamps -> Single.just(Mapper.convertToStamp(parseStamps)) }
    }

    /**
     * The stamp is fetched by id without a user filter; ownership is checked afterwards, before
     * anything is deleted.
     */
    override fun removeStamp(stamp: Stamp): Completable {
        val currentUser = ParseUser.getCurrentUser()
        return Completable.create { completableSubscriber ->
            val query = ParseQuery.getQuery<ParseObject>("Stamp")
            query.getInBackground(stamp.id) { parseStamp, e ->
                if (e == null && parseStamp != null) {
                    // Compares objectIds rather than objects, so any fetched copy of the same user
                    // matches; on a mismatch the stream errors and nothing is deleted.
                    if (currentUser.objectId == parseStamp.getParseObject("user").objectId) {
                        parseStamp.deleteInBackground { deleteError ->
                            if (deleteError == null) {
                                completableSubscriber.onComplete()
                            } else {
                                // The original delete error is replaced with a generic
                                // ParseException, so callers see the same message here as for an
                                // ownership mismatch.
                                completableSubscriber.onError(ParseException(Exception("Can`t delete stamp")))
                            }
                        }
                    } else {
                        completableSubscriber.onError(ParseException(Exception("Can`t delete stamp")))
                    }
                } else if (e != null) {
                    Log.e("Can't get user stamp", e)
                    completableSubscriber.onError(e)
                } else {
                    Log.e("Can't get user stamp Unknown error")
                    completableSubscriber.onError(ParseException(Exception("Unknown error")))
                }
            }
        }
    }

    /**
     * Runs in two steps: fetch the Feed moment by momentId, then createStamp builds and saves the
     * new stamp pointing at it.
     */
    override fun addStamp(momentId: String, stamp: Stamp, imgFile: File, imgType: String): Completable {
        return Completable.create { completableSubscriber ->
            val query = ParseQuery.getQuery<ParseObject>("Feed")
            query.getInBackground(momentId) { parseMoment, e ->
                if (parseMoment != null && e == null) {
                    // imgType is passed to ParseFile as the content type of the image file.
                    createStamp(parseMoment, stamp, ParseFile(imgFile, imgType), completableSubscriber)
                } else if (e != null) {
                    Log.e("Can't get moment for stamp", e)
                    completableSubscriber.onError(e)
                } else {
                    Log.e("Can't get moment for  stamp Unknown error")
                    completableSubscriber.onError(ParseException(Exception("Unknown error")))
                }
            }
        }

    }

    /**
     * Overwrites only text, font type, font colour and image on the existing stamp; user, feed,
     * location and status are left as they were.
     */
    override fun updateStamp(momentId: String, stamp: Stamp, imgFile: File, imgType: String): Completable {
        return Completable.create { completableSubscriber ->
            val query = ParseQuery.getQuery<ParseObject>("Stamp")
            query.getInBackground(stamp.id) { parseStamp, e ->
                if (parseStamp != null && e == null) {
                    parseStamp.put("text", stamp.text)
                    parseStamp.put("fonttype", stamp.fontType)
                    parseStamp.put("fontcolor", stamp.fontColor)
                    parseStamp.put("stamp", ParseFile(imgFile, imgType))
                    parseStamp.saveInBackground { saveError ->
                        if (saveError == null) {
                            completableSubscriber.onComplete()
                        } else {
                            Log.e("Can't update stamp", saveError)
                            completableSubscriber.onError(saveError)
                        }
                    }
                } else if (e != null) {
                    Log.e("Can't stamp for update", e)
                    completableSubscriber.onError(e)
                } else {
                    Log.e("Can't get stamp  for update Unknown error")
                    completableSubscriber.onError(ParseException(Exception("Unknown error")))
                }
            }
        }
    }

    /**
     * Marks every listed stamp "is_paid", which removes them from later loadStamps and loadStamp
     * results; ids with no matching object are simply skipped.
     */
    override fun updateStampStatus(stampIds: List<String>): Completable {
        return Completable.create { completableSubscriber: CompletableEmitter ->
            val query: ParseQuery<ParseObject> = ParseQuery.getQuery<ParseObject>("Stamp")
            query.whereContainedIn("objectId", stampIds)
                .findInBackground { list, e ->
                    if (list != null && e == null) {
                        // The status is changed on all fetched objects first, then a single
                        // saveAllInBackground call reports one success or one error for the whole
                        // batch.
                        list.forEach { parseStamp -> parseStamp.put("status", "is_paid") }
                        ParseObject.saveAllInBackground(list, SaveCallback { saveError ->
                            if (saveError == null) {
                                completableSubscriber.onComplete()
                            } else {
                                Log.e("Can't update stamps status", saveError)
                                completableSubscriber.onError(saveError)
                            }
                        })
                    } else if (e != null) {
                        Log.e("Can't stamp for update", e)
                        completableSubscriber.onError(e)
                    } else {
                        Log.e("Can't get stamp  for update Unknown error")
                        completableSubscriber.onError(ParseException(Exception("Unknown error")))
                    }
                }
        }
    }

    /**
     * Completes the caller's emitter only from the save callback, so addStamp's Completable stays
     * pending until the upload ends; location is always stored as an empty string.
     */
    private fun createStamp(parseMoment: ParseObject, stamp: Stamp, parseFile: ParseFile, completableSubscriber: CompletableEmitter) {
        val currentUser = ParseUser.getCurrentUser()
        val parseStamp = ParseObject.create("Stamp")
        parseStamp.put("user", currentUser)
        parseStamp.put("text", stamp.text)
        parseStamp.put("fonttype", stamp.fontType)
        parseStamp.put("fontcolor", stamp.fontColor)
        parseStamp.put("location", "")
        parseStamp.put("feed", parseMoment)
        parseStamp.put("stamp", parseFile)
        parseStamp.saveInBackground { e ->
            if (e == null) {
                completableSubscriber.onComplete()
            } else {
                completableSubscriber.onError(e)
            }
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: ParseStampProvider? = null

        val stampProvider: ParseStampProvider
            get() = INSTANCE ?: synchronized(this) {
                ParseStampProvider().also { INSTANCE = it }
            }
    }
}
