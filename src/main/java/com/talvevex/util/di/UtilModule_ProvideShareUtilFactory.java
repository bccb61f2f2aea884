/*
 * Bridges UtilModule.provideShareUtil to the Factory interface; get returns the module's ShareUtil
 * and throws a NullPointerException when that is null.
 */
package com.talvevex.util.di;

import com.talvevex.util.ShareUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideShareUtilFactory implements Factory<ShareUtil> {
  private final UtilModule module;

  public UtilModule_ProvideShareUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public ShareUtil get() {
    return Preconditions.checkNotNull(
        module.provideShareUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareUtil> create(UtilModule module) {
    return new UtilModule_ProvideShareUtilFactory(module);
  }

  /**
   * Calls the module straight through, leaving out get's null check.
   */
  public static ShareUtil proxyProvideShareUtil(UtilModule instance) {
    return instance.provideShareUtil();
  }
}
