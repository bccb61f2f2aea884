/*
 * Fills a StampPurchasePresenter's stampProvider, stampsListStorage and dataProvider fields from
 * three Providers. The order is StampManager, StampListStorage, DataProvider, both in the
 * constructor and in create. injectMembers throws NullPointerException on a null presenter and
 * otherwise calls get once on each provider.
 */
package com.talvevex.ui.main.stamppurchase;

import com.talvevex.model.DataProvider;
import com.talvevex.model.StampListStorage;
import com.talvevex.model.StampManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StampPurchasePresenter_MembersInjector implements MembersInjector<StampPurchasePresenter> {
  private final Provider<StampManager> stampProvider;

  private final Provider<StampListStorage> stampsListStorageProvider;

  private final Provider<DataProvider> dataProvider;

  public StampPurchasePresenter_MembersInjector(
      Provider<StampManager> stampProvider,
      Provider<StampListStorage> stampsListStorageProvider,
      Provider<DataProvider> dataProvider) {
    this.stampProvider = stampProvider;
    this.stampsListStorageProvider = stampsListStorageProvider;
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<StampPurchasePresenter> create(
      Provider<StampManager> stampProvider,
      Provider<StampListStorage> stampsListStorageProvider,
      Provider<DataProvider> dataProvider) {
    return new StampPurchasePresenter_MembersInjector(
        stampProvider, stampsListStorageProvider, dataProvider);
  }

  @Override
  public void injectMembers(StampPurchasePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field stampProvider receives a StampManager, not a Provider.
    instance.stampProvider = stampProvider.get();
    instance.stampsListStorage = stampsListStorageProvider.get();
    // Here dataProvider on the left is the presenter's DataProvider field. The one on the right is
    // this injector's Provider field of the same name.
    instance.dataProvider = dataProvider.get();
  }
}
