/*
 * Dagger members injector that sets the activity's drawableUtil field, taking one value from its
 * provider on each injectMembers call.
 */
package com.talvevex.ui.main.stamppurchase.stamp.create;

import com.talvevex.util.DrawableUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateStampActivity_MembersInjector
    implements MembersInjector<CreateStampActivity> {
  private final Provider<DrawableUtil> drawableUtilProvider;

  public CreateStampActivity_MembersInjector(Provider<DrawableUtil> drawableUtilProvider) {
    this.drawableUtilProvider = drawableUtilProvider;
  }

  public static MembersInjector<CreateStampActivity> create(
      Provider<DrawableUtil> drawableUtilProvider) {
    return new CreateStampActivity_MembersInjector(drawableUtilProvider);
  }

  @Override
  public void injectMembers(CreateStampActivity instance) {
    // A null target is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.drawableUtil = drawableUtilProvider.get();
  }
}
