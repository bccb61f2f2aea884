/*
 * Assigns the adapter's drawableUtil and userManager from two stored providers, calling get on
 * each one for every injectMembers call. A null target throws NullPointerException before either
 * provider is used. The constructor and create take the providers in the same order as the fields
 * are assigned.
 */
package com.talvevex.ui.main.passportpurchase.print;

import com.talvevex.model.UserManager;
import com.talvevex.util.DrawableUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StampnailListAdapter_MembersInjector implements MembersInjector<StampnailListAdapter> {
    private final Provider<DrawableUtil> drawableUtilProvider;
    private final Provider<UserManager> userManagerProvider;

    public StampnailListAdapter_MembersInjector(Provider<DrawableUtil> drawableUtilProvider, Provider<UserManager> userManagerProvider) {
        this.drawableUtilProvider = drawableUtilProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<StampnailListAdapter> create(Provider<DrawableUtil> drawableUtilProvider, Provider<UserManager> userManagerProvider) {
        return new StampnailListAdapter_MembersInjector(drawableUtilProvider, userManagerProvider);
    }

    /**
     * Runs from the adapter's constructor, so both fields are set before any view holder is bound.
     */
    @Override
    public void injectMembers(StampnailListAdapter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.drawableUtil = drawableUtilProvider.get();
        instance.userManager = userManagerProvider.get();
    }
}
