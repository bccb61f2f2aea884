/*
 * Fills FilterActivity's two injected fields, drawableUtil and compositeSubscription, from the
 * providers given to the constructor or to create. injectMembers sets both fields and rejects a
 * null activity. injectCompositeSubscription sets only the disposable container, takes its
 * provider directly and does no null check.
 */
package com.talvevex.ui.main.camera.filter;

import com.talvevex.util.DrawableUtil;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FilterActivity_MembersInjector implements MembersInjector<FilterActivity> {
  private final Provider<DrawableUtil> drawableUtilProvider;

  private final Provider<CompositeDisposable> compositeSubscriptionProvider;

  public FilterActivity_MembersInjector(
      Provider<DrawableUtil> drawableUtilProvider,
      Provider<CompositeDisposable> compositeSubscriptionProvider) {
    this.drawableUtilProvider = drawableUtilProvider;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
  }

  public static MembersInjector<FilterActivity> create(
      Provider<DrawableUtil> drawableUtilProvider,
      Provider<CompositeDisposable> compositeSubscriptionProvider) {
    return new FilterActivity_MembersInjector(drawableUtilProvider, compositeSubscriptionProvider);
  }

  @Override
  public void injectMembers(FilterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.drawableUtil = drawableUtilProvider.get();
    // If the provider hands out a different container on a later injection, disposables added to
    // the earlier one are no longer cleared by onDestroy.
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectCompositeSubscription(
      FilterActivity instance,
      Provider<CompositeDisposable> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }
}
