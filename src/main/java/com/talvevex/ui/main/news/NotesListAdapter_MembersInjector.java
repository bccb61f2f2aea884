/*
 * Sets NotesListAdapter's drawableUtil from a provider when injectMembers is called; create is a
 * static factory for the same injector.
 */
package com.talvevex.ui.main.news;

import com.talvevex.util.DrawableUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotesListAdapter_MembersInjector implements MembersInjector<NotesListAdapter> {
  private final Provider<DrawableUtil> drawableUtilProvider;

  public NotesListAdapter_MembersInjector(Provider<DrawableUtil> drawableUtilProvider) {
    this.drawableUtilProvider = drawableUtilProvider;
  }

  public static MembersInjector<NotesListAdapter> create(
      Provider<DrawableUtil> drawableUtilProvider) {
    return new NotesListAdapter_MembersInjector(drawableUtilProvider);
  }

  @Override
  public void injectMembers(NotesListAdapter instance) {
    // A null instance throws NullPointerException without touching the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.drawableUtil = drawableUtilProvider.get();
  }
}
