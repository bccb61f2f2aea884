/*
 * Collects a shipping address, a payment card and order totals for checkout. Name and address
 * setters trim surrounding whitespace, but the phone number is stored as given.
 */
package com.talvevex.entity

import com.stripe.android.model.Card

class DeliveryData {
    var firstName: String = ""
        set(value) {field = value.trim()}
    var lastName: String = ""
        set(value) {field = value.trim()}
    var country: String = ""
        set(value) {field = value.trim()}
    var street: String = ""
        set(value) {field = value.trim()}
    var city: String = ""
        set(value) {field = value.trim()}
    var postcode: String = ""
        set(value) {field = value.trim()}
    var phoneNumber: String = ""

    var card: Card? = null

    var totalPrice: Int = 0
    var totalMedals: Int = 0
    var shippigPrice: Int = 0

    fun getFullName() : String {
        return "$firstName $lastName"
    }

    fun getCityAndPost() : String {
        return "$city $postcode"
    }

    /**
     * Formats the whole-number total with a fixed ".00", so 25 gives "$25.00".
     */
    fun getTotalPriceWithCurrency() : String {
        return "$$totalPrice.00"
    }
}
