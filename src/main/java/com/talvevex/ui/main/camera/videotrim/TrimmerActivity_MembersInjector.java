/*
 * Sets a TrimmerActivity's drawableUtil field from a Provider. An instance made by create or the
 * constructor does this in injectMembers, which rejects a null target. The static
 * injectDrawableUtil sets the field with no null check.
 */
package com.talvevex.ui.main.camera.videotrim;

import com.talvevex.util.DrawableUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrimmerActivity_MembersInjector implements MembersInjector<TrimmerActivity> {
  private final Provider<DrawableUtil> drawableUtilProvider;

  public TrimmerActivity_MembersInjector(Provider<DrawableUtil> drawableUtilProvider) {
    this.drawableUtilProvider = drawableUtilProvider;
  }

  public static MembersInjector<TrimmerActivity> create(Provider<DrawableUtil> drawableUtilProvider) {
    return new TrimmerActivity_MembersInjector(drawableUtilProvider);
  }

  @Override
  public void injectMembers(TrimmerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether instances are shared depends on that provider.
    instance.drawableUtil = drawableUtilProvider.get();
  }

  public static void injectDrawableUtil(TrimmerActivity instance,
      Provider<DrawableUtil> drawableUtilProvider) {
    instance.drawableUtil = drawableUtilProvider.get();
  }
}
