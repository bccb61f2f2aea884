/*
 * Supplies RewardsHandler to Dagger by delegating get to UtilModule.provideRewardsHandler, which
 * builds a new handler per call, and refusing null with a NullPointerException.
 */
package com.talvevex.util.di;

import com.talvevex.util.RewardsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideRewardsHandlerFactory implements Factory<RewardsHandler> {
  private final UtilModule module;

  public UtilModule_ProvideRewardsHandlerFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public RewardsHandler get() {
    return Preconditions.checkNotNull(
        module.provideRewardsHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardsHandler> create(UtilModule module) {
    return new UtilModule_ProvideRewardsHandlerFactory(module);
  }

  /**
   * Invokes the module method directly; unlike get, it does not check for null.
   */
  public static RewardsHandler proxyProvideRewardsHandler(UtilModule instance) {
    return instance.provideRewardsHandler();
  }
}
