package com.talvevex.util.di;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

/**
 * This class is DI dependencies provider of CompositeDisposable.
 */
@dagger.Module
public class LifecycleModule {

  /**
   * Instance of CompositeDisposable object to accumulate all async requests
   *   associated with created instance.
   */
  @Provides
  CompositeDisposable provideCompositeDisposable() {
    // Unscoped, so every injection point receives its own new container.
    return new CompositeDisposable();
  }
}
