/*
 * Factory over UtilModule.provideDrawableUtil; each get call goes to the module, and a null result
 * raises a NullPointerException with the fixed message.
 */
package com.talvevex.util.di;

import com.talvevex.util.DrawableUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideDrawableUtilFactory implements Factory<DrawableUtil> {
  private final UtilModule module;

  public UtilModule_ProvideDrawableUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public DrawableUtil get() {
    return Preconditions.checkNotNull(
        module.provideDrawableUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DrawableUtil> create(UtilModule module) {
    return new UtilModule_ProvideDrawableUtilFactory(module);
  }

  /**
   * Bypasses the Factory and its null check, calling the module method directly.
   */
  public static DrawableUtil proxyProvideDrawableUtil(UtilModule instance) {
    return instance.provideDrawableUtil();
  }
}
