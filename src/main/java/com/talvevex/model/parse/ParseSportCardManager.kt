/*
 * Stores, reads and deletes SportCard records in the Parse backend, wrapping each callback-based
 * Parse request in an RxJava Single or Completable. Each method builds a query, runs it with a
 * background callback, and turns the callback result into a success or error. Both load methods
 * return only the current user's cards whose status is not "is_paid". Once updateSportCardsStatus
 * marks cards as paid, they drop out of those results. Creating a card first fetches the Feed
 * object it points to, then hands off to the internal overload that saves the new record.
 */
package com.talvevex.model.parse

import com.parse.ParseException
import com.parse.ParseFile
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import com.talvevex.entity.SportCard
import com.talvevex.model.SportCardManager
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import ua.at.tsvetkov.util.Log

class ParseSportCardManager : SportCardManager {

    companion object {
        /**
         * Volatile so that a manager stored under the lock is seen by threads that read it without
         * the lock.
         */
        @Volatile
        private var INSTANCE: SportCardManager? = null

        /**
         * Reads the stored manager without locking; only when it is still null does it lock on the
         * companion object, build a manager and store it.
         */
        val sportCardProvider: SportCardManager
            get() {
                return INSTANCE ?: synchronized(this) {
                    ParseSportCardManager().also {
                        INSTANCE = it
                    }
                }
            }
    }

    /**
     * Finds one card by objectId, but only if it belongs to the current user and is not paid. A
     * card that fails either filter produces an empty list, not an error.
     */
    override fun loadSportCard(id: String): Single<List<SportCard>> {

        val user = ParseUser.getCurrentUser()

        // The emitter gets raw ParseObjects. The observeOn(Schedulers.io()) below moves conversion
        // to SportCard off the Parse callback thread.
        return Single.create<List<ParseObject>> { singleSubscriber ->
            ParseQuery.getQuery<ParseObject>("SportCard")
                    .whereEqualTo("user", user)
                    .whereNotEqualTo("status", "is_paid")
                    .whereEqualTo("objectId", id)
                    .include("user")
                    .findInBackground { list, e ->
                        when {
                            // The when in each callback handles three cases: a result, a Parse
                            // error, or neither. The third case still ends the stream, with a
                            // synthetic "Unknown error" ParseException.
                            e == null && list != null -> singleSubscriber.onSuccess(list)
                            e != null -> {
                                Log.e("Can't load user1s card", e)
                                singleSubscriber.onError(e)
                            }
                            else -> {
                                Log.e("Can't load user1s card Unknown error")
                                singleSubscriber.onError(ParseException(Exception("Unknown error")))
                            }
                        }
                    }
        }.observeOn(Schedulers.io())
                .flatMap { parseStamps ->
                    val moments = Mapper.convertToSportCards(parseStamps)
                    // Mapper.convertToSportCards already returns a value, so the result is wrapped
                    // back into a Single for flatMap.
                    Single.just(moments)
                }
    }

    /**
     * Lists the current user's unpaid cards, newest first by createdAt. The onErrorResumeNext at
     * the end turns any failure into an empty list, so callers cannot tell a failed request from
     * having no cards.
     */
    override fun loadSportCards(): Single<List<SportCard>> {
        return Single.create<List<SportCard>> { singleSubscriber ->
            ParseQuery.getQuery<ParseObject>("SportCard")
                    .whereEqualTo("user", ParseUser.getCurrentUser())
                    .whereNotEqualTo("status", "is_paid")
                    .include("user")
                    .orderByDescending("createdAt")
                    .findInBackground { list, e ->

                        when {
                            // Unlike loadSportCard, conversion here runs directly inside the Parse
                            // callback.
                            e == null && list != null -> {
                                singleSubscriber.onSuccess(Mapper.convertToSportCards(list))
                            }
                            e != null -> {
                                Log.e("Can't get sportCards", e)
                                singleSubscriber.onError(e)
                            }
                            else -> {
                                Log.e("Can't get sportCards. Unknown error")
                                singleSubscriber.onError(ParseException(Exception("Unknown error")))
                            }
                        }
                    }
        }.onErrorResumeNext { Single.just(ArrayList()) }
    }

    /**
     * Emits the objectId of the newly saved card. data.feedId must name an existing Feed object;
     * if the lookup fails, nothing is saved and the error is passed on.
     */
    override fun createSportCard(data: SportCard): Single<String> {

        return Single.create<String> { singleSubscriber ->
            ParseQuery.getQuery<ParseObject>("Feed")
                    .getInBackground(data.feedId) { parseMoment, e ->
                        when {
                            // The three-argument call resolves to the internal overload, which
                            // does the saving and ends the Single itself.
                            parseMoment != null && e == null -> createSportCard(parseMoment, data, singleSubscriber)
                            e != null -> {
                                Log.e("Can't get moment for card", e)
                                singleSubscriber.onError(e)
                            }
                            else -> {
                                Log.e("Can't get moment for  card Unknown error")
                                singleSubscriber.onError(ParseException(Exception("Unknown error")))
                            }
                        }
                    }
        }

    }

