/*
 * Dagger factory for the DataProvider binding, backed by ParseDataProvider.getInstance() through
 * DataModule. It holds only the module and caches nothing, so each get() calls the provider method
 * again.
 */
package com.talvevex.util.di;

import com.talvevex.model.DataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideDataProviderFactory implements Factory<DataProvider> {
  private final DataModule module;

  public DataModule_ProvideDataProviderFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public DataProvider get() {
    return Preconditions.checkNotNull(
        module.provideDataProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor; the module is not called until get() runs.
   */
  public static Factory<DataProvider> create(DataModule module) {
    return new DataModule_ProvideDataProviderFactory(module);
  }

  /** Proxies {@link DataModule#provideDataProvider()}. */
  public static DataProvider proxyProvideDataProvider(DataModule instance) {
    return instance.provideDataProvider();
  }
}
