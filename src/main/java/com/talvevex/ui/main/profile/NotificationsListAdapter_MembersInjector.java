/*
 * Fills NotificationsListAdapter's public drawableUtil field from a Provider. It refuses a null
 * target with a NullPointerException.
 */
package com.talvevex.ui.main.profile;

import com.talvevex.util.DrawableUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsListAdapter_MembersInjector implements MembersInjector<NotificationsListAdapter> {
  private final Provider<DrawableUtil> drawableUtilProvider;

  public NotificationsListAdapter_MembersInjector(
      Provider<DrawableUtil> drawableUtilProvider) {
    this.drawableUtilProvider = drawableUtilProvider;
  }

  public static MembersInjector<NotificationsListAdapter> create(
      Provider<DrawableUtil> drawableUtilProvider) {
    return new NotificationsListAdapter_MembersInjector(drawableUtilProvider);
  }

  @Override
  public void injectMembers(NotificationsListAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called for each injection, so whether adapters share one DrawableUtil depends on
    // how the provider is scoped.
    instance.drawableUtil = drawableUtilProvider.get();
  }
}
