/*
 * Fills the ten @Inject fields of PrintPresenter from Dagger Provider instances. create or the
 * constructor stores one provider per field. injectMembers then asks each provider for a value and
 * assigns it directly to the matching public field. Because get is called on every injection,
 * whether two presenters share an instance depends on how each provider's binding is scoped. The
 * presenter reaches this code when onCreated calls the data component's inject method.
 */
package com.talvevex.ui.main.passportpurchase.print;

import com.talvevex.model.CardListStorage;
import com.talvevex.model.DataProvider;
import com.talvevex.model.OrderManager;
import com.talvevex.model.PaymentManager;
import com.talvevex.model.SportCardManager;
import com.talvevex.model.StampListStorage;
import com.talvevex.model.StampManager;
import com.talvevex.model.UserManager;
import com.talvevex.util.DrawableUtil;
import com.talvevex.util.RewardsHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns fields directly, which works only because every injected field in PrintPresenter is
 * public.
 */
public final class PrintPresenter_MembersInjector implements MembersInjector<PrintPresenter> {
    private final Provider<PaymentManager> paymentManagerProvider;
    /**
     * Unlike its siblings this field carries no Provider suffix, but it is still a Provider, and
     * injectMembers calls get on it.
     */
    private final Provider<DataProvider> dataProvider;
    private final Provider<StampListStorage> stampListStorageProvider;
    private final Provider<CardListStorage> cardListStorageProvider;
    private final Provider<OrderManager> orderManagerProvider;
    private final Provider<StampManager> stampManagerProvider;
    private final Provider<SportCardManager> sportCardManagerProvider;
    private final Provider<DrawableUtil> drawableUtilProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<RewardsHandler> rewardsHandlerProvider;

    /**
     * Stores the providers as given, with no null checks; a null provider fails only when
     * injectMembers calls get on it.
     */
    public PrintPresenter_MembersInjector(Provider<PaymentManager> paymentManagerProvider, Provider<DataProvider> dataProvider, Provider<StampListStorage> stampListStorageProvider, Provider<CardListStorage> cardListStorageProvider, Provider<OrderManager> orderManagerProvider, Provider<StampManager> stampManagerProvider, Provider<SportCardManager> sportCardManagerProvider, Provider<DrawableUtil> drawableUtilProvider, Provider<UserManager> userManagerProvider, Provider<RewardsHandler> rewardsHandlerProvider) {
        this.paymentManagerProvider = paymentManagerProvider;
        this.dataProvider = dataProvider;
        this.stampListStorageProvider = stampListStorageProvider;
        this.cardListStorageProvider = cardListStorageProvider;
        this.orderManagerProvider = orderManagerProvider;
        this.stampManagerProvider = stampManagerProvider;
        this.sportCardManagerProvider = sportCardManagerProvider;
        this.drawableUtilProvider = drawableUtilProvider;
        this.userManagerProvider = userManagerProvider;
        this.rewardsHandlerProvider = rewardsHandlerProvider;
    }

    /**
     * Static factory that returns a new injector built from the same ten providers, in the same
     * order as the constructor parameters.
     */
    public static MembersInjector<PrintPresenter> create(Provider<PaymentManager> paymentManagerProvider, Provider<DataProvider> dataProvider, Provider<StampListStorage> stampListStorageProvider, Provider<CardListStorage> cardListStorageProvider, Provider<OrderManager> orderManagerProvider, Provider<StampManager> stampManagerProvider, Provider<SportCardManager> sportCardManagerProvider, Provider<DrawableUtil> drawableUtilProvider, Provider<UserManager> userManagerProvider, Provider<RewardsHandler> rewardsHandlerProvider) {
        return new PrintPresenter_MembersInjector(paymentManagerProvider, dataProvider, stampListStorageProvider, cardListStorageProvider, orderManagerProvider, stampManagerProvider, sportCardManagerProvider, drawableUtilProvider, userManagerProvider, rewardsHandlerProvider);
    }

    /**
     * Rejects a null target before touching any provider, so no provider is asked for a value on
     * bad input.
     */
    @Override
    public void injectMembers(PrintPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignments follow field declaration order, and each one makes a fresh get call on its
        // provider.
        instance.paymentManager = paymentManagerProvider.get();
        instance.dataProvider = dataProvider.get();
        instance.stampListStorage = stampListStorageProvider.get();
        instance.cardListStorage = cardListStorageProvider.get();
        instance.orderManager = orderManagerProvider.get();
        instance.stampManager = stampManagerProvider.get();
        instance.sportCardManager = sportCardManagerProvider.get();
        instance.drawableUtil = drawableUtilProvider.get();
        instance.userManager = userManagerProvider.get();
        instance.rewardsHandler = rewardsHandlerProvider.get();
    }
}
