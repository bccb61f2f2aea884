/*
 * Dagger members injector that sets the model field of PrizesFragmentPresenter from its
 * DataProvider provider; create builds the same injector as the constructor.
 */
package com.talvevex.ui.main.medals.prizes;

import com.talvevex.model.DataProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrizesFragmentPresenter_MembersInjector
    implements MembersInjector<PrizesFragmentPresenter> {
  private final Provider<DataProvider> modelProvider;

  public PrizesFragmentPresenter_MembersInjector(Provider<DataProvider> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(PrizesFragmentPresenter instance) {
    // Null targets are rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }

  public static MembersInjector<PrizesFragmentPresenter> create(
      Provider<DataProvider> modelProvider) {
    return new PrizesFragmentPresenter_MembersInjector(modelProvider);
  }
}
