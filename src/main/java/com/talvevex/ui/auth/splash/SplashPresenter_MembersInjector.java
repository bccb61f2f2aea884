/*
 * Fills SplashPresenter's two public dependencies from the providers passed in at construction.
 * Each injectMembers call asks both providers again and writes model first, then userManager.
 */
package com.talvevex.ui.auth.splash;

import com.talvevex.model.DataProvider;
import com.talvevex.model.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<DataProvider> modelProvider;

  private final Provider<UserManager> userManagerProvider;

  public SplashPresenter_MembersInjector(
      Provider<DataProvider> modelProvider, Provider<UserManager> userManagerProvider) {
    this.modelProvider = modelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<DataProvider> modelProvider, Provider<UserManager> userManagerProvider) {
    return new SplashPresenter_MembersInjector(modelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // Rejects a null target with a message before any provider is consulted or any field written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
    instance.userManager = userManagerProvider.get();
  }
}
