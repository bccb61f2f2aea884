/*
 * Stores one GoogleCloudToken as JSON under a single key in the binary preferences file named
 * guide_storage, the same file name BinGuideStorage opens. putToken serializes with Gson. getToken
 * parses it back. When nothing is stored or the JSON is malformed, getToken returns a placeholder
 * token with an empty value and the current time.
 */
package com.talvevex.model.binary

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ironz.binaryprefs.BinaryPreferencesBuilder
import com.ironz.binaryprefs.Preferences
import com.talvevex.custom.SingletonHolder
import com.talvevex.entity.GoogleCloudToken
import com.talvevex.model.GoogleTokenStorage

import java.util.Calendar

import ua.at.tsvetkov.util.Log

class BinGoogleTokenStorage(context: Context) : GoogleTokenStorage {

  private val preferences: Preferences

  init {
    preferences = BinaryPreferencesBuilder(context).name("guide_storage").build()
  }

  override fun getToken(): GoogleCloudToken {
    val token = preferences.getString(PREF_KEY_TOKEN, "")
    // A missing key comes back as the empty default and gets the placeholder without parsing.
    if (token != null && token.isEmpty()) {
      return GoogleCloudToken("", Calendar.getInstance()!!)
    }
    return try {
      val gson = Gson()
      gson.fromJson(token, GoogleCloudToken::class.java)
    } catch (e: JsonSyntaxException) {
      Log.e("Can't get token from BinaryPreferences", e)
      GoogleCloudToken("", Calendar.getInstance()!!)
    }

  }

  override fun putToken(token: GoogleCloudToken) {
    val gson = Gson()
    val tokenData = gson.toJson(token)
    val editor = preferences.edit()
    editor.putString(PREF_KEY_TOKEN, tokenData)
    editor.apply()
  }

  companion object : SingletonHolder<BinGoogleTokenStorage, Context>(::BinGoogleTokenStorage) {

    private const val PREF_KEY_TOKEN = "sdhowssuyide54dd34"

    @JvmStatic
    fun getInstance(context: Context): BinGoogleTokenStorage = getInst(context)
  }
}
