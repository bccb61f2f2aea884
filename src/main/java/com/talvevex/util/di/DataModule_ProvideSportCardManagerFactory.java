/*
 * Dagger factory for SportCardManager, backed by ParseSportCardManager's companion accessor
 * through DataModule. It holds only the module, so any caching comes from that accessor or from
 * outside this class.
 */
package com.talvevex.util.di;

import com.talvevex.model.SportCardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideSportCardManagerFactory implements Factory<SportCardManager> {
  private final DataModule module;

  public DataModule_ProvideSportCardManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public SportCardManager get() {
    return Preconditions.checkNotNull(
        module.provideSportCardManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SportCardManager> create(DataModule module) {
    return new DataModule_ProvideSportCardManagerFactory(module);
  }

  /** Proxies {@link DataModule#provideSportCardManager()}. */
  public static SportCardManager proxyProvideSportCardManager(DataModule instance) {
    return instance.provideSportCardManager();
  }
}
