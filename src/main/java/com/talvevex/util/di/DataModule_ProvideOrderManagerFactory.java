/*
 * Dagger factory for OrderManager, resolved through DataModule to ParseOrderProvider's companion
 * accessor. Every get() calls the module again and throws on a null result.
 */
package com.talvevex.util.di;

import com.talvevex.model.OrderManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideOrderManagerFactory implements Factory<OrderManager> {
  private final DataModule module;

  public DataModule_ProvideOrderManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public OrderManager get() {
    return Preconditions.checkNotNull(
        module.provideOrderManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderManager> create(DataModule module) {
    return new DataModule_ProvideOrderManagerFactory(module);
  }

  /** Proxies {@link DataModule#provideOrderManager()}. */
  public static OrderManager proxyProvideOrderManager(DataModule instance) {
    return instance.provideOrderManager();
  }
}
