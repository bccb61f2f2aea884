/*
 * Fills ProfileFeedListAdapter's public drawableUtil field from a Provider. It rejects a null
 * target before touching any field.
 */
package com.talvevex.ui.main.profile;

import com.talvevex.util.DrawableUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFeedListAdapter_MembersInjector
    implements MembersInjector<ProfileFeedListAdapter> {
  private final Provider<DrawableUtil> drawableUtilProvider;

  public ProfileFeedListAdapter_MembersInjector(Provider<DrawableUtil> drawableUtilProvider) {
    this.drawableUtilProvider = drawableUtilProvider;
  }

  public static MembersInjector<ProfileFeedListAdapter> create(
      Provider<DrawableUtil> drawableUtilProvider) {
    return new ProfileFeedListAdapter_MembersInjector(drawableUtilProvider);
  }

  @Override
  public void injectMembers(ProfileFeedListAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again for each adapter injected. Sharing one DrawableUtil therefore depends
    // on the provider's scope.
    instance.drawableUtil = drawableUtilProvider.get();
  }
}
