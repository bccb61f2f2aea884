/*
 * Showcase section header that carries only one integer text id.
 */
package com.talvevex.ui.main.shop.showcase

class ShowcaseItemSection(var textId: Int): ShowcaseItem()
