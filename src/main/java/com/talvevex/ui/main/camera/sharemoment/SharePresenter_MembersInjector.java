/*
 * Dagger members injector for SharePresenter that keeps one provider per injected field and, in
 * injectMembers, assigns a value from each provider to model and drawableUtil.
 */
package com.talvevex.ui.main.camera.sharemoment;

import com.talvevex.model.DataProvider;
import com.talvevex.util.DrawableUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharePresenter_MembersInjector implements MembersInjector<SharePresenter> {
  private final Provider<DataProvider> modelProvider;

  private final Provider<DrawableUtil> drawableUtilProvider;

  public SharePresenter_MembersInjector(
      Provider<DataProvider> modelProvider, Provider<DrawableUtil> drawableUtilProvider) {
    this.modelProvider = modelProvider;
    this.drawableUtilProvider = drawableUtilProvider;
  }

  public static MembersInjector<SharePresenter> create(
      Provider<DataProvider> modelProvider, Provider<DrawableUtil> drawableUtilProvider) {
    return new SharePresenter_MembersInjector(modelProvider, drawableUtilProvider);
  }

  @Override
  public void injectMembers(SharePresenter instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
    instance.drawableUtil = drawableUtilProvider.get();
  }

  /**
   * Sets only model, leaving drawableUtil untouched, and does not null-check the instance.
   */
  public static void injectModel(SharePresenter instance, Provider<DataProvider> modelProvider) {
    instance.model = modelProvider.get();
  }
}
