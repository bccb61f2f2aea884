/*
 * Leaderboard list entry holding an optional list of UserDataEmpty values, null by default.
 */
package com.talvevex.ui.main.medals

class LeaderListItemMain: LeaderListItem()
{
    var userDataList: List<UserDataEmpty>? = null
}
