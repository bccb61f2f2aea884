/*
 * Dagger members injector that sets CommentListAdapter's public drawableUtil field from its
 * provider; create builds the same injector as the constructor.
 */
package com.talvevex.ui.main.moment;

import com.talvevex.util.DrawableUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentListAdapter_MembersInjector
    implements MembersInjector<CommentListAdapter> {
  private final Provider<DrawableUtil> drawableUtilProvider;

  public CommentListAdapter_MembersInjector(Provider<DrawableUtil> drawableUtilProvider) {
    this.drawableUtilProvider = drawableUtilProvider;
  }

  @Override
  public void injectMembers(CommentListAdapter instance) {
    // A null adapter is rejected before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.drawableUtil = drawableUtilProvider.get();
  }

  public static MembersInjector<CommentListAdapter> create(
      Provider<DrawableUtil> drawableUtilProvider) {
    return new CommentListAdapter_MembersInjector(drawableUtilProvider);
  }
}
