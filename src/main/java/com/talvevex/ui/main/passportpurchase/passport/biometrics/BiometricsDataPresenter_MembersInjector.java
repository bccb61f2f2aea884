/*
 * Gives BiometricsDataPresenter its DataProvider by assigning the field from a provider on each
 * injectMembers call. Placement in the same package allows direct field access.
 */
package com.talvevex.ui.main.passportpurchase.passport.biometrics;

import com.talvevex.model.DataProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BiometricsDataPresenter_MembersInjector
    implements MembersInjector<BiometricsDataPresenter> {
  private final Provider<DataProvider> dataProvider;

  public BiometricsDataPresenter_MembersInjector(Provider<DataProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<BiometricsDataPresenter> create(
      Provider<DataProvider> dataProvider) {
    return new BiometricsDataPresenter_MembersInjector(dataProvider);
  }

  @Override
  public void injectMembers(BiometricsDataPresenter instance) {
    // Null targets fail here, before dataProvider.get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataProvider = dataProvider.get();
  }
}
