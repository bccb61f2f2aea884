/*
 * Four distinct integer constants naming leaderboard list item kinds, reachable without an
 * instance.
 */
package com.talvevex.ui.main.medals

class LeaderListItemType {
    companion object {
        const val ITEM_MAIN = 2121
        const val ITEM_COMMON = 2122
        const val ITEM_EMPTY = 2123
        const val ITEM_BANNER = 2124
    }
}
