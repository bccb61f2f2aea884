/*
 * Dagger MembersInjector that sets FeedFragment's package-private compositeSubscription from a
 * stored Provider. injectMembers rejects a null target and asks the provider for a value on each
 * call, so each injection gets whatever instance the provider returns. The static method does the
 * same for direct callers.
 */
package com.talvevex.ui.main.feed;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  private final Provider<CompositeDisposable> compositeSubscriptionProvider;

  public FeedFragment_MembersInjector(
      Provider<CompositeDisposable> compositeSubscriptionProvider) {
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
  }

  public static MembersInjector<FeedFragment> create(
      Provider<CompositeDisposable> compositeSubscriptionProvider) {
    return new FeedFragment_MembersInjector(compositeSubscriptionProvider);
  }

  @Override
  public void injectMembers(FeedFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectCompositeSubscription(
      FeedFragment instance, Provider<CompositeDisposable> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }
}
