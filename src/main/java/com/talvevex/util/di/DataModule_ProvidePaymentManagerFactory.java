/*
 * Dagger factory for PaymentManager: get() calls DataModule.providePaymentManager(), which passes
 * the Application to StripePaymentManager.getInstance, and rejects null.
 */
package com.talvevex.util.di;

import com.talvevex.model.PaymentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvidePaymentManagerFactory implements Factory<PaymentManager> {
  private final DataModule module;

  public DataModule_ProvidePaymentManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public PaymentManager get() {
    return Preconditions.checkNotNull(
        module.providePaymentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentManager> create(DataModule module) {
    return new DataModule_ProvidePaymentManagerFactory(module);
  }

  /** Proxies {@link DataModule#providePaymentManager()}. */
  public static PaymentManager proxyProvidePaymentManager(DataModule instance) {
    return instance.providePaymentManager();
  }
}
