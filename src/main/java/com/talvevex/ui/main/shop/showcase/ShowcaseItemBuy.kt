/*
 * Showcase entry that pairs a market offer with the action run for it.
 */
package com.talvevex.ui.main.shop.showcase

import com.talvevex.entity.MarketOffer

import io.reactivex.functions.Action

class ShowcaseItemBuy(var offer: MarketOffer, var action: Action): ShowcaseItem()
