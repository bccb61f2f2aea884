/*
 * Dagger factory for the StampManager binding, which DataModule supplies from
 * provideStampDataSourse() using ParseStampProvider's companion accessor; get() throws
 * NullPointerException on null.
 */
package com.talvevex.util.di;

import com.talvevex.model.StampManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideStampDataSourseFactory implements Factory<StampManager> {
  private final DataModule module;

  public DataModule_ProvideStampDataSourseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public StampManager get() {
    return Preconditions.checkNotNull(
        module.provideStampDataSourse(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StampManager> create(DataModule module) {
    return new DataModule_ProvideStampDataSourseFactory(module);
  }

  /** Proxies {@link DataModule#provideStampDataSourse()}. */
  public static StampManager proxyProvideStampDataSourse(DataModule instance) {
    return instance.provideStampDataSourse();
  }
}
