/*
 * Dagger member injector for the presenter: it holds providers for DataProvider and DrawableUtil,
 * and injectMembers assigns model first, then drawableUtil. A null target raises
 * NullPointerException before either provider is called, and create only wraps the two providers
 * in a new injector.
 */
package com.talvevex.ui.main.cardpurchase.card.create;

import com.talvevex.model.DataProvider;
import com.talvevex.util.DrawableUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateCardPresenter_MembersInjector implements MembersInjector<CreateCardPresenter> {
  private final Provider<DataProvider> modelProvider;

  private final Provider<DrawableUtil> drawableUtilProvider;

  public CreateCardPresenter_MembersInjector(
      Provider<DataProvider> modelProvider, Provider<DrawableUtil> drawableUtilProvider) {
    this.modelProvider = modelProvider;
    this.drawableUtilProvider = drawableUtilProvider;
  }

  public static MembersInjector<CreateCardPresenter> create(
      Provider<DataProvider> modelProvider, Provider<DrawableUtil> drawableUtilProvider) {
    return new CreateCardPresenter_MembersInjector(modelProvider, drawableUtilProvider);
  }

  @Override
  public void injectMembers(CreateCardPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
    instance.drawableUtil = drawableUtilProvider.get();
  }
}
