/*
 * Common base type, so buy, link and section showcase entries can share one list.
 */
package com.talvevex.ui.main.shop.showcase

open class ShowcaseItem
