/*
 * Fills FollowingFragmentPresenter's model and userManager fields from a DataProvider provider and
 * a UserManager provider. create is a static factory that keeps the two providers. Each
 * injectMembers call asks both providers again, in that order.
 */
package com.talvevex.ui.main.following;

import com.talvevex.model.DataProvider;
import com.talvevex.model.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowingFragmentPresenter_MembersInjector
    implements MembersInjector<FollowingFragmentPresenter> {
  private final Provider<DataProvider> modelProvider;

  private final Provider<UserManager> userManagerProvider;

  public FollowingFragmentPresenter_MembersInjector(
      Provider<DataProvider> modelProvider, Provider<UserManager> userManagerProvider) {
    this.modelProvider = modelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<FollowingFragmentPresenter> create(
      Provider<DataProvider> modelProvider, Provider<UserManager> userManagerProvider) {
    return new FollowingFragmentPresenter_MembersInjector(modelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(FollowingFragmentPresenter instance) {
    // A null presenter throws NullPointerException, and neither provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The model field receives the DataProvider, so its name differs from the type it holds.
    instance.model = modelProvider.get();
    instance.userManager = userManagerProvider.get();
  }
}
