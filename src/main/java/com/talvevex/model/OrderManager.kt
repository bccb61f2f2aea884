/*
 * Declares order operations as RxJava streams. It covers fetching order history, creating stamp,
 * market-offer or passport orders that each emit a String, and checking for a first passport
 * order. Follow-up actions take an orderId string: updating, sending mail and processing
 * market-offer quantity.
 */
package com.talvevex.model

import com.talvevex.entity.DeliveryData
import com.talvevex.entity.MarketOfferToBuy
import com.talvevex.entity.Order
import com.talvevex.entity.PassportOrderData
import com.talvevex.entity.Type

import io.reactivex.Completable
import io.reactivex.Single

interface OrderManager {
  fun getOrdersHistory(): Single<List<Order>>
  fun createOrder(
    deliveryData: DeliveryData,
    stampIds: List<String>,
    contentType: Type
  ): Single<String>

  fun createMarketOfferOrder(
    deliveryData: DeliveryData,
    marketOfferToBuy: MarketOfferToBuy,
    contentType: Type
  ): Single<String>

  fun createPassportOrder(
    deliveryData: DeliveryData,
    passportOrderData: PassportOrderData
  ): Single<String>

  fun isFirstPassportOrder(): Single<Boolean>
  fun updateOrder(orderId: String): Completable
  fun sendOrderMail(orderId: String): Completable
  /**
   * Emits Any, so callers get no typed result from this step.
   */
  fun processMarketOfferQuantity(orderId: String): Single<Any>
}
