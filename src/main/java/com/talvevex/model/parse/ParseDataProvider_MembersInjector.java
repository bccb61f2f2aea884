/*
 * Dagger MembersInjector that fills the dependency fields of an existing ParseDataProvider. It
 * holds one Provider per dependency, given through the constructor or create. injectMembers checks
 * for null and then assigns all five fields from the providers in a fixed order. The static
 * inject* methods each set a single field. They write the fields directly, so those fields must be
 * visible within this package.
 */
package com.talvevex.model.parse;

import android.content.res.AssetManager;

import com.talvevex.model.GoogleTokenStorage;
import com.talvevex.model.UserManager;
import com.talvevex.model.VideoManager;
import com.talvevex.util.RewardsHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParseDataProvider_MembersInjector implements
        MembersInjector<ParseDataProvider> {
  /**
   * One provider per injected field of ParseDataProvider, fixed at construction and never
   * reassigned.
   */
  private final Provider<GoogleTokenStorage> googleTokenStorageProvider;
  private final Provider<VideoManager> videoManagerProvider;
  private final Provider<RewardsHandler> rewardsHandlerProvider;
  private final Provider<AssetManager> assetManagerProvider;
  private final Provider<UserManager> userManagerProvider;

  public ParseDataProvider_MembersInjector(
      Provider<GoogleTokenStorage> googleTokenStorageProvider,
      Provider<VideoManager> videoManagerProvider,
      Provider<RewardsHandler> rewardsHandlerProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<UserManager> userManagerProvider) {  
    this.googleTokenStorageProvider = googleTokenStorageProvider;
    this.videoManagerProvider = videoManagerProvider;
    this.rewardsHandlerProvider = rewardsHandlerProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static factory equivalent to calling the constructor; it takes the providers in the same
   * order.
   */
  public static MembersInjector<ParseDataProvider> create(
      Provider<GoogleTokenStorage> googleTokenStorageProvider,
      Provider<VideoManager> videoManagerProvider,
      Provider<RewardsHandler> rewardsHandlerProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<UserManager> userManagerProvider) {  
    return new ParseDataProvider_MembersInjector(googleTokenStorageProvider, videoManagerProvider, rewardsHandlerProvider, assetManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ParseDataProvider instance) {  
    // Fails fast with a clear message rather than later on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  
    // Each call draws one object per provider. Whether the same or a new object comes back depends
    // on how that binding is scoped.
    instance.googleTokenStorage = googleTokenStorageProvider.get();  
    instance.videoManager = videoManagerProvider.get();  
    instance.rewardsHandler = rewardsHandlerProvider.get();  
    instance.assetManager = assetManagerProvider.get();  
    instance.userManager = userManagerProvider.get();  
  }

  /**
   * These single-field setters have no null check, so a null instance fails with a
   * NullPointerException on the assignment itself.
   */
  public static void injectGoogleTokenStorage(ParseDataProvider instance, Provider<GoogleTokenStorage> googleTokenStorageProvider) {
    instance.googleTokenStorage = googleTokenStorageProvider.get();
  }

  public static void injectVideoManager(ParseDataProvider instance, Provider<VideoManager> videoManagerProvider) {
    instance.videoManager = videoManagerProvider.get();
  }

  public static void injectRewardsHandler(ParseDataProvider instance, Provider<RewardsHandler> rewardsHandlerProvider) {
    instance.rewardsHandler = rewardsHandlerProvider.get();
  }

  public static void injectAssetManager(ParseDataProvider instance, Provider<AssetManager> assetManagerProvider) {
    instance.assetManager = assetManagerProvider.get();
  }

  public static void injectUserManager(ParseDataProvider instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}
