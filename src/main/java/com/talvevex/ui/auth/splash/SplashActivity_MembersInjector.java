/*
 * Supplies SplashActivity with its DrawableUtil: the provider given at construction is asked for
 * an instance on each injectMembers call, and the result is written into the activity's public
 * field.
 */
package com.talvevex.ui.auth.splash;

import com.talvevex.util.DrawableUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DrawableUtil> drawableUtilProvider;

  public SplashActivity_MembersInjector(Provider<DrawableUtil> drawableUtilProvider) {
    this.drawableUtilProvider = drawableUtilProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<DrawableUtil> drawableUtilProvider) {
    return new SplashActivity_MembersInjector(drawableUtilProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null target fails at once with an explanatory message rather than a bare dereference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.drawableUtil = drawableUtilProvider.get();
  }
}
