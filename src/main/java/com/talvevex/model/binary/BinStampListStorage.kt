/*
 * Keeps two parallel string lists, the stamps and their IDs, as separate JSON arrays in a binary
 * preferences store named stamp_list_storage. saveStampList writes both arrays. Each load method
 * decodes one array and falls back to an empty list. The arrays are stored independently, so their
 * matching sizes and order depend on what callers pass in.
 */
package com.talvevex.model.binary

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ironz.binaryprefs.BinaryPreferencesBuilder
import com.ironz.binaryprefs.Preferences
import com.talvevex.custom.SingletonHolder
import com.talvevex.model.StampListStorage

class BinStampListStorage private constructor(context: Context) : StampListStorage {

    private val preferences: Preferences =
        BinaryPreferencesBuilder(context).name("stamp_list_storage").build()

    /**
     * Both puts go through one editor and one apply, so the two arrays are saved together.
     */
    override fun saveStampList(stamps: List<String>, stampsIds: List<String>) {
        val gson = Gson()
        with(preferences.edit()) {
            this.putString(PREF_KEY_STAMP_LIST, gson.toJson(stamps))
            this.putString(PREF_KEY_STAMP_LIST_IDS, gson.toJson(stampsIds))
            this.apply()
        }
    }

    override fun loadStampList(): List<String> {
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the List<String> type argument that erasure would
        // otherwise drop.
        val typeTokenStampList = object : TypeToken<List<String>>() {}.type
        return gson.fromJson<List<String>>(
            preferences.getString(PREF_KEY_STAMP_LIST, ""), typeTokenStampList
        ) ?: listOf()
    }

    override fun loadStampIdsList(): List<String> {
        val gson = Gson()
        val typeTokenStampIdsList = object : TypeToken<List<String>>() {}.type
        return gson.fromJson<List<String>>(
            preferences.getString(PREF_KEY_STAMP_LIST_IDS, ""), typeTokenStampIdsList
        ) ?: listOf()
    }

    companion object :
        SingletonHolder<BinStampListStorage, Context>(::BinStampListStorage) {
        private const val PREF_KEY_STAMP_LIST = "prefKeyStampList23f573"
        private const val PREF_KEY_STAMP_LIST_IDS = "prefKeyStampList23f573IDS"

        @JvmStatic
        fun getInstance(context: Context): BinStampListStorage {
            return getInst(context)
        }
    }
}
