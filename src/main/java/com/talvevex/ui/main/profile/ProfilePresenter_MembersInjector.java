/*
 * Sets ProfilePresenter's four package-visible fields (model, userManager, assetManager and
 * notesListStorage) from matching Providers. injectMembers fills all four in one call. The static
 * helpers each fill one field from a provider passed in.
 */
package com.talvevex.ui.main.profile;

import android.content.res.AssetManager;

import com.talvevex.model.DataProvider;
import com.talvevex.model.NotesListStorage;
import com.talvevex.model.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePresenter_MembersInjector implements MembersInjector<ProfilePresenter> {
  private final Provider<DataProvider> modelProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<NotesListStorage> notesListStorageProvider;

  public ProfilePresenter_MembersInjector(
      Provider<DataProvider> modelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<NotesListStorage> notesListStorageProvider) {
    this.modelProvider = modelProvider;
    this.userManagerProvider = userManagerProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.notesListStorageProvider = notesListStorageProvider;
  }

  public static MembersInjector<ProfilePresenter> create(
      Provider<DataProvider> modelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<NotesListStorage> notesListStorageProvider) {
    return new ProfilePresenter_MembersInjector(
        modelProvider, userManagerProvider, assetManagerProvider, notesListStorageProvider);
  }

  /**
   * Throws NullPointerException for a null presenter before any field is written, so a partial
   * injection cannot happen from that cause.
   */
  @Override
  public void injectMembers(ProfilePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() runs once per call, in field order. Whether instances are shared
    // across presenters depends on how each provider is scoped.
    instance.model = modelProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.assetManager = assetManagerProvider.get();
    instance.notesListStorage = notesListStorageProvider.get();
  }

  /**
   * The static helpers skip the null check. A null instance fails with a plain
   * NullPointerException when the field is assigned.
   */
  public static void injectModel(
      ProfilePresenter instance, Provider<DataProvider> modelProvider) {
    instance.model = modelProvider.get();
  }

  public static void injectUserManager(
      ProfilePresenter instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectAssetManager(
      ProfilePresenter instance, Provider<AssetManager> assetManagerProvider) {
    instance.assetManager = assetManagerProvider.get();
  }

  public static void injectNotesListStorage(
      ProfilePresenter instance, Provider<NotesListStorage> notesListStorageProvider) {
    instance.notesListStorage = notesListStorageProvider.get();
  }
}
