/*
 * Creates, updates and reads "Order" records in a Parse backend for the current user, and wraps
 * each callback-based Parse call in an RxJava Single or Completable so that no work starts until
 * something subscribes. The three create methods follow one pattern. Each builds an Order with the
 * user, a nested OrderAddress from createParseOrderAddress, a price, a type and is_paid false,
 * then saves it and emits the new objectId. That id then goes to updateOrder, which marks the
 * order paid, and to the cloud calls sendOrderMail and processMarketOfferQuantity.
 * getOrdersHistory lists only paid orders, so an order appears there only after updateOrder
 * succeeds.
 */
package com.talvevex.model.parse

import com.parse.FunctionCallback
import com.parse.GetCallback
import com.parse.ParseCloud
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import com.parse.SaveCallback
import com.talvevex.entity.DeliveryData
import com.talvevex.entity.MarketOfferToBuy
import com.talvevex.entity.Order
import com.talvevex.entity.PassportOrderData
import com.talvevex.entity.Type
import com.talvevex.model.OrderManager
import io.reactivex.Completable
import io.reactivex.Single
import ua.at.tsvetkov.util.Log
import java.util.HashMap

class ParseOrderProvider : OrderManager {

    override fun createOrder(deliveryData: DeliveryData,
                             ids: List<String>,
                             contentType: Type): Single<String> {
        // The body runs once per subscription, so subscribing twice saves two separate Order rows.
        return Single.create { singleSubscriber ->
            val order = ParseObject.create("Order")

            order.put("user", ParseUser.getCurrentUser())
            order.put("address", createParseOrderAddress(deliveryData))
            // The stored price is the sum of the two fields: a totalPrice of 10 and a shippigPrice
            // of 2 stores 12.
            order.put("price", deliveryData.totalPrice + deliveryData.shippigPrice)

            // Only STAMPS and CARDS store the ids, each under its own key. Any other type is still
            // saved, but without ids.
            if(contentType == Type.STAMPS) {
                order.put("stamps", ids)
            } else if(contentType == Type.CARDS) {
                order.put("cards", ids)
            }

            order.put("type", contentType.value)

            // Every new order starts unpaid. updateOrder is the only method here that sets this
            // field to true.
            order.put("is_paid", false)

            // The callback gets a null exception on success. objectId is read inside the callback
            // because it exists only after the save has finished.
            order.saveInBackground {
                if (it == null) {
                    singleSubscriber.onSuccess(order.objectId)

                } else {
                    // The Parse exception is replaced by a plain Throwable with a fixed message,
                    // so subscribers do not get the Parse error code.
                    singleSubscriber.onError(Throwable("Can`t create stamp order"))
                }
            }
        }
    }

    override fun createMarketOfferOrder(deliveryData: DeliveryData,
                             marketOfferToBuy: MarketOfferToBuy, contentType: Type): Single<String> {

        return Single.create { singleSubscriber ->
            val order = ParseObject.create("Order")

            order.put("user", ParseUser.getCurrentUser())
            order.put("address", createParseOrderAddress(deliveryData))
            order.put("price", deliveryData.totalPrice + deliveryData.shippigPrice)

            // For PARTNER the order gets a pointer built from the offer id alone, without fetching
            // the MarketOffer. For other types no offer is linked.
            if(contentType == Type.PARTNER) {
                order.put("marketOffer", ParseObject.createWithoutData("MarketOffer", marketOfferToBuy.marketOffer.id))
            }

            order.put("type", contentType.value)
            order.put("is_paid", false)

            // The bought count is stored separately from price. The price is computed the same way
            // as in createOrder.
            order.put("quantity", marketOfferToBuy.count)

            order.saveInBackground {
                if (it == null) {
                    singleSubscriber.onSuccess(order.objectId)
                } else {
                    singleSubscriber.onError(Throwable("Can`t create marketOffer order"))
                }
            }
        }
    }

    override fun createPassportOrder(deliveryData: DeliveryData, passportOrderData: PassportOrderData):
            Single<String> {
        return Single.create { singleSubscriber ->
            val biometrics = ParseUser.getCurrentUser().getParseObject("biometrics")

            val order = ParseObject.create("Order")
            order.put("user", ParseUser.getCurrentUser())
            order.put("address", createParseOrderAddress(deliveryData))
            // Unlike the other create methods, the price comes from passportOrderData rather than
            // from the delivery prices.
            order.put("price", passportOrderData.totalCosts)
            // isFirstPassportOrder queries on this same constant.
            order.put("type", ORDER_TYPE_PASSPORT)
            order.put("is_paid", false)
            order.put("passportQty", passportOrderData.passportCount)
            order.put("biometricsQty", passportOrderData.biometricsCount)

            biometrics?.let {
                order.put("biometrics", it)
            }

            order.saveInBackground {
                if (it == null) {
                    singleSubscriber.onSuccess(order.objectId)
                } else {
                    singleSubscriber.onError(Throwable("Can`t create stamp order"))
                }
            }
        }
    }

    /**
     * Takes two round trips: the order is fetched by id, and only then is is_paid set and saved.
     * Subscribers complete only after both steps succeed.
     */
    override fun updateOrder(orderId : String) : Completable {
        return Completable.create { completableSubscriber ->

            ParseQuery.getQuery<ParseObject>("Order").getInBackground(orderId,
                    GetCallback<ParseObject> { parseOrder, parseException ->
                        if (parseOrder != null && parseException == null) {

                            parseOrder.put("is_paid", true)
                            parseOrder.saveInBackground(SaveCallback {
                                if(it == null) {
                                    completableSubscriber.onComplete()
                                } else {
                                    Log.e(" Can't get order", it)
                                    completableSubscriber.onError(it)
                                }

                            })

                        } else if(parseException != null) {
                            Log.e(" Can't get order", parseException)
                            completableSubscriber.onError(parseException)

                        } else {
                            Log.e("Can't get order Unknown error")
                            // Wrapped in a ParseException, so every error path of this method
                            // emits the same exception type.
                            completableSubscriber.onError(ParseException(Exception("Unknown error")))
                        }
                    })
        }
    }

