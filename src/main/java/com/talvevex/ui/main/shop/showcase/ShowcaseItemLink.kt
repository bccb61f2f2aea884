/*
 * Showcase link entry that holds three integer ids, for text, medal text and image, plus an
 * action.
 */
package com.talvevex.ui.main.shop.showcase

import io.reactivex.functions.Action

class ShowcaseItemLink(val textId: Int,
                       val medalTextId: Int,
                       val imageId: Int,
                       val action: Action): ShowcaseItem()
