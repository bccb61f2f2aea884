/*
 * Leaderboard list entry carrying one optional UserData, null until assigned.
 */
package com.talvevex.ui.main.medals

class LeaderListItemCommon: LeaderListItem()
{
    var userData : UserData? = null
}
