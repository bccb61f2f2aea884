/*
 * Declares RxJava loading, creation, update, status update and removal of SportCard records;
 * loading by one id still emits a list.
 */
package com.talvevex.model

import com.talvevex.entity.SportCard

import io.reactivex.Completable
import io.reactivex.Single

interface SportCardManager {
  fun loadSportCards(): Single<List<SportCard>>
  fun loadSportCard(id: String): Single<List<SportCard>>
  fun createSportCard(data: SportCard): Single<String>
  fun updateSportCard(sportCard: SportCard): Completable
  fun updateSportCardsStatus(cardIds: List<String>): Completable
  fun removeSportCard(stamp: SportCard): Completable
}
