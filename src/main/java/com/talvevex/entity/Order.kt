/*
 * Holds one order record, with mostly nullable fields, and maps the raw type string to a Type kind
 * once at construction; typeId exposes that kind's position.
 */
package com.talvevex.entity

import java.util.Date

data class Order(
    val isPaid: Boolean?,
    val passportQty: Int?,
    val price: Int?,
    val isNew: Boolean?,
    val stamps: List<String>?,
    val cards: List<String>?,
    val amount: Int?,
    val type: String?,
    val biometricsQty: Int?,
    val orderPrice: Int?,
    val createdAt: Date?,
    val address: DeliveryData?,
    val seller: UserProfile?,
    val orderPhoto: String,
    val marketOfferToBuy: MarketOfferToBuy?
) {
    var imageUrl: String? = ""
    /**
     * A null or unmatched type string yields UNDEFINED.
     */
    var kind: Type = if (type == Type.STAMPS.value) Type.STAMPS else {
        if (type == Type.CARDS.value) Type.CARDS else {
            if (type == Type.PASSPORT.value) {
                Type.PASSPORT
            } else {
                if (type == Type.PARTNER.value) {
                    Type.PARTNER
                } else {
                    Type.UNDEFINED
                }
            }
        }
    }

    /**
     * This depends on the declaration order of Type's constants, so reordering them changes every
     * id.
     */
    val typeId: Int
        get() = kind.ordinal

    /**
     * Prints only four fields instead of the full data-class output.
     */
    override fun toString(): String {
        return "Order(type=$type, createdAt=$createdAt, kind=$kind, price=$price)"
    }
}
