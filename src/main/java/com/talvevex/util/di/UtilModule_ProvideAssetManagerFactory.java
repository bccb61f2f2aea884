/*
 * Lets Dagger obtain an AssetManager from a UtilModule: get forwards to provideAssetManager and
 * throws a NullPointerException if the context yields null.
 */
package com.talvevex.util.di;

import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideAssetManagerFactory implements Factory<AssetManager> {
  private final UtilModule module;

  public UtilModule_ProvideAssetManagerFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public AssetManager get() {
    return Preconditions.checkNotNull(
        module.provideAssetManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AssetManager> create(UtilModule module) {
    return new UtilModule_ProvideAssetManagerFactory(module);
  }

  /**
   * Direct call into the module that returns its result without the null check.
   */
  public static AssetManager proxyProvideAssetManager(UtilModule instance) {
    return instance.provideAssetManager();
  }
}
