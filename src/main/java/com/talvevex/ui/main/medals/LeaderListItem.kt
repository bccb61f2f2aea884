package com.talvevex.ui.main.medals

open class LeaderListItem
{
    /**
     * One of the LeaderListItemType ids; the list adapter uses it as the view type.
     */
    var type: Int? = null
}
