/*
 * Supplies PassportPurchaseConfirmPresenter's rewardsHandler field from a provider, through get()
 * on every injectMembers call. It shares the presenter's package so the field can be written
 * directly.
 */
package com.talvevex.ui.main.passportpurchase.passport.confirm;

import com.talvevex.util.RewardsHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassportPurchaseConfirmPresenter_MembersInjector
    implements MembersInjector<PassportPurchaseConfirmPresenter> {
  private final Provider<RewardsHandler> rewardsHandlerProvider;

  public PassportPurchaseConfirmPresenter_MembersInjector(
      Provider<RewardsHandler> rewardsHandlerProvider) {
    this.rewardsHandlerProvider = rewardsHandlerProvider;
  }

  /**
   * Factory that does nothing beyond calling the constructor with the one provider.
   */
  public static MembersInjector<PassportPurchaseConfirmPresenter> create(
      Provider<RewardsHandler> rewardsHandlerProvider) {
    return new PassportPurchaseConfirmPresenter_MembersInjector(rewardsHandlerProvider);
  }

  @Override
  public void injectMembers(PassportPurchaseConfirmPresenter instance) {
    // A null presenter is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rewardsHandler = rewardsHandlerProvider.get();
  }
}
