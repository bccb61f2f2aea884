/*
 * Holds a UserManager provider. Each injectMembers call asks the provider for a value and writes
 * it into the presenter's public field. create is a static factory that does the same as the
 * constructor.
 */
package com.talvevex.ui.auth.login;

import com.talvevex.model.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LoginPresenter's userManager field from its provider.
 */
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<UserManager> userManagerProvider;

  public LoginPresenter_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<UserManager> userManagerProvider) {
    return new LoginPresenter_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // A null target fails at once with a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether presenters share one UserManager depends on
    // the provider.
    instance.userManager = userManagerProvider.get();
  }
}
