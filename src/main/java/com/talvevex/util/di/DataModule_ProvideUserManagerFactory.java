/*
 * Adapts DataModule.provideUserManager to the Factory interface; get delegates to the module held
 * since construction and rejects a null result with a NullPointerException carrying the message
 * shown.
 */
package com.talvevex.util.di;

import com.talvevex.model.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This class is DI dependencies provider of UserManager.
 */
public final class DataModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final DataModule module;

  public DataModule_ProvideUserManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public UserManager get() {
    return Preconditions.checkNotNull(
        module.provideUserManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserManager> create(DataModule module) {
    return new DataModule_ProvideUserManagerFactory(module);
  }

  /**
   * Static path to the same provider method, with no null check on the result.
   */
  public static UserManager proxyProvideUserManager(DataModule instance) {
    return instance.provideUserManager();
  }
}
