/*
 * Sets HistoryListAdapter's stampProvider and cardProvider fields, a StampManager and a
 * SportCardManager, from providers that happen to have the same names. create just stores them.
 * Each injectMembers call takes one get() from each provider.
 */
package com.talvevex.ui.main.history.adapter;

import com.talvevex.model.SportCardManager;
import com.talvevex.model.StampManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryListAdapter_MembersInjector
    implements MembersInjector<HistoryListAdapter> {
  private final Provider<StampManager> stampProvider;

  private final Provider<SportCardManager> cardProvider;

  public HistoryListAdapter_MembersInjector(
      Provider<StampManager> stampProvider, Provider<SportCardManager> cardProvider) {
    this.stampProvider = stampProvider;
    this.cardProvider = cardProvider;
  }

  public static MembersInjector<HistoryListAdapter> create(
      Provider<StampManager> stampProvider, Provider<SportCardManager> cardProvider) {
    return new HistoryListAdapter_MembersInjector(stampProvider, cardProvider);
  }

  @Override
  public void injectMembers(HistoryListAdapter instance) {
    // A null adapter throws NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The left side is the adapter's StampManager field; the right side is this class's Provider
    // of the same name, and get() unwraps it.
    instance.stampProvider = stampProvider.get();
    instance.cardProvider = cardProvider.get();
  }
}
