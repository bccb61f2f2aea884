/*
 * Dagger member injector for SearchUserListAdapter that writes the value from its one DrawableUtil
 * provider into the adapter's public drawableUtil field each time injectMembers runs.
 */
package com.talvevex.ui.main.search.adapter;

import com.talvevex.util.DrawableUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchUserListAdapter_MembersInjector implements MembersInjector<SearchUserListAdapter> {
  private final Provider<DrawableUtil> drawableUtilProvider;

  public SearchUserListAdapter_MembersInjector(Provider<DrawableUtil> drawableUtilProvider) {
    this.drawableUtilProvider = drawableUtilProvider;
  }

  public static MembersInjector<SearchUserListAdapter> create(
      Provider<DrawableUtil> drawableUtilProvider) {
    return new SearchUserListAdapter_MembersInjector(drawableUtilProvider);
  }

  @Override
  public void injectMembers(SearchUserListAdapter instance) {
    // A null adapter fails at once with a NullPointerException carrying a fixed message, before
    // any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.drawableUtil = drawableUtilProvider.get();
  }
}
