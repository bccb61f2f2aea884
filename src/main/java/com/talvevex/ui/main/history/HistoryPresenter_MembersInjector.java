/*
 * Sets HistoryPresenter's userManager, assetManager and orderManager fields from three providers.
 * create only stores the providers. Each injectMembers call takes one get() from each, in the
 * order user, asset, order, and writes the result straight into the presenter's field.
 */
package com.talvevex.ui.main.history;

import android.content.res.AssetManager;

import com.talvevex.model.OrderManager;
import com.talvevex.model.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryPresenter_MembersInjector implements MembersInjector<HistoryPresenter> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<OrderManager> orderManagerProvider;

  /**
   * Constructor arguments come in the same order as the fields they fill, so a caller that swaps
   * the two manager providers gets the wrong field filled or a type error.
   */
  public HistoryPresenter_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<OrderManager> orderManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.orderManagerProvider = orderManagerProvider;
  }

  public static MembersInjector<HistoryPresenter> create(
      Provider<UserManager> userManagerProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<OrderManager> orderManagerProvider) {
    return new HistoryPresenter_MembersInjector(
        userManagerProvider, assetManagerProvider, orderManagerProvider);
  }

  @Override
  public void injectMembers(HistoryPresenter instance) {
    // A null presenter throws NullPointerException, so no provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userManager = userManagerProvider.get();
    instance.assetManager = assetManagerProvider.get();
    instance.orderManager = orderManagerProvider.get();
  }
}
