/*
 * Immutable value holding counts, costs, shipping and total for a passport order, plus a
 * first-time flag.
 */
package com.talvevex.entity

data class PassportOrderData(
    val passportCount: Int,
    val biometricsCount: Int,
    val passportCosts: Int,
    val biometricsCosts: Int,
    val isFirstTime: Boolean,
    val shippingCosts: Int,
    val totalCosts: Int
)
