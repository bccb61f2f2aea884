/*
 * Immutable prize entry: title, description, image path, and a partner name with a URL.
 */
package com.talvevex.ui.main.medals

data class PrizeListItem(
    val title: String,
    val description: String,
    val imagePath: String,
    val partnerName: String,
    val partnerUrl: String
)
