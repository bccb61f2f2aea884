/*
 * Assigns a SettingActivity's drawableUtil field from the Provider given at construction; create
 * is a static factory that builds the same injector, and injectMembers throws NullPointerException
 * on a null activity before assigning anything.
 */
package com.talvevex.ui.main.setting;

import com.talvevex.util.DrawableUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<DrawableUtil> drawableUtilProvider;

  public SettingActivity_MembersInjector(Provider<DrawableUtil> drawableUtilProvider) {
    this.drawableUtilProvider = drawableUtilProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<DrawableUtil> drawableUtilProvider) {
    return new SettingActivity_MembersInjector(drawableUtilProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether activities share one instance depends on the
    // provider's binding.
    instance.drawableUtil = drawableUtilProvider.get();
  }
}
