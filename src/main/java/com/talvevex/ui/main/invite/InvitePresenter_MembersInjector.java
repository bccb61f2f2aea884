/*
 * Dagger members injector that fills the two public @Inject fields of InvitePresenter, asking each
 * provider for a value on every injectMembers call; create is a static factory with the same
 * arguments as the constructor.
 */
package com.talvevex.ui.main.invite;

import com.talvevex.model.DataProvider;
import com.talvevex.model.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitePresenter_MembersInjector
    implements MembersInjector<InvitePresenter> {
  private final Provider<DataProvider> modelProvider;

  private final Provider<UserManager> userManagerProvider;

  public InvitePresenter_MembersInjector(
      Provider<DataProvider> modelProvider, Provider<UserManager> userManagerProvider) {
    this.modelProvider = modelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(InvitePresenter instance) {
    // A null target fails before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  public static MembersInjector<InvitePresenter> create(
      Provider<DataProvider> modelProvider, Provider<UserManager> userManagerProvider) {
    return new InvitePresenter_MembersInjector(modelProvider, userManagerProvider);
  }
}
