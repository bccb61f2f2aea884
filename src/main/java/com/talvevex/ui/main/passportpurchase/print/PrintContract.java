/*
 * Binds the print purchase screen and its presenter together. The view receives screen changes and
 * errors, the presenter receives user actions and setup, and the router receives loaded content
 * for the delivery step. ErrorType limits the int error parameters to the listed codes.
 */
package com.talvevex.ui.main.passportpurchase.print;

import android.support.annotation.IntDef;

import com.talvevex.entity.DeliveryData;
import com.talvevex.entity.MarketOfferToBuy;
import com.talvevex.entity.Type;
import com.talvevex.ui.base.BaseActivityContract;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public interface PrintContract {

    interface IView extends BaseActivityContract.IView {
        void showComplete();
        void deliveryDataError(@ErrorType int errorType);
        void showConfirm(DeliveryData deliveryData);
        void showPaymentError(Throwable e);
    }

    interface IPresenter extends BaseActivityContract.IPresenter<IView, IRouter> {
        void onNextClicked(DeliveryData deliveryData);
        void onConfirmClicked(DeliveryData deliveryData);
        void loadData();
        void setType(Type type);
        void setMarketOfferToBuy(MarketOfferToBuy marketOfferToBuy);
    }

    interface IRouter extends BaseActivityContract.IRouter {
        void onStampsLoaded(List<String> stampLinks);
        void onCardsLoaded(List<String> cardLinks);
        void onMarketOfferSuccess(MarketOfferToBuy marketOfferResponse);

    }

    /**
     * IntDef makes lint flag any int outside the listed constants; SOURCE retention keeps the
     * annotation out of compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {
            ERROR_FIRST_NAME_INVALID,
            ERROR_LAST_NAME_INVALID,
            ERROR_COUNTRY_INVALID,
            ERROR_STREET_INVALID,
            ERROR_CITY_INVALID,
            ERROR_POSTCODE_INVALID,
            ERROR_PHONE_INVALID,
            ERROR_PRICE,
            ERROR_CREDITCARD_INVALID,
            ERROR_MMYY_INVALID,
            ERROR_CVC_INVALID,
            ERROR_OTHER,
    })
    @interface ErrorType {}

    /**
     * Each code has its own value, so the switch in DeliveryFragment.showError can tell them
     * apart.
     */
    int ERROR_FIRST_NAME_INVALID = 3141;
    int ERROR_LAST_NAME_INVALID = 3142;
    int ERROR_COUNTRY_INVALID = 3143;
    int ERROR_STREET_INVALID = 3144;
    int ERROR_CITY_INVALID = 3145;
    int ERROR_POSTCODE_INVALID = 3146;
    int ERROR_PHONE_INVALID = 3147;
    int ERROR_CREDITCARD_INVALID = 3148;
    int ERROR_MMYY_INVALID = 3149;
    int ERROR_CVC_INVALID = 3150;
    int ERROR_OTHER = 3151;
    int ERROR_PRICE = 3152;
}
