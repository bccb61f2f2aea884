/*
 * Wraps an Order, exposing its kind and that kind's ordinal as an integer id.
 */
package com.talvevex.ui.main.history.adapter

import com.talvevex.entity.Order
import com.talvevex.entity.Type

open class HistoryItem(var order: Order) {

    val type: Type
        get() = order.kind

    val typeId: Int
        get() = this.type.ordinal

}
