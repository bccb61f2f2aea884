/*
 * Fills NotesPresenter's three injected fields, model, userManager and assetManager, from
 * providers. injectMembers sets all three on one instance in that order, while each static inject
 * helper sets just one; create builds the injector from the three providers.
 */
package com.talvevex.ui.main.news;

import android.content.res.AssetManager;

import com.talvevex.model.DataProvider;
import com.talvevex.model.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotesPresenter_MembersInjector implements MembersInjector<NotesPresenter> {
  private final Provider<DataProvider> modelProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AssetManager> assetManagerProvider;

  public NotesPresenter_MembersInjector(
      Provider<DataProvider> modelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AssetManager> assetManagerProvider) {
    this.modelProvider = modelProvider;
    this.userManagerProvider = userManagerProvider;
    this.assetManagerProvider = assetManagerProvider;
  }

  public static MembersInjector<NotesPresenter> create(
      Provider<DataProvider> modelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AssetManager> assetManagerProvider) {
    return new NotesPresenter_MembersInjector(
        modelProvider, userManagerProvider, assetManagerProvider);
  }

  @Override
  public void injectMembers(NotesPresenter instance) {
    // A null target throws NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get happens at injection time, so the instances received depend on each provider.
    instance.model = modelProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.assetManager = assetManagerProvider.get();
  }

  /**
   * Sets only model, leaving userManager and assetManager as they were.
   */
  public static void injectModel(
      NotesPresenter instance, Provider<DataProvider> modelProvider) {
    instance.model = modelProvider.get();
  }

  public static void injectUserManager(
      NotesPresenter instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectAssetManager(
      NotesPresenter instance, Provider<AssetManager> assetManagerProvider) {
    instance.assetManager = assetManagerProvider.get();
  }
}
