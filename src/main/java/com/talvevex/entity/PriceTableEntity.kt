package com.talvevex.entity

/**
 * Every field defaults to 0, so a table can be built with no arguments.
 */
data class PriceTableEntity(
    var printoutPrice: Int = 0,  //printoutPrice
    var shippigPrice: Int = 0,   //shipping price
    var passportPrice: Int = 0,  //passportPrice
    var passportShippingPrice: Int = 0, //passport shipping price
    var biometricsPrice: Int = 0
)
