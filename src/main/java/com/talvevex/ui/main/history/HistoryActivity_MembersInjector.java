/*
 * Fills HistoryActivity's drawableUtil and userManager fields from their providers. create only
 * wraps the two providers. Each injectMembers call asks each provider once more, DrawableUtil
 * first, so whether instances are shared depends on how those providers are bound.
 */
package com.talvevex.ui.main.history;

import com.talvevex.model.UserManager;
import com.talvevex.util.DrawableUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
  private final Provider<DrawableUtil> drawableUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  public HistoryActivity_MembersInjector(
      Provider<DrawableUtil> drawableUtilProvider, Provider<UserManager> userManagerProvider) {
    this.drawableUtilProvider = drawableUtilProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<HistoryActivity> create(
      Provider<DrawableUtil> drawableUtilProvider, Provider<UserManager> userManagerProvider) {
    return new HistoryActivity_MembersInjector(drawableUtilProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(HistoryActivity instance) {
    // A null activity is rejected with NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.drawableUtil = drawableUtilProvider.get();
    instance.userManager = userManagerProvider.get();
  }
}
