/*
 * Dagger factory for the CardListStorage binding: get() asks DataModule.provideCardListStorage(),
 * which returns BinCardListStorage.getInstance with the application context, and throws
 * NullPointerException with the given message on null.
 */
package com.talvevex.util.di;

import com.talvevex.model.CardListStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideCardListStorageFactory implements Factory<CardListStorage> {
  private final DataModule module;

  public DataModule_ProvideCardListStorageFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public CardListStorage get() {
    return Preconditions.checkNotNull(
        module.provideCardListStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardListStorage> create(DataModule module) {
    return new DataModule_ProvideCardListStorageFactory(module);
  }

  /** Proxies {@link DataModule#provideCardListStorage()}. */
  public static CardListStorage proxyProvideCardListStorage(DataModule instance) {
    return instance.provideCardListStorage();
  }
}
