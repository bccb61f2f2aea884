/*
 * Sets BiometricsDataFragment's drawableUtil field from a provider, asking it once per
 * injectMembers call. Being in the same package lets it write that non-private field.
 */
package com.talvevex.ui.main.passportpurchase.passport.biometrics;

import com.talvevex.util.DrawableUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BiometricsDataFragment_MembersInjector
    implements MembersInjector<BiometricsDataFragment> {
  private final Provider<DrawableUtil> drawableUtilProvider;

  public BiometricsDataFragment_MembersInjector(Provider<DrawableUtil> drawableUtilProvider) {
    this.drawableUtilProvider = drawableUtilProvider;
  }

  public static MembersInjector<BiometricsDataFragment> create(
      Provider<DrawableUtil> drawableUtilProvider) {
    return new BiometricsDataFragment_MembersInjector(drawableUtilProvider);
  }

  @Override
  public void injectMembers(BiometricsDataFragment instance) {
    // A null fragment is refused with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.drawableUtil = drawableUtilProvider.get();
  }
}
