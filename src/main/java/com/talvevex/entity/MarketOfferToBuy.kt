/*
 * Pairs an offer with how many units to buy, defaulting to zero.
 */
package com.talvevex.entity

import java.io.Serializable

data class MarketOfferToBuy (
        val marketOffer: MarketOffer,
        val count: Int = 0
) : Serializable
