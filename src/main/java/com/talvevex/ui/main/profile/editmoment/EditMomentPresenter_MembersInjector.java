/*
 * A Dagger members injector that sets EditMomentPresenter.model from a Provider of DataProvider.
 * injectMembers throws NullPointerException for a null presenter, while the static injectModel has
 * no such check. Each call takes one value from provider.get(), and whether that value is new or
 * shared depends on how the provider is bound.
 */
package com.talvevex.ui.main.profile.editmoment;

import com.talvevex.model.DataProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditMomentPresenter_MembersInjector implements MembersInjector<EditMomentPresenter> {
  private final Provider<DataProvider> modelProvider;

  public EditMomentPresenter_MembersInjector(Provider<DataProvider> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<EditMomentPresenter> create(Provider<DataProvider> modelProvider) {
    return new EditMomentPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(EditMomentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }

  public static void injectModel(EditMomentPresenter instance, Provider<DataProvider> modelProvider) {
    instance.model = modelProvider.get();
  }
}
