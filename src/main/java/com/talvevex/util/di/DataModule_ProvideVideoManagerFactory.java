/*
 * Wraps one DataModule so Dagger can fetch a VideoManager through get, which calls
 * provideVideoManager on each request and throws a NullPointerException instead of passing on
 * null.
 */
package com.talvevex.util.di;

import com.talvevex.model.VideoManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This class is DI dependencies provider of VideoManager.
 */
public final class DataModule_ProvideVideoManagerFactory
    implements Factory<VideoManager> {
  private final DataModule module;

  public DataModule_ProvideVideoManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public VideoManager get() {
    return Preconditions.checkNotNull(
        module.provideVideoManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoManager> create(DataModule module) {
    return new DataModule_ProvideVideoManagerFactory(module);
  }

  /**
   * Same call as get minus the null guard; a null from the module comes back unchanged.
   */
  public static VideoManager proxyProvideVideoManager(DataModule instance) {
    return instance.provideVideoManager();
  }
}
