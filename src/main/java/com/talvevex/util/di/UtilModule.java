/*
 * Dagger module that builds the app's utility objects from one Context passed at construction,
 * each bound as a singleton within its component.
 */
package com.talvevex.util.di;

import android.content.Context;
import android.content.res.AssetManager;

import com.talvevex.util.DrawableUtil;
import com.talvevex.util.RewardsHandler;
import com.talvevex.util.ShareUtil;
import com.talvevex.util.ShareUtilImpl;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * This class is DI dependencies provider of utility singletons.
 */
@dagger.Module
public class UtilModule {
  private final Context context;

  public UtilModule(Context context) {
    this.context = context;
  }

  @Provides @Singleton DrawableUtil provideDrawableUtil() {
    return (DrawableUtil.getInstance(this.context));
  }

  @Provides @Singleton ShareUtil provideShareUtil() {
    return (ShareUtilImpl.get(this.context));
  }

  @Provides @Singleton AssetManager provideAssetManager() {
    return (context.getAssets());
  }

  /**
   * Calls provideAssetManager as a plain method, so this AssetManager comes straight from the
   * context rather than from the singleton binding.
   */
  @Provides @Singleton RewardsHandler provideRewardsHandler() {
    return (new RewardsHandler(this.provideAssetManager()));
  }

}
