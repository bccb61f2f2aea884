/*
 * Dagger factory for the CompositeDisposable that LifecycleModule provides; get forwards to the
 * module on each call and rejects a null result through Preconditions.checkNotNull with the
 * @Provides message.
 */
package com.talvevex.util.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class LifecycleModule_ProvideCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final LifecycleModule module;

  public LifecycleModule_ProvideCompositeDisposableFactory(LifecycleModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Unscoped: every call asks the module again and so returns a new container.
    return Preconditions.checkNotNull(
        module.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a fresh factory wrapping the given module; nothing is cached here, so each get goes
   * back to that one module instance.
   */
  public static Factory<CompositeDisposable> create(LifecycleModule module) {
    return new LifecycleModule_ProvideCompositeDisposableFactory(module);
  }
}
