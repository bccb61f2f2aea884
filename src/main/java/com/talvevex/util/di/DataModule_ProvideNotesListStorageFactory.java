/*
 * Dagger factory for NotesListStorage: get() calls DataModule.provideNotesListStorage(), which
 * returns BinNotesListStorage.getInstance with the application context, and rejects null.
 */
package com.talvevex.util.di;

import com.talvevex.model.NotesListStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideNotesListStorageFactory implements Factory<NotesListStorage> {
  private final DataModule module;

  public DataModule_ProvideNotesListStorageFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public NotesListStorage get() {
    return Preconditions.checkNotNull(
        module.provideNotesListStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on each call; every factory created for the same module reaches the same
   * provider method.
   */
  public static Factory<NotesListStorage> create(DataModule module) {
    return new DataModule_ProvideNotesListStorageFactory(module);
  }

  /** Proxies {@link DataModule#provideNotesListStorage()}. */
  public static NotesListStorage proxyProvideNotesListStorage(DataModule instance) {
    return instance.provideNotesListStorage();
  }
}
