/*
 * Persists an ordered list of note ID strings as one JSON array under a single key in a binary
 * preferences store named notes_list_storage, and reads it back. Gson converts in both directions.
 * Instances come from the companion's getInstance, which delegates to getInst on the
 * SingletonHolder base.
 */
package com.talvevex.model.binary

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ironz.binaryprefs.BinaryPreferencesBuilder
import com.ironz.binaryprefs.Preferences
import com.talvevex.custom.SingletonHolder
import com.talvevex.model.NotesListStorage

class BinNotesListStorage private constructor(context: Context) : NotesListStorage {

    private val preferences: Preferences =
        BinaryPreferencesBuilder(context).name("notes_list_storage").build()

    override fun saveNotesListIds(notesIds: List<String>) {
        val gson = Gson()
        with(preferences.edit()) {
            this.putString(PREF_KEY_NOTE_LIST_IDS, gson.toJson(notesIds))
            this.apply()
        }
    }

    /**
     * Returns null when nothing has been saved, because the empty-string default makes Gson
     * produce null.
     */
    override fun loadNotesIdsList(): List<String>? {
        val gson = Gson()
        val typeTokenNoteIdsList = object : TypeToken<List<String>>() {}.type
        return gson.fromJson(
            preferences.getString(PREF_KEY_NOTE_LIST_IDS, ""), typeTokenNoteIdsList
        )
    }

    companion object :
        SingletonHolder<BinNotesListStorage, Context>(::BinNotesListStorage) {
        private const val PREF_KEY_NOTE_LIST_IDS = "prefKeyNotesList71d465IDS"

        @JvmStatic
        fun getInstance(context: Context): BinNotesListStorage {
            return getInst(context)
        }
    }
}
