/*
 * Fills three package-visible fields of a CardPurchasePresenter from Providers stored at
 * construction. create only forwards to the constructor. injectMembers throws on a null presenter.
 * It then assigns the card manager, the card list storage and the data provider in that order,
 * with one get call on each provider per injection.
 */
package com.talvevex.ui.main.cardpurchase;

import com.talvevex.model.CardListStorage;
import com.talvevex.model.DataProvider;
import com.talvevex.model.SportCardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardPurchasePresenter_MembersInjector implements MembersInjector<CardPurchasePresenter> {
  private final Provider<SportCardManager> cardProvider;

  private final Provider<CardListStorage> cardsListStorageProvider;

  private final Provider<DataProvider> dataProvider;

  public CardPurchasePresenter_MembersInjector(Provider<SportCardManager> cardProvider,
      Provider<CardListStorage> cardsListStorageProvider, Provider<DataProvider> dataProvider) {
    this.cardProvider = cardProvider;
    this.cardsListStorageProvider = cardsListStorageProvider;
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<CardPurchasePresenter> create(
      Provider<SportCardManager> cardProvider, Provider<CardListStorage> cardsListStorageProvider,
      Provider<DataProvider> dataProvider) {
    return new CardPurchasePresenter_MembersInjector(cardProvider, cardsListStorageProvider, dataProvider);
  }

  @Override
  public void injectMembers(CardPurchasePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter's field named cardProvider receives a SportCardManager taken from the
    // provider, not the provider itself.
    instance.cardProvider = cardProvider.get();
    instance.cardsListStorage = cardsListStorageProvider.get();
    instance.dataProvider = dataProvider.get();
  }
}