    /**
     * Returns a new, unsaved OrderAddress. It is only ever put into an Order, never saved on its
     * own.
     */
    private fun createParseOrderAddress(deliveryData: DeliveryData): ParseObject {
        val parseOrderAddress = ParseObject.create("OrderAddress")
            parseOrderAddress.put("first_name", deliveryData.firstName)
            parseOrderAddress.put("last_name", deliveryData.lastName)
            parseOrderAddress.put("last_name", deliveryData.lastName)
            parseOrderAddress.put("country", deliveryData.country)
            parseOrderAddress.put("streetLine1", deliveryData.street)
            parseOrderAddress.put("city", deliveryData.city)
            parseOrderAddress.put("postal", deliveryData.postcode)
            parseOrderAddress.put("phone_number", deliveryData.phoneNumber)

        return parseOrderAddress
    }

    /**
     * There is no is_paid filter, so unpaid passport orders also count against "first".
     */
    override fun isFirstPassportOrder(): Single<Boolean> {
        return Single.create { singleSubscriber ->

            ParseQuery.getQuery<ParseObject>("Order")
                    .whereEqualTo("user", ParseUser.getCurrentUser())
                    .whereEqualTo("type", ORDER_TYPE_PASSPORT)
                    .findInBackground { parseOrders, parseException ->
                        if (parseOrders != null && parseException == null) {
                            // No matching orders emits true. One or more emits false.
                            singleSubscriber.onSuccess(parseOrders.isEmpty())

                        } else if(parseException != null) {
                            Log.e("Can't get order with passport type", parseException)
                            singleSubscriber.onError(parseException)

                        } else {
                            Log.e("Can't get order with passport type Unknown error")
                            singleSubscriber.onError(ParseException(Exception("Unknown error")))
                        }
                    }
        }
    }

    override fun sendOrderMail(orderId : String) : Completable {
        // The map is built when the method is called, not when subscribed to, so every
        // subscription sends the same orderId.
        val param = HashMap<String, String>()
        param.put("orderId", orderId)
        return Completable.create { completableSubscriber ->
            ParseCloud.callFunctionInBackground("passportPurchaseEmail", param, FunctionCallback<Any> { _, parseException ->
                if(parseException == null) {
                    completableSubscriber.onComplete()
                } else {
                    Log.e("Parse order mail exception", parseException)
                    completableSubscriber.onError(parseException)
                }
            })
        }
    }

    override fun getOrdersHistory(): Single<List<Order>> {
        // Ends with onErrorResumeNext, so any failure, including the unknown-error case, reaches
        // subscribers as an empty list and is only visible in the log.
        return Single.create<List<Order>> { singleSubscriber ->

            ParseQuery.getQuery<ParseObject>("Order")
                    .whereEqualTo("user", ParseUser.getCurrentUser())
                    .whereEqualTo("is_paid", true)
                    .include("user")
                    .include("seller")
                    .include("address")
                    .include("marketOffer")
                    .orderByDescending("createdAt")
                    .findInBackground { parseOrders, parseException ->
                        if (parseException == null && parseOrders != null) {
                            // Results arrive newest first because of the orderByDescending on
                            // createdAt.
                            singleSubscriber.onSuccess(Mapper.convertToOrders(parseOrders))

                        } else if(parseException != null) {
                            Log.e("Can't get marketOffer", parseException)
                            singleSubscriber.onError(parseException)

                        } else {
                            Log.e("Can't marketOffer. Unknown error")
                            singleSubscriber.onError(ParseException(Exception("Unknown error")))
                        }
                    }
        }.onErrorResumeNext { Single.just(ArrayList()) }
    }

    /**
     * The cloud function's result is discarded. On success the Single emits a fresh placeholder
     * object.
     */
    override fun processMarketOfferQuantity(orderId: String): Single<Any> {
        return Single.create { singleSubscriber ->
            val param = HashMap<String, String>()
            param.put("orderId", orderId)

            ParseCloud.callFunctionInBackground("processQuantityCount", param, FunctionCallback<Any> { _, parseException ->
                if(parseException == null) {
                    Log.d("Quantity processed successfully")
                    singleSubscriber.onSuccess(Any())
                } else {
                    Log.e("Can`t process quantity", parseException)
                    singleSubscriber.onError(parseException)
                }
            })
        }
    }

    companion object {
        /**
         * Volatile makes an instance written inside the lock visible to the unlocked read in the
         * getter.
         */
        @Volatile private var INSTANCE: OrderManager? = null

        val orderProvider: OrderManager
            get() {
                // The field is copied into a local so it is checked and returned as one read.
                val inst = INSTANCE
                if (inst != null) {
                    return inst
                }
                // Creation runs under the companion object's lock.
                synchronized(this) {
                    val instance = ParseOrderProvider()
                    INSTANCE = instance
                    return instance
                }
            }


        /**
         * Stored as the Order type for passport orders, and used as the query value in
         * isFirstPassportOrder.
         */
        const val ORDER_TYPE_PASSPORT = "passport"

        const val ORDER_TYPE_STAMPS = "stamps"
    }
}
