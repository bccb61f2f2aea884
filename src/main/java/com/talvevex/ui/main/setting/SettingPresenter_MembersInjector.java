/*
 * Fills a SettingPresenter's userManager and assetManager from two Providers. injectMembers sets
 * both fields and throws NullPointerException on a null presenter. The static injectUserManager
 * and injectAssetManager each set a single field, with no null check.
 */
package com.talvevex.ui.main.setting;

import android.content.res.AssetManager;

import com.talvevex.model.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPresenter_MembersInjector implements MembersInjector<SettingPresenter> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AssetManager> assetManagerProvider;

  public SettingPresenter_MembersInjector(
      Provider<UserManager> userManagerProvider, Provider<AssetManager> assetManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.assetManagerProvider = assetManagerProvider;
  }

  public static MembersInjector<SettingPresenter> create(
      Provider<UserManager> userManagerProvider, Provider<AssetManager> assetManagerProvider) {
    return new SettingPresenter_MembersInjector(userManagerProvider, assetManagerProvider);
  }

  @Override
  public void injectMembers(SettingPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get call is made for each injected presenter, and the two fields are set in
    // declaration order.
    instance.userManager = userManagerProvider.get();
    instance.assetManager = assetManagerProvider.get();
  }

  /**
   * Unlike injectMembers, this does no null check, so a null instance fails when its field is
   * assigned.
   */
  public static void injectUserManager(
      SettingPresenter instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectAssetManager(
      SettingPresenter instance, Provider<AssetManager> assetManagerProvider) {
    instance.assetManager = assetManagerProvider.get();
  }
}
