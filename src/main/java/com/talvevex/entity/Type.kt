/*
 * Enum tying each content type to a string value, plus UNDEFINED.
 */
package com.talvevex.entity

enum class Type(val value: String) {
    STAMPS("big_stamp"), CARDS("cards"), PASSPORT("passport"), PARTNER(
        "market_offer"
    ),
    UNDEFINED("undefined")
}
