/*
 * Exposes DataModule.provideStampListStorage to Dagger as a Factory: create wraps a module, and
 * each get call asks that module for a StampListStorage and fails with a NullPointerException if
 * it returns null.
 */
package com.talvevex.util.di;

import com.talvevex.model.StampListStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This class is DI dependencies provider of StampListStorage.
 */
public final class DataModule_ProvideStampListStorageFactory
    implements Factory<StampListStorage> {
  private final DataModule module;

  public DataModule_ProvideStampListStorageFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public StampListStorage get() {
    return Preconditions.checkNotNull(
        module.provideStampListStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StampListStorage> create(DataModule module) {
    return new DataModule_ProvideStampListStorageFactory(module);
  }

  /**
   * Calls the module directly, skipping the null check that get applies.
   */
  public static StampListStorage proxyProvideStampListStorage(DataModule instance) {
    return instance.provideStampListStorage();
  }
}
