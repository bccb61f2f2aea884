/*
 * Dagger members injector that sets SWPApp.model from a DataProvider provider. create wraps the
 * provider, and each injectMembers call asks it for a value, so whether instances are shared
 * depends on the provider's scope.
 */
package com.talvevex;

import com.talvevex.model.DataProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SWPApp_MembersInjector implements MembersInjector<SWPApp> {
  private final Provider<DataProvider> modelProvider;

  public SWPApp_MembersInjector(Provider<DataProvider> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SWPApp> create(Provider<DataProvider> modelProvider) {
    return new SWPApp_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(SWPApp instance) {
    // A null instance is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }
}
