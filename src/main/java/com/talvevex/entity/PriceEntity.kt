package com.talvevex.entity

/**
 * All four fields default to 0, so a no-argument instance is an all-zero price.
 */
data class PriceEntity(
    var totalPrice: Int = 0,    //total price
    var shippingPrice: Int = 0, //shipping price
    var medalsCount: Int = 0,
    var itemPrice: Int = 0      //item price
)
