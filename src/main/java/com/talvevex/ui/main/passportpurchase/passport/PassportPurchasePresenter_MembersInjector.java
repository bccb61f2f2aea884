/*
 * Sets the five collaborator fields of PassportPurchasePresenter (data, orders, payments, rewards
 * and user) from providers held since construction. Each injectMembers call asks every provider
 * once, so whether instances are shared across presenters depends on how those providers are
 * scoped. It sits in the presenter's package so it can assign the non-private fields directly.
 */
package com.talvevex.ui.main.passportpurchase.passport;

import com.talvevex.model.DataProvider;
import com.talvevex.model.OrderManager;
import com.talvevex.model.PaymentManager;
import com.talvevex.model.UserManager;
import com.talvevex.util.RewardsHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassportPurchasePresenter_MembersInjector
    implements MembersInjector<PassportPurchasePresenter> {
  private final Provider<DataProvider> dataProvider;

  private final Provider<OrderManager> orderManagerProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<RewardsHandler> rewardsHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  public PassportPurchasePresenter_MembersInjector(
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

  /**
   * Factory that only calls the constructor with the five providers in the same order.
   */
  public static MembersInjector<PassportPurchasePresenter> create(
      Provider<DataProvider> dataProvider,
      Provider<OrderManager> orderManagerProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<RewardsHandler> rewardsHandlerProvider,
      Provider<UserManager> userManagerProvider) {
    return new PassportPurchasePresenter_MembersInjector(
        dataProvider,
        orderManagerProvider,
        paymentManagerProvider,
        rewardsHandlerProvider,
        userManagerProvider);
  }

  @Override
  public void injectMembers(PassportPurchasePresenter instance) {
    // Null is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order. If one provider throws, the fields before it stay assigned and
    // the later ones keep their previous values.
    instance.dataProvider = dataProvider.get();
    instance.orderManager = orderManagerProvider.get();
    instance.paymentManager = paymentManagerProvider.get();
    instance.rewardsHandler = rewardsHandlerProvider.get();
    instance.userManager = userManagerProvider.get();
  }
}
