/*
 * Row kinds whose ordinals serve directly as the adapter's view types.
 */
package com.talvevex.custom.menu

enum class MenuItemType {
    ITEM,
    SECTION
}
