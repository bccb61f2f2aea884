/*
 * Declares a payment that takes delivery data and a token and reports completion or failure.
 */
package com.talvevex.model;

import com.talvevex.entity.DeliveryData;

import io.reactivex.Completable;

public interface PaymentManager {
    Completable makePayment(DeliveryData deliveryData, String token);
}
