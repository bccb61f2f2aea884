/*
 * Fills MomentPresenter's model, shareUtil and userManager fields from three Dagger providers.
 * injectMembers rejects a null presenter before setting anything, then calls get() on each
 * provider on every call. The static inject methods each set one field on their own, with no null
 * check on the instance.
 */
package com.talvevex.ui.main.moment;

import com.talvevex.model.DataProvider;
import com.talvevex.model.UserManager;
import com.talvevex.util.ShareUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentPresenter_MembersInjector implements MembersInjector<MomentPresenter> {
  private final Provider<DataProvider> modelProvider;

  private final Provider<ShareUtil> shareUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  public MomentPresenter_MembersInjector(
      Provider<DataProvider> modelProvider,
      Provider<ShareUtil> shareUtilProvider,
      Provider<UserManager> userManagerProvider) {
    this.modelProvider = modelProvider;
    this.shareUtilProvider = shareUtilProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Only wraps the constructor; the same providers are reused for every presenter this injector
   * fills.
   */
  public static MembersInjector<MomentPresenter> create(
      Provider<DataProvider> modelProvider,
      Provider<ShareUtil> shareUtilProvider,
      Provider<UserManager> userManagerProvider) {
    return new MomentPresenter_MembersInjector(modelProvider, shareUtilProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(MomentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
    instance.shareUtil = shareUtilProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  /**
   * Sets only the model field, leaving shareUtil and userManager unchanged.
   */
  public static void injectModel(MomentPresenter instance, Provider<DataProvider> modelProvider) {
    instance.model = modelProvider.get();
  }

  /**
   * Sets only shareUtil, for a presenter that needs just that field replaced.
   */
  public static void injectShareUtil(MomentPresenter instance, Provider<ShareUtil> shareUtilProvider) {
    instance.shareUtil = shareUtilProvider.get();
  }

  /**
   * Sets only userManager, which getCurrentUserId reads.
   */
  public static void injectUserManager(MomentPresenter instance,
      Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}
