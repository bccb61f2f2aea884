/*
 * Assigns the presenter's `model` and `userManager` fields from two providers, which the
 * constructor and `create` only capture. Values are fetched when injection runs. `injectMembers`
 * rejects a null instance, then sets `model` before `userManager`. The static single-field methods
 * skip the null check, so a null instance fails on the field write with a `NullPointerException`.
 */
package com.talvevex.ui.main.stamppurchase.stamp.prototype;

import com.talvevex.model.DataProvider;
import com.talvevex.model.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrototypePresenter_MembersInjector implements MembersInjector<PrototypePresenter> {
  private final Provider<DataProvider> modelProvider;

  private final Provider<UserManager> userManagerProvider;

  public PrototypePresenter_MembersInjector(
      Provider<DataProvider> modelProvider, Provider<UserManager> userManagerProvider) {
    this.modelProvider = modelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<PrototypePresenter> create(
      Provider<DataProvider> modelProvider, Provider<UserManager> userManagerProvider) {
    return new PrototypePresenter_MembersInjector(modelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(PrototypePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.model = modelProvider.get();
      instance.userManager = userManagerProvider.get();
    }
  }

  /**
   * Fetches a fresh value from the provider for just this field.
   */
  public static void injectModel(PrototypePresenter instance, Provider<DataProvider> modelProvider) {
    instance.model = modelProvider.get();
  }

  public static void injectUserManager(
      PrototypePresenter instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}
