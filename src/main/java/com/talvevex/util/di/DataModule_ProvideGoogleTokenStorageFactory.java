/*
 * Dagger factory for GoogleTokenStorage: get() delegates to
 * DataModule.provideGoogleTokenStorage(), which returns BinGoogleTokenStorage.getInstance with the
 * application context.
 */
package com.talvevex.util.di;

import com.talvevex.model.GoogleTokenStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideGoogleTokenStorageFactory implements Factory<GoogleTokenStorage> {
  private final DataModule module;

  public DataModule_ProvideGoogleTokenStorageFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public GoogleTokenStorage get() {
    // A null from the module becomes a NullPointerException here with this message, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(
        module.provideGoogleTokenStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleTokenStorage> create(DataModule module) {
    return new DataModule_ProvideGoogleTokenStorageFactory(module);
  }

  /** Proxies {@link DataModule#provideGoogleTokenStorage()}. */
  public static GoogleTokenStorage proxyProvideGoogleTokenStorage(DataModule instance) {
    return instance.provideGoogleTokenStorage();
  }
}
