/*
 * Fills GuideFragment's drawableUtil field from a DrawableUtil provider. It lives in the
 * fragment's package so it can write that non-private field directly.
 */
package com.talvevex.ui.main.passportpurchase.guide;

import com.talvevex.util.DrawableUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideFragment_MembersInjector implements MembersInjector<GuideFragment> {
  private final Provider<DrawableUtil> drawableUtilProvider;

  public GuideFragment_MembersInjector(Provider<DrawableUtil> drawableUtilProvider) {
    this.drawableUtilProvider = drawableUtilProvider;
  }

  public static MembersInjector<GuideFragment> create(Provider<DrawableUtil> drawableUtilProvider) {
    return new GuideFragment_MembersInjector(drawableUtilProvider);
  }

  @Override
  public void injectMembers(GuideFragment instance) {
    // A null target is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.drawableUtil = drawableUtilProvider.get();
  }

  /**
   * Same assignment as injectMembers, but with the provider passed in and without the null check.
   */
  public static void injectDrawableUtil(
      GuideFragment instance, Provider<DrawableUtil> drawableUtilProvider) {
    instance.drawableUtil = drawableUtilProvider.get();
  }
}
