/*
 * Fills SignupActivity's drawableUtil field from a provider, calling get on every injection;
 * injectMembers rejects a null activity with a NullPointerException.
 */
package com.talvevex.ui.auth.signup;

import com.talvevex.util.DrawableUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupActivity_MembersInjector implements MembersInjector<SignupActivity> {
  private final Provider<DrawableUtil> drawableUtilProvider;

  public SignupActivity_MembersInjector(Provider<DrawableUtil> drawableUtilProvider) {
    this.drawableUtilProvider = drawableUtilProvider;
  }

  /**
   * Static factory that just calls the constructor.
   */
  public static MembersInjector<SignupActivity> create(
      Provider<DrawableUtil> drawableUtilProvider) {
    return new SignupActivity_MembersInjector(drawableUtilProvider);
  }

  @Override
  public void injectMembers(SignupActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.drawableUtil = drawableUtilProvider.get();
  }
}
