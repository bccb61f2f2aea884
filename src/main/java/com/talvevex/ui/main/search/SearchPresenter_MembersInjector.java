/*
 * Dagger member injector that copies one instance from each of three providers into
 * SearchPresenter's package-visible fields. It sits in the same package so it can write those
 * fields directly. injectMembers fills all three at once, while each static inject method sets a
 * single field, calling get on its provider each time.
 */
package com.talvevex.ui.main.search;

import android.content.res.AssetManager;

import com.talvevex.model.DataProvider;
import com.talvevex.model.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<DataProvider> modelProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AssetManager> assetManagerProvider;

  public SearchPresenter_MembersInjector(Provider<DataProvider> modelProvider,
      Provider<UserManager> userManagerProvider, Provider<AssetManager> assetManagerProvider) {
    this.modelProvider = modelProvider;
    this.userManagerProvider = userManagerProvider;
    this.assetManagerProvider = assetManagerProvider;
  }

  public static MembersInjector<SearchPresenter> create(Provider<DataProvider> modelProvider,
      Provider<UserManager> userManagerProvider, Provider<AssetManager> assetManagerProvider) {
    return new SearchPresenter_MembersInjector(modelProvider, userManagerProvider, assetManagerProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    // A null target fails at once with an explicit NullPointerException instead of on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get runs once per injection, so whether presenters share instances depends
    // on how those providers are scoped.
    instance.model = modelProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.assetManager = assetManagerProvider.get();
  }

  public static void injectModel(SearchPresenter instance, Provider<DataProvider> modelProvider) {
    instance.model = modelProvider.get();
  }

  public static void injectUserManager(SearchPresenter instance,
      Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectAssetManager(SearchPresenter instance,
      Provider<AssetManager> assetManagerProvider) {
    instance.assetManager = assetManagerProvider.get();
  }
}
