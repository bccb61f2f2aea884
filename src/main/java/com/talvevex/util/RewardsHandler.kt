/*
 * Injectable wrapper that turns a reward action name into the count configured for it in
 * RewardConfiguration.json.
 */
package com.talvevex.util

import android.content.res.AssetManager

import javax.inject.Inject

class RewardsHandler @Inject constructor(private val assets: AssetManager) {

    /**
     * These names must equal the name fields in the asset's actions array exactly, including case
     * and spaces; an unmatched name yields 0.
     */
    companion object {
        const val ACTION_MARKET_OFFER_PURCHASE = "Market Offer Purchase"
        const val ACTION_CARD_PURCHASE = "Card Purchase"
        const val ACTION_STAMP_PURCHASE = "Stamp Purchase"

        const val ACTION_PASSPORT_PURCHASE = "Passport Purchase"
        const val ACTION_POST_MOMENT = "Moment post"
        const val ACTION_REMOVE_MOMENT = "Moment removal"
        const val ACTION_ADD_LIKE = "10 likes"
        const val ACTION_REMOVE_LIKE = "Like removal"
    }

    /**
     * Reads and parses the asset again on every call.
     */
    fun getActionValue(action: String): Int {
        return assets.rewardAction(action)
    }
}
