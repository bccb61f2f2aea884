/*
 * Dagger MembersInjector that fills FeedActivity's package-private drawableUtil and userManager
 * fields from two stored Providers. It asks each provider for a value on every injection.
 */
package com.talvevex.ui.main.feed;

import com.talvevex.model.UserManager;
import com.talvevex.util.DrawableUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedActivity_MembersInjector implements MembersInjector<FeedActivity> {
  private final Provider<DrawableUtil> drawableUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  public FeedActivity_MembersInjector(
      Provider<DrawableUtil> drawableUtilProvider, Provider<UserManager> userManagerProvider) {
    this.drawableUtilProvider = drawableUtilProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<FeedActivity> create(
      Provider<DrawableUtil> drawableUtilProvider, Provider<UserManager> userManagerProvider) {
    return new FeedActivity_MembersInjector(drawableUtilProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(FeedActivity instance) {
    // A null target fails before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.drawableUtil = drawableUtilProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  /**
   * Each static helper sets one field, for callers that inject fields separately.
   */
  public static void injectDrawableUtil(
      FeedActivity instance, Provider<DrawableUtil> drawableUtilProvider) {
    instance.drawableUtil = drawableUtilProvider.get();
  }

  public static void injectUserManager(
      FeedActivity instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}
