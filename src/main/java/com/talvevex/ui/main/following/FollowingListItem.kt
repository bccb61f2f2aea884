/*
 * Holds one user row; isFollowed is mutable so the adapter can flip it.
 */
package com.talvevex.ui.main.following

data class FollowingListItem(
    val userid: String,
    val imagePath: String?,
    val firstName: String,
    val lastName: String,
    val userName: String,
    var isFollowed: Boolean
)
