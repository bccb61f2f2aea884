/*
 * Persists two string lists, card entries and their ids, as JSON strings in the binary preferences
 * store named card_list_storage, and parses each back as a list. saveCardList writes both keys
 * through one editor before a single apply. The two loaders read their keys independently.
 * Instances come from the SingletonHolder companion.
 */
package com.talvevex.model.binary

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ironz.binaryprefs.BinaryPreferencesBuilder
import com.talvevex.custom.SingletonHolder
import com.talvevex.model.CardListStorage

class BinCardListStorage private constructor(context: Context) : CardListStorage {

  private val preferences =
      BinaryPreferencesBuilder(context).name("card_list_storage").build()

  override fun saveCardList(stamps: List<String>, stampsIds: List<String>) {
    val gson = Gson()
    val edit = preferences.edit()
    edit.putString(PREF_KEY_CARD_LIST, gson.toJson(stamps))
    edit.putString(PREF_KEY_CARD_LIST_IDS, gson.toJson(stampsIds))
    edit.apply()
  }

  override fun loadCardList(): List<String> {
    val gson = Gson()
    // The anonymous TypeToken subclass keeps the List<String> generic type for Gson at runtime.
    val type = object : TypeToken<List<String>>() {

    }.type
    // Parses the JSON written by saveCardList; with the key absent, the empty string parses to
    // null, which gives an empty list.
    return gson.fromJson<List<String>>(preferences.getString(PREF_KEY_CARD_LIST, ""), type) ?: listOf()
  }

  override fun loadCardIdsList(): List<String> {
    val gson = Gson()
    val type = object : TypeToken<List<String>>() {

    }.type
    // Same parsing as loadCardList, applied to the ids key.
    return gson.fromJson<List<String>>(preferences.getString(PREF_KEY_CARD_LIST_IDS, ""), type) ?: listOf()
  }

  /**
   * The constructor is private, so outside code must go through getInstance.
   */
  companion object : SingletonHolder<BinCardListStorage, Context>(::BinCardListStorage) {

    private const val PREF_KEY_CARD_LIST = "prefKeyCardList17b326"
    private const val PREF_KEY_CARD_LIST_IDS = "prefKeyCardList17b326IDS"

    @JvmStatic
    fun getInstance(context: Context): BinCardListStorage = getInst(context)
  }
}
