/*
 * Dagger MembersInjector for FeedActivityPresenter. It keeps one Provider per injected field, and
 * injectMembers writes a value from each into the presenter's package-private fields. Each static
 * inject method sets a single field. Every call asks the provider again, so whether instances are
 * shared depends on how each provider is bound.
 */
package com.talvevex.ui.main.feed;

import android.content.res.AssetManager;

import com.talvevex.model.DataProvider;
import com.talvevex.model.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedActivityPresenter_MembersInjector
        implements MembersInjector<FeedActivityPresenter> {
  /**
   * Providers are stored rather than values, so each injection asks them anew.
   */
  private final Provider<DataProvider> modelProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AssetManager> assetManagerProvider;

  public FeedActivityPresenter_MembersInjector(
      Provider<DataProvider> modelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AssetManager> assetManagerProvider) {
    this.modelProvider = modelProvider;
    this.userManagerProvider = userManagerProvider;
    this.assetManagerProvider = assetManagerProvider;
  }

  public static MembersInjector<FeedActivityPresenter> create(
      Provider<DataProvider> modelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AssetManager> assetManagerProvider) {
    return new FeedActivityPresenter_MembersInjector(
        modelProvider, userManagerProvider, assetManagerProvider);
  }

  @Override
  public void injectMembers(FeedActivityPresenter instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.assetManager = assetManagerProvider.get();
  }

  public static void injectModel(
      FeedActivityPresenter instance, Provider<DataProvider> modelProvider) {
    instance.model = modelProvider.get();
  }

  public static void injectUserManager(
      FeedActivityPresenter instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectAssetManager(
      FeedActivityPresenter instance, Provider<AssetManager> assetManagerProvider) {
    instance.assetManager = assetManagerProvider.get();
  }
}
