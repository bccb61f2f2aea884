/*
 * Drives the search screen. onCreated has the Dagger data component fill the data provider, user
 * manager and asset manager. The presenter then runs moment, hashtag and user searches as RxJava
 * singles whose results go to the view's callbacks, and keeps each subscription in the base
 * class's composite disposable. The router is set up, and its menu refreshed, from whether the
 * current user's country allows rewards according to the app assets. Each method that uses the
 * view or router first checks that the reference from the base class is non-null, so a detached
 * screen gets no calls.
 */
package com.talvevex.ui.main.search;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.talvevex.SWPApp;
import com.talvevex.entity.Moment;
import com.talvevex.model.DataProvider;
import com.talvevex.model.UserManager;
import com.talvevex.ui.base.BaseActivityPresenter;
import com.talvevex.util.RxUtil;
import com.talvevex.util.ValidationUtil;

import javax.inject.Inject;

import ua.at.tsvetkov.util.Log;

public class SearchPresenter extends BaseActivityPresenter<SearchContract.IView, SearchContract.IRouter>
                                                                implements SearchContract.IPresenter {

    @Inject
    DataProvider model;

    @Inject
    UserManager userManager;

    @Inject
    AssetManager assetManager;


    @Override
    public void onCreated() {
        super.onCreated();
        // Fields are filled here, not at construction, so init, updateMenu, the searches and the
        // other handlers must only run after onCreated.
        SWPApp.getDataComponent().inject(this);
    }

    @Override
    public void writeTo(Bundle bundle) {

    }

    @Override
    public void readFrom(Bundle bundle) {

    }

    @Override
    public void init() {
        SearchContract.IRouter router = router();

        if(router != null) {
            // Rewards eligibility comes from the current user's country checked against the app
            // assets; init and updateMenu share this check and differ only in which router method
            // receives it.
            router.init(ValidationUtil.isUserAllowedToRewards(assetManager, userManager.getCurrentUser().getCountry()));
        }
    }

    @Override
    public void updateMenu() {
        SearchContract.IRouter router = router();

        if(router != null) {
            router.updateMenu(ValidationUtil.isUserAllowedToRewards(assetManager, userManager.getCurrentUser().getCountry()));
        }
    }

    @Override
    public void searchMoments(String query) {
        SearchContract.IView view = view();

        // Queries shorter than two characters are logged and dropped with no request, so "a" is
        // ignored while "ab" is sent; the length call needs a non-null query.
        if (query.length() < 2 || view == null) {
            Log.e("Empty or too short query or view is null");
            return;
        }
        // applySingleProgress ties the view's progress indicator to the request; errors are only
        // logged, so on failure the view gets no results callback.
        getCompositeDisposable().add(model.searchMoments(query)
                .compose(RxUtil.applySingleProgress(view))
                .subscribe(
                        view::onMomentsLoaded,
                        throwable -> Log.e("Can't search moments", throwable)
                ));

    }

    @Override
    public void searchHashTags(String query) {
        SearchContract.IView view = view();

        if (query.length() < 2 || view == null) {
            Log.e("Empty or too short query or view is null");
            return;
        }

        // Spaces and hash signs are stripped before the request, so " #fun day" is sent as
        // "funday"; the length check above ran on the raw text, before this stripping.
        query = query.replace(" ", "").replace("#", "");

        getCompositeDisposable().add(model.searchHashtags(query.trim())
                .compose(RxUtil.applySingleProgress(view))
                .subscribe(
                        view::onHashTagsLoaded,
                        throwable -> Log.e("Can't search hashtags", throwable)
                ));
    }

    @Override
    public void searchUsers(String query) {
        SearchContract.IView view = view();

        if (query.length() < 2 || view == null) {
            Log.e("Empty or too short query or view is null");
            return;
        }

        getCompositeDisposable().add(model.searchUsers(query)
                .compose(RxUtil.applySingleProgress(view))
                .subscribe(
                        view::onUsersLoaded,
                        throwable -> Log.e("Can't search users", throwable)
                ));

    }

    @Override
    public void navigateTo(int screen) {
        SearchContract.IView view = view();

        if (view == null) {
            return;
        }

        // screen 3 opens the current user's profile
        if (screen == 3) {
            // The profile screen needs the current user's id; a null or empty id is logged and no
            // navigation happens.
            String userId = userManager.getCurrentUserId();
            if (!TextUtils.isEmpty(userId)) {
                view.navigateToProfile(userId);
            } else {
                Log.e("Can't open Profile screen, userId is incorrect.");
            }
        } else {
            // Any other screen number is passed to the view unchanged.
            view.navigateTo(screen);
        }
    }

    @Override
    public void likeMoment(Moment moment) {
        // Both branches send the moment id to likeMoment; the old liked flag only decides whether
        // the local count falls or rises, so a liked moment with 5 likes ends unliked with 4.
        if (moment.isLiked()) {
            model.likeMoment(moment.getId());
            moment.setLikeCount(moment.getLikeCount() - 1);
        } else {
            model.likeMoment(moment.getId());
            moment.setLikeCount(moment.getLikeCount() + 1);
        }
        // The flag is flipped last, because the branch above must read its old value.
        moment.setLiked(!moment.isLiked());
    }

    @Override
    public void onLogOutPressed() {
        SearchContract.IView view = view();

        if (view == null) {
            return;
        }

        // The error handler also calls onLogOut, so the view leaves the session whether or not the
        // background log-out succeeds.
        getCompositeDisposable().add(userManager.logOutInBackground()
                .subscribe(
                        view::onLogOut,
                        throwable -> {
                            Log.e("Can't log out.", throwable);
                            view.onLogOut();
                        }));
    }

    @Override
    public void searchMomentsByHashTag(String query) {
        SearchContract.IView view = view();

        if (view == null) {
            return;
        }

        // Unlike the other searches, this one applies no minimum length to the query before
        // sending it.
        getCompositeDisposable().add(model.searchMomentsByHashTag(query)
                .compose(RxUtil.applySingleProgress(view))
                .subscribe(
                        view::onMomentsLoaded,
                        throwable -> Log.e("Can't search moments", throwable)
                ));

    }

}
