/*
 * Models a notification entry whose kind is one of the companion codes, and renders its age as
 * short relative text.
 */
package com.talvevex.entity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class Note {
    var objectId: String = ""
    var userId: String
    var noteType: Int
    /**
     * The getter turns an empty stored value into null, so callers need only test for null.
     */
    var posterAvatarUrl: String? = null
        get() = if (field.orEmpty().isEmpty()) null else field

    var posterUsername: String = ""
    var momentPhotoUrl: String = ""
    var date: Long = 0L

    val formattedDate: String
        get() {
            // Both differences compare truncated timestamps, so a gap counts as a full minute or
            // hour once a boundary is crossed.
            val mins: Long = TimeUnit.MILLISECONDS.toMinutes(Date().time) -
                    TimeUnit.MILLISECONDS.toMinutes(date)
            val hrs: Long = TimeUnit.MILLISECONDS.toHours(Date().time) -
                    TimeUnit.MILLISECONDS.toHours(date)
            val days: Long = 24L

            // Branches are checked in order: an unset or future date gives empty text, then 0–5
            // minutes, under 60 minutes, 1–24 hours, and longer gaps as whole days, so 50 hours
            // gives "2 days ago".
            return when {
                date == 0L || mins < 0 -> ""
                mins in 0L..5L -> "a while ago"
                mins < 60L -> "$mins minutes ago"
                hrs in 1L..days -> "$hrs hours ago"
                hrs > days -> "${(hrs / days).toInt()} days ago"
                else -> SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(date))
            }
        }

    companion object {
        const val NEWS_COMMENT: Int = 1000
        const val NEWS_LIKED: Int = 1001
        const val NEWS_FOLLOWING = 1002
        const val NEWS_UNFOLLOWING = 1003
    }

    /**
     * These two properties have no initializer at declaration and get their defaults here.
     */
    init {
        userId = ""
        noteType = 0
    }
}
