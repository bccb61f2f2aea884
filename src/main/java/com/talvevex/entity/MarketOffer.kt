/*
 * A serializable market listing with name, category, photos, price, seller and quantity; every
 * field except seller has a default.
 */
package com.talvevex.entity

import java.io.Serializable

data class MarketOffer(
        val id: String? = "",
        val name: String? = "",
        val description: String? = "",
        val category: String? = "",
        val type: String? = "",
        val photos: List<String>? = null,
        val price: Int? = 0,
        val seller: UserProfile?,
        val quantity: Int? = 0) : Serializable
