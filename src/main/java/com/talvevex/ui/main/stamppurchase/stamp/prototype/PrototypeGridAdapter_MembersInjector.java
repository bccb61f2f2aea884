/*
 * Fills the adapter's injected `DrawableUtil` field from a provider when the adapter requests
 * injection. `injectMembers` rejects a null instance with a `NullPointerException`. Otherwise it
 * asks the provider for a value on every call, so whether adapters share one helper depends on the
 * provider.
 */
package com.talvevex.ui.main.stamppurchase.stamp.prototype;

import com.talvevex.util.DrawableUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrototypeGridAdapter_MembersInjector implements MembersInjector<PrototypeGridAdapter> {
  private final Provider<DrawableUtil> drawableUtilProvider;

  public PrototypeGridAdapter_MembersInjector(Provider<DrawableUtil> drawableUtilProvider) {
    this.drawableUtilProvider = drawableUtilProvider;
  }

  public static MembersInjector<PrototypeGridAdapter> create(Provider<DrawableUtil> drawableUtilProvider) {
    return new PrototypeGridAdapter_MembersInjector(drawableUtilProvider);
  }

  @Override
  public void injectMembers(PrototypeGridAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.drawableUtil = drawableUtilProvider.get();
    }
  }
}
