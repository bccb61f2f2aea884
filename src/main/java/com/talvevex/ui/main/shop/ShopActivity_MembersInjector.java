/*
 * Fills a ShopActivity's drawableUtil and userManager fields from two Providers supplied at
 * construction. create builds the same injector. injectMembers rejects a null activity with
 * NullPointerException before assigning either field.
 */
package com.talvevex.ui.main.shop;

import com.talvevex.model.UserManager;
import com.talvevex.util.DrawableUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopActivity_MembersInjector implements MembersInjector<ShopActivity> {
  private final Provider<DrawableUtil> drawableUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  public ShopActivity_MembersInjector(
      Provider<DrawableUtil> drawableUtilProvider, Provider<UserManager> userManagerProvider) {
    this.drawableUtilProvider = drawableUtilProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ShopActivity> create(
      Provider<DrawableUtil> drawableUtilProvider, Provider<UserManager> userManagerProvider) {
    return new ShopActivity_MembersInjector(drawableUtilProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ShopActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes a fresh get result on every injection. Whether activities share instances
    // depends on how each provider is bound.
    instance.drawableUtil = drawableUtilProvider.get();
    instance.userManager = userManagerProvider.get();
  }
}
