/*
 * Fills CameraActivity's drawableUtil field from the supplied provider; create is a static factory
 * for the same injector.
 */
package com.talvevex.ui.main.camera.camera;

import com.talvevex.util.DrawableUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraActivity_MembersInjector implements MembersInjector<CameraActivity> {
  private final Provider<DrawableUtil> drawableUtilProvider;

  public CameraActivity_MembersInjector(Provider<DrawableUtil> drawableUtilProvider) {
    this.drawableUtilProvider = drawableUtilProvider;
  }

  public static MembersInjector<CameraActivity> create(
      Provider<DrawableUtil> drawableUtilProvider) {
    return new CameraActivity_MembersInjector(drawableUtilProvider);
  }

  @Override
  public void injectMembers(CameraActivity instance) {
    // A null activity fails with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection, so whether instances are shared depends on the provider.
    instance.drawableUtil = drawableUtilProvider.get();
  }
}
