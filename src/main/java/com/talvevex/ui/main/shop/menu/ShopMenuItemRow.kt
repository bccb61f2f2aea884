/*
 * Holds one shop menu row: its text, its row kind and an optional click action.
 */
package com.talvevex.ui.main.shop.menu

import io.reactivex.functions.Action

class ShopMenuItemRow(var title: String, var type: ShopMenuItemType, var action: Action?)
