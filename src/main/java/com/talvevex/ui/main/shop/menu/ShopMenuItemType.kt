/*
 * Picks the row layout in the menu adapter, whose view-type numbers are these ordinals.
 */
package com.talvevex.ui.main.shop.menu

enum class ShopMenuItemType {
    LINK_ITEM,
    SECTION,
    BUY_ITEM
}
