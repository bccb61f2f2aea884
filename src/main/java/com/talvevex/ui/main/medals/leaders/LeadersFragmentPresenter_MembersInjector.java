/*
 * Dagger members injector that sets the model field of LeadersFragmentPresenter from its
 * DataProvider provider; create builds the same injector as the constructor.
 */
package com.talvevex.ui.main.medals.leaders;

import com.talvevex.model.DataProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeadersFragmentPresenter_MembersInjector
    implements MembersInjector<LeadersFragmentPresenter> {
  private final Provider<DataProvider> modelProvider;

  public LeadersFragmentPresenter_MembersInjector(Provider<DataProvider> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(LeadersFragmentPresenter instance) {
    // Null targets are rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }

  public static MembersInjector<LeadersFragmentPresenter> create(
      Provider<DataProvider> modelProvider) {
    return new LeadersFragmentPresenter_MembersInjector(modelProvider);
  }
}
