/*
 * Sets FeedListAdapter's drawableUtil field from a Provider of DrawableUtil. create wraps the
 * provider, and each injectMembers call takes a fresh get() from it.
 */
package com.talvevex.ui.main.feed;

import com.talvevex.util.DrawableUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedListAdapter_MembersInjector implements MembersInjector<FeedListAdapter> {
  private final Provider<DrawableUtil> drawableUtilProvider;

  public FeedListAdapter_MembersInjector(Provider<DrawableUtil> drawableUtilProvider) {
    this.drawableUtilProvider = drawableUtilProvider;
  }

  public static MembersInjector<FeedListAdapter> create(Provider<DrawableUtil> drawableUtilProvider) {
    return new FeedListAdapter_MembersInjector(drawableUtilProvider);
  }

  @Override
  public void injectMembers(FeedListAdapter instance) {
    // A null target fails at once with a NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.drawableUtil = drawableUtilProvider.get();
  }
}
