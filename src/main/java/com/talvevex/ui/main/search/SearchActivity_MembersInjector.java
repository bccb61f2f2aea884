/*
 * A Dagger members injector that fills SearchActivity's drawableUtil and userManager fields from
 * their providers. injectMembers sets both fields and throws NullPointerException for a null
 * activity. The two static methods each set one field with no null check. Every call takes one
 * fresh get() from the matching provider.
 */
package com.talvevex.ui.main.search;

import com.talvevex.model.UserManager;
import com.talvevex.util.DrawableUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<DrawableUtil> drawableUtilProvider;
  private final Provider<UserManager> userManagerProvider;

  public SearchActivity_MembersInjector(
      Provider<DrawableUtil> drawableUtilProvider, Provider<UserManager> userManagerProvider) {
    this.drawableUtilProvider = drawableUtilProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<DrawableUtil> drawableUtilProvider, Provider<UserManager> userManagerProvider) {
    return new SearchActivity_MembersInjector(drawableUtilProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // drawableUtil must be set before onActivityResult runs, because that method passes it to
    // CameraHelper.
    instance.drawableUtil = drawableUtilProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  /**
   * Lets a single field be injected on its own. A null instance fails when the field is written.
   */
  public static void injectDrawableUtil(
      SearchActivity instance, Provider<DrawableUtil> drawableUtilProvider) {
    instance.drawableUtil = drawableUtilProvider.get();
  }

  public static void injectUserManager(
      SearchActivity instance, Provider<UserManager> userManagerProvider) {
    // userManager supplies the current user id for the profile item in navigateTo.
    instance.userManager = userManagerProvider.get();
  }
}
