/*
 * Pairs a token string with the Calendar time when it expires.
 */
package com.talvevex.entity

import java.util.Calendar

data class GoogleCloudToken(val token: String, val expireAt: Calendar)
