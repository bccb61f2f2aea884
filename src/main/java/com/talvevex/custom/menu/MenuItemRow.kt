/*
 * Mutable menu row holding a string resource title, its row kind, and an optional click action.
 */
package com.talvevex.custom.menu

import io.reactivex.functions.Action

class MenuItemRow(
        var titleId: Int,
        var type: MenuItemType,
        var action: Action?
)
