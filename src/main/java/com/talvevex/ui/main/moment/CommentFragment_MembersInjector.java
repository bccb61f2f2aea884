/*
 * Dagger members injector that sets CommentFragment's userManager field, either through
 * injectMembers or through the static injectUserManager helper; create builds the same injector as
 * the constructor.
 */
package com.talvevex.ui.main.moment;

import com.talvevex.model.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  private final Provider<UserManager> userManagerProvider;

  public CommentFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    // injectMembers rejects a null fragment, but injectUserManager has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userManager = userManagerProvider.get();
  }

  public static MembersInjector<CommentFragment> create(Provider<UserManager> userManagerProvider) {
    return new CommentFragment_MembersInjector(userManagerProvider);
  }

  public static void injectUserManager(
      CommentFragment instance, Provider<UserManager> userManagerProvider) {
    // The provider is asked again on each call.
    instance.userManager = userManagerProvider.get();
  }
}
