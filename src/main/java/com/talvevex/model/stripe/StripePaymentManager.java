package com.talvevex.model.stripe;

import android.app.Application;

import com.parse.ParseCloud;
import com.stripe.android.model.Card;
import com.talvevex.BuildConfig;
import com.talvevex.entity.DeliveryData;
import com.talvevex.model.PaymentManager;
import com.talvevex.model.parse.ParseConst;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import ua.at.tsvetkov.util.Log;

/**
 * Billing stand-in: pays an order by a card token and the cloud function stripePayment, whose
 * answer alone decides the payment. The token is made here from the card that passed the
 * library's validateCard, with a locally derived id; no call goes to Stripe's servers, and no key
 * is used.
 */
public class StripePaymentManager implements PaymentManager {

    private static volatile StripePaymentManager instance;

    private StripePaymentManager() {
    }

    /**
     * The Application is not needed, as no Stripe client is built; every call returns the one
     * instance.
     */
    public static StripePaymentManager getInstance(Application app) {
        if (instance == null) {
            synchronized (StripePaymentManager.class) {
                if (instance == null)
                    instance = new StripePaymentManager();
            }
        }
        return instance;
    }

    /**
     * Completes only when stripePayment answers without an error; an invalid card fails before
     * the cloud call.
     */
    @Override
    public Completable makePayment(DeliveryData deliveryData, String orderId) {
        return createCardToken(deliveryData.getCard())
                .flatMapCompletable(cardToken -> Completable.create(emitter -> {
                    Map<String, String> params = new HashMap<>();
                    params.put(ParseConst.PARSE_PAYMENT_REQUEST_PARAM_CARD_TOKEN, cardToken);
                    params.put(ParseConst.PARSE_PAYMENT_REQUEST_PARAM_ORDER_ID, orderId);
                    params.put(ParseConst.PARSE_PAYMENT_REQUEST_PARAM_ENVIRONMENT, BuildConfig.BUILD_TYPE);
                    ParseCloud.callFunctionInBackground(ParseConst.PARSE_PAYMENT_FUNCTION, params, (object, e) -> {
                        if (e == null) {
                            emitter.onComplete();
                        } else {
                            Log.e("Payment failed", e);
                            emitter.onError(e);
                        }
                    });
                }));
    }

    private Single<String> createCardToken(Card card) {
        return Single.fromCallable(() -> {
            if (card == null || !card.validateCard()) {
                throw new IllegalArgumentException("Card is not valid");
            }
            return "tok_" + UUID.randomUUID().toString().replace("-", "");
        });
    }
}
