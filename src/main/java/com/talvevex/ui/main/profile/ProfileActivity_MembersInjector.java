/*
 * Sets ProfileActivity's userManager and drawableUtil fields from two Providers. injectMembers
 * fills both fields after a null check. The static helpers each fill one field from a provider
 * passed in at call time.
 */
package com.talvevex.ui.main.profile;

import com.talvevex.model.UserManager;
import com.talvevex.util.DrawableUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
    public static MembersInjector<ProfileActivity> create(
            Provider<UserManager> userManagerProvider, Provider<DrawableUtil> drawableUtilProvider) {
        return new ProfileActivity_MembersInjector(userManagerProvider, drawableUtilProvider);
    }

    /**
     * Unlike injectMembers, the static helpers do not check for null. A null instance fails with a
     * plain NullPointerException when the field is assigned.
     */
    public static void injectUserManager(
            ProfileActivity instance, Provider<UserManager> userManagerProvider) {
        instance.userManager = userManagerProvider.get();
    }

    public static void injectDrawableUtil(
            ProfileActivity instance, Provider<DrawableUtil> drawableUtilProvider) {
        instance.drawableUtil = drawableUtilProvider.get();
    }

    private final Provider<UserManager> userManagerProvider;

    private final Provider<DrawableUtil> drawableUtilProvider;

    public ProfileActivity_MembersInjector(
            Provider<UserManager> userManagerProvider, Provider<DrawableUtil> drawableUtilProvider) {
        this.userManagerProvider = userManagerProvider;
        this.drawableUtilProvider = drawableUtilProvider;
    }

    @Override
    public void injectMembers(ProfileActivity instance) {
        // The explicit message makes a null activity easy to spot, instead of failing on the first
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's get() runs once per injection, userManager first and drawableUtil
        // second.
        instance.userManager = userManagerProvider.get();
        instance.drawableUtil = drawableUtilProvider.get();
    }
}
