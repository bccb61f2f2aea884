/*
 * Fills MomentActivity's drawableUtil and dataProvider fields from two Dagger providers, taking a
 * fresh get() from each provider on every injectMembers call. A null activity is rejected with a
 * NullPointerException before any field is set.
 */
package com.talvevex.ui.main.moment;

import com.talvevex.model.DataProvider;
import com.talvevex.util.DrawableUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentActivity_MembersInjector implements MembersInjector<MomentActivity> {
  private final Provider<DrawableUtil> drawableUtilProvider;

  private final Provider<DataProvider> dataProvider;

  public MomentActivity_MembersInjector(
      Provider<DrawableUtil> drawableUtilProvider, Provider<DataProvider> dataProvider) {
    this.drawableUtilProvider = drawableUtilProvider;
    this.dataProvider = dataProvider;
  }

  /**
   * Only wraps the constructor, so both providers are kept for every later injection.
   */
  public static MembersInjector<MomentActivity> create(
      Provider<DrawableUtil> drawableUtilProvider, Provider<DataProvider> dataProvider) {
    return new MomentActivity_MembersInjector(drawableUtilProvider, dataProvider);
  }

  @Override
  public void injectMembers(MomentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.drawableUtil = drawableUtilProvider.get();
    instance.dataProvider = dataProvider.get();
  }
}
