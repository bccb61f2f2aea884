/*
 * Fills NotesActivity's two injected fields from providers: injectMembers sets both on one
 * instance, while each static helper sets a single field. Each provider's get is called at
 * injection time, so the instance delivered depends on that provider.
 */
package com.talvevex.ui.main.news;

import com.talvevex.model.UserManager;
import com.talvevex.util.DrawableUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotesActivity_MembersInjector implements MembersInjector<NotesActivity> {
  private final Provider<DrawableUtil> drawableUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  public NotesActivity_MembersInjector(
      Provider<DrawableUtil> drawableUtilProvider, Provider<UserManager> userManagerProvider) {
    this.drawableUtilProvider = drawableUtilProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<NotesActivity> create(
      Provider<DrawableUtil> drawableUtilProvider, Provider<UserManager> userManagerProvider) {
    return new NotesActivity_MembersInjector(drawableUtilProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(NotesActivity instance) {
    // A null target fails fast with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.drawableUtil = drawableUtilProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  /**
   * Sets only drawableUtil, leaving userManager as it was.
   */
  public static void injectDrawableUtil(
      NotesActivity instance, Provider<DrawableUtil> drawableUtilProvider) {
    instance.drawableUtil = drawableUtilProvider.get();
  }

  public static void injectUserManager(
      NotesActivity instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}
