/*
 * Dagger member injector for the activity: create wraps a DrawableUtil provider, and injectMembers
 * assigns drawableUtil from provider.get() on each call. A null target is rejected with
 * NullPointerException before the provider is asked for anything.
 */
package com.talvevex.ui.main.cardpurchase.card.create;

import com.talvevex.util.DrawableUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateCardActivity_MembersInjector implements MembersInjector<CreateCardActivity> {
  private final Provider<DrawableUtil> drawableUtilProvider;

  public CreateCardActivity_MembersInjector(Provider<DrawableUtil> drawableUtilProvider) {
    this.drawableUtilProvider = drawableUtilProvider;
  }

  public static MembersInjector<CreateCardActivity> create(
      Provider<DrawableUtil> drawableUtilProvider) {
    return new CreateCardActivity_MembersInjector(drawableUtilProvider);
  }

  @Override
  public void injectMembers(CreateCardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.drawableUtil = drawableUtilProvider.get();
  }
}
