/*
 * Dagger factory for GuideStorage that forwards each get() to DataModule.provideGuideStorage() and
 * rejects a null result. The factory keeps no instance of its own.
 */
package com.talvevex.util.di;

import com.talvevex.model.GuideStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideGuideStorageFactory implements Factory<GuideStorage> {
  private final DataModule module;

  public DataModule_ProvideGuideStorageFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public GuideStorage get() {
    return Preconditions.checkNotNull(
        module.provideGuideStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuideStorage> create(DataModule module) {
    return new DataModule_ProvideGuideStorageFactory(module);
  }

  /** Proxies {@link DataModule#provideGuideStorage()}. */
  public static GuideStorage proxyProvideGuideStorage(DataModule instance) {
    return instance.provideGuideStorage();
  }
}
