/*
 * Fills a ShopPresenter's model, userManager and assetManager fields from three Providers. create
 * passes them to the constructor in the same order: DataProvider, UserManager, AssetManager.
 * injectMembers throws NullPointerException on a null presenter before any field is set.
 */
package com.talvevex.ui.main.shop;

import android.content.res.AssetManager;

import com.talvevex.model.DataProvider;
import com.talvevex.model.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopPresenter_MembersInjector implements MembersInjector<ShopPresenter> {
  private final Provider<DataProvider> modelProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AssetManager> assetManagerProvider;

  public ShopPresenter_MembersInjector(
      Provider<DataProvider> modelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AssetManager> assetManagerProvider) {
    this.modelProvider = modelProvider;
    this.userManagerProvider = userManagerProvider;
    this.assetManagerProvider = assetManagerProvider;
  }

  public static MembersInjector<ShopPresenter> create(
      Provider<DataProvider> modelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AssetManager> assetManagerProvider) {
    return new ShopPresenter_MembersInjector(
        modelProvider, userManagerProvider, assetManagerProvider);
  }

  @Override
  public void injectMembers(ShopPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter's field is named model but holds the DataProvider returned by modelProvider.
    instance.model = modelProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.assetManager = assetManagerProvider.get();
  }
}
