/*
 * Holds a DrawableUtil provider. Each injectMembers call asks the provider for a value and writes
 * it into the activity's public field. create is a static factory that does the same as the
 * constructor.
 */
package com.talvevex.ui.auth.login;

import com.talvevex.util.DrawableUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LoginActivity's injected drawableUtil field from its provider.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DrawableUtil> drawableUtilProvider;

  public LoginActivity_MembersInjector(Provider<DrawableUtil> drawableUtilProvider) {
    this.drawableUtilProvider = drawableUtilProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<DrawableUtil> drawableUtilProvider) {
    return new LoginActivity_MembersInjector(drawableUtilProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null target fails at once with a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether activities share one DrawableUtil depends on
    // the provider.
    instance.drawableUtil = drawableUtilProvider.get();
  }
}
