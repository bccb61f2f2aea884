/*
 * Dagger member injector that sets the adapter's one injected field, drawableUtil, from a single
 * provider, calling get on each injection.
 */
package com.talvevex.ui.main.search.adapter;

import com.talvevex.util.DrawableUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMomentListAdapter_MembersInjector implements MembersInjector<SearchMomentListAdapter> {
  private final Provider<DrawableUtil> drawableUtilProvider;

  public SearchMomentListAdapter_MembersInjector(Provider<DrawableUtil> drawableUtilProvider) {
    this.drawableUtilProvider = drawableUtilProvider;
  }

  public static MembersInjector<SearchMomentListAdapter> create(
      Provider<DrawableUtil> drawableUtilProvider) {
    return new SearchMomentListAdapter_MembersInjector(drawableUtilProvider);
  }

  @Override
  public void injectMembers(SearchMomentListAdapter instance) {
    // A null adapter is rejected with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.drawableUtil = drawableUtilProvider.get();
  }
}
