/*
 * Fills SignupPresenter's userManager and assetManager fields from their providers, with one get
 * call per field on each injection; a null presenter gives a NullPointerException.
 */
package com.talvevex.ui.auth.signup;

import android.content.res.AssetManager;

import com.talvevex.model.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupPresenter_MembersInjector implements MembersInjector<SignupPresenter> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AssetManager> assetManagerProvider;

  public SignupPresenter_MembersInjector(
      Provider<UserManager> userManagerProvider, Provider<AssetManager> assetManagerProvider) {

    this.userManagerProvider = userManagerProvider;
    this.assetManagerProvider = assetManagerProvider;
  }

  /**
   * Static factory that just calls the constructor.
   */
  public static MembersInjector<SignupPresenter> create(
      Provider<UserManager> userManagerProvider, Provider<AssetManager> assetManagerProvider) {
    return new SignupPresenter_MembersInjector(userManagerProvider, assetManagerProvider);
  }

  @Override
  public void injectMembers(SignupPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userManager = userManagerProvider.get();
    instance.assetManager = assetManagerProvider.get();
  }

  /**
   * Sets only assetManager and leaves userManager as it was, for when the asset manager alone has
   * to be supplied.
   */
  public static void injectAssetManager(
      SignupPresenter instance, Provider<AssetManager> assetManagerProvider) {
    instance.assetManager = assetManagerProvider.get();
  }
}