    /**
     * Marks every card whose objectId is in cardIds as paid, with no check on the owning user. The
     * Completable finishes only after one batch save of all matched cards succeeds.
     */
    override fun updateSportCardsStatus(cardIds: List<String>): Completable {
        return Completable.create { completableSubscriber ->
            ParseQuery.getQuery<ParseObject>("SportCard")
                    .whereContainedIn("objectId", cardIds)
                    .findInBackground { list, parseException ->
                        when {
                            list != null && parseException == null -> {
                                // map is used only for its side effect of setting the status on
                                // each fetched object; the list it returns is discarded.
                                list.map { card -> card.put("status", "is_paid") }
                                // One saveAllInBackground call means a single callback reports the
                                // outcome for the whole list.
                                ParseObject.saveAllInBackground(
                                        list
                                ) { e ->
                                    if (e == null) {
                                        completableSubscriber.onComplete()
                                    } else {
                                        Log.e("Can't update sport cards status", e)
                                        completableSubscriber.onError(e)
                                    }
                                }
                            }
                            parseException != null -> {
                                Log.e("Can't sport cards for update", parseException)
                                completableSubscriber.onError(parseException)
                            }
                            else -> {
                                Log.e("Can't get sport cards for update Unknown error")
                                completableSubscriber.onError(ParseException(Exception("Unknown error")))
                            }
                        }
                    }
        }

    }

    /**
     * Builds and saves a new SportCard that points to the given Feed object and to the current
     * user, then ends the emitter exactly once.
     */
    internal fun createSportCard(parseMoment: ParseObject, data: SportCard, completableSubscriber: SingleEmitter<String>) {
        val sportCard = ParseObject.create("SportCard")
        sportCard.put("title", data.title)
        sportCard.put("description", data.description)
        // Ownership is taken from the session user, not from data, so the load queries later find
        // this card for that user.
        sportCard.put("user", ParseUser.getCurrentUser())
        sportCard.put("color", data.color)
        sportCard.put("feed", parseMoment)

        // A file is attached only when bytes are present; data.fileType is passed as the ParseFile
        // content type.
        if (data.cardFile != null) {
            sportCard.put("cardFile", ParseFile(data.cardFile, data.fileType))
        }

        sportCard.saveInBackground { e ->
            if (e == null) {
                // objectId is read after the save succeeds, when the backend has assigned it.
                completableSubscriber.onSuccess(sportCard.objectId)
            } else {
                // The original save exception is replaced by a generic Throwable, so callers see
                // only this message.
                completableSubscriber.onError(Throwable("Can`t create sport card"))
            }
        }
    }


    /**
     * Fetches the card by id and overwrites only title, description and color. Status, user and
     * feed keep their stored values.
     */
    override fun updateSportCard(sportCard: SportCard): Completable {
        return Completable.create { completableSubscriber ->
            ParseQuery.getQuery<ParseObject>("SportCard")
                    .getInBackground(sportCard.id) { parseObject, e ->
                        when {
                            parseObject != null && e == null -> {
                                parseObject.put("title", sportCard.title)
                                parseObject.put("description", sportCard.description)
                                parseObject.put("color", sportCard.color)

                                // A null cardFile leaves any stored file in place, so an update
                                // cannot remove a file this way.
                                if (sportCard.cardFile != null) {
                                    parseObject.put("cardFile", ParseFile(sportCard.cardFile, sportCard.fileType))
                                }

                                parseObject.saveInBackground { saveError ->
                                    if (saveError == null) {
                                        completableSubscriber.onComplete()
                                    } else {
                                        Log.e("Can't update SportCart", saveError)
                                        completableSubscriber.onError(saveError)
                                    }
                                }
                            }
                            e != null -> {
                                Log.e("Can't update SportCart", e)
                                completableSubscriber.onError(e)
                            }
                            else -> {
                                Log.e("Can't get SportCart for update Unknown error")
                                completableSubscriber.onError(ParseException(Exception("Unknown error")))
                            }
                        }
                    }
        }
    }

    /**
     * Looks the card up by id before deleting it, so a missing id fails at the fetch step rather
     * than at the delete.
     */
    override fun removeSportCard(card: SportCard): Completable {
        return Completable.create { completableSubscriber ->
            ParseQuery.getQuery<ParseObject>("SportCard")
                    .getInBackground(card.id) { parseObject, e ->
                        when {
                            e == null && parseObject != null ->
                                parseObject.deleteInBackground { deleteError ->
                                    if (deleteError == null) {
                                        completableSubscriber.onComplete()
                                    } else {
                                        // Here the delete exception is dropped and replaced with a
                                        // fixed message, unlike fetch errors, which pass through
                                        // unchanged.
                                        completableSubscriber.onError(ParseException(Exception("Can`t delete sportCard")))
                                    }
                                }
                            e != null -> {
                                Log.e("Can't delete sportCard", e)
                                completableSubscriber.onError(e)
                            }
                            else -> {
                                Log.e("Can't delete sportCard Unknown error")
                                completableSubscriber.onError(ParseException(Exception("Unknown error")))
                            }
                        }
                    }
        }
    }
}
