/*
 * Records whether the guide has been shown, as one boolean in the binary preferences file named
 * guide_storage. The token storage opens that file too, but this value has its own key.
 * guideWasShown reads false until setGuideShown writes a value.
 */
package com.talvevex.model.binary

import android.content.Context

import com.ironz.binaryprefs.BinaryPreferencesBuilder
import com.ironz.binaryprefs.Preferences
import com.talvevex.custom.SingletonHolder
import com.talvevex.model.GuideStorage

class BinGuideStorage(context: Context) : GuideStorage {

  private val preferences: Preferences

  init {
    preferences = BinaryPreferencesBuilder(context).name("guide_storage").build()
  }

  override fun guideWasShown(): Boolean = preferences.getBoolean(PREF_KEY_SHOW_GUIDE, false)

  override fun setGuideShown(isShown: Boolean) {
    val editor = preferences.edit()
    editor.putBoolean(PREF_KEY_SHOW_GUIDE, isShown)
    editor.apply()
  }

  /**
   * getInstance passes the Context to the SingletonHolder, which builds the storage through the
   * constructor reference.
   */
  companion object : SingletonHolder<BinGuideStorage, Context>(::BinGuideStorage) {

    private const val PREF_KEY_SHOW_GUIDE = "showGuide54dd34"

    @JvmStatic
    fun getInstance(context: Context): BinGuideStorage = getInst(context)
  }
}
