/*
 * Dagger members injector for MarketOfferPurchasePresenter. It holds one provider for each of the
 * five injected fields and assigns them all in a single injectMembers call. The fields are written
 * directly, so they must stay reachable from this package rather than private. create is a static
 * factory that takes the same five providers in the same order as the constructor.
 */
package com.talvevex.ui.main.marketOfferPurchase;

import com.talvevex.model.DataProvider;
import com.talvevex.model.OrderManager;
import com.talvevex.model.PaymentManager;
import com.talvevex.model.UserManager;
import com.talvevex.util.RewardsHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketOfferPurchasePresenter_MembersInjector
    implements MembersInjector<MarketOfferPurchasePresenter> {
  /**
   * Despite its name, this field holds the Provider, not a DataProvider. The DataProvider itself
   * is only obtained by calling get() on it inside injectMembers.
   */
  private final Provider<DataProvider> dataProvider;

  private final Provider<OrderManager> orderManagerProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<RewardsHandler> rewardsHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  public MarketOfferPurchasePresenter_MembersInjector(
      Provider<DataProvider> dataProvider,
      Provider<OrderManager> orderManagerProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<RewardsHandler> rewardsHandlerProvider,
      Provider<UserManager> userManagerProvider) {
    this.dataProvider = dataProvider;
    this.orderManagerProvider = orderManagerProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.rewardsHandlerProvider = rewardsHandlerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(MarketOfferPurchasePresenter instance) {
    // A null target throws before any provider is asked for a value, so no dependency is created
    // for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked in turn: data, order, payment, rewards, then user. Every call to
    // injectMembers asks again, so each call may supply new instances.
    instance.dataProvider = dataProvider.get();
    instance.orderManager = orderManagerProvider.get();
    instance.paymentManager = paymentManagerProvider.get();
    instance.rewardsHandler = rewardsHandlerProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  public static MembersInjector<MarketOfferPurchasePresenter> create(
      Provider<DataProvider> dataProvider,
      Provider<OrderManager> orderManagerProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<RewardsHandler> rewardsHandlerProvider,
      Provider<UserManager> userManagerProvider) {
    return new MarketOfferPurchasePresenter_MembersInjector(
        dataProvider,
        orderManagerProvider,
        paymentManagerProvider,
        rewardsHandlerProvider,
        userManagerProvider);
  }
}
