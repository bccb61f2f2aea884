/*
 * Dagger members injector that sets the presenter's model and drawableUtil fields, each taken from
 * its own provider on every injectMembers call.
 */
package com.talvevex.ui.main.stamppurchase.stamp.create;

import com.talvevex.model.DataProvider;
import com.talvevex.util.DrawableUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateStampPresenter_MembersInjector
    implements MembersInjector<CreateStampPresenter> {
  private final Provider<DataProvider> modelProvider;

  private final Provider<DrawableUtil> drawableUtilProvider;

  public CreateStampPresenter_MembersInjector(
      Provider<DataProvider> modelProvider, Provider<DrawableUtil> drawableUtilProvider) {
    this.modelProvider = modelProvider;
    this.drawableUtilProvider = drawableUtilProvider;
  }

  public static MembersInjector<CreateStampPresenter> create(
      Provider<DataProvider> modelProvider, Provider<DrawableUtil> drawableUtilProvider) {
    return new CreateStampPresenter_MembersInjector(modelProvider, drawableUtilProvider);
  }

  @Override
  public void injectMembers(CreateStampPresenter instance) {
    // A null target is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The two fields are assigned in declaration order, model first and drawableUtil second.
    instance.model = modelProvider.get();
    instance.drawableUtil = drawableUtilProvider.get();
  }
}
