/*
 * Immutable user entry with id, image, name and medal count, a UserDataEmpty subtype.
 */
package com.talvevex.ui.main.medals

data class UserData(
    val userId: String,
    val imageUrl: String,
    val fullName: String,
    val medalsCount: Int
): UserDataEmpty()
