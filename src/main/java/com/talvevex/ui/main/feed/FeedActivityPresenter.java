/*
 * Presenter behind the feed screen. It loads feeds and sends likes through DataProvider, reads the
 * current user from UserManager, and reports results to the router. Dependencies are injected in
 * onCreated, so the other methods assume it has run. Each async load or logout is added to the
 * composite disposable, which is cleared when the view unbinds. Methods that report back first
 * check that a router is bound and do nothing if none is.
 */
package com.talvevex.ui.main.feed;

import android.content.res.AssetManager;

import com.talvevex.SWPApp;
import com.talvevex.entity.Moment;
import com.talvevex.model.DataProvider;
import com.talvevex.model.UserManager;
import com.talvevex.ui.base.BaseActivityPresenter;
import com.talvevex.util.RxUtil;
import com.talvevex.util.ValidationUtil;

import javax.inject.Inject;

import ua.at.tsvetkov.util.Log;

public class FeedActivityPresenter
        extends BaseActivityPresenter<FeedActivityContract.IView, FeedActivityContract.IRouter>
        implements FeedActivityContract.IPresenter {

    @Inject
    DataProvider model;
    @Inject
    UserManager userManager;
    @Inject
    AssetManager assetManager;

    @Override
    public void onCreated() {
        super.onCreated();
        SWPApp.getDataComponent().inject(this);
    }

    @Override
    public void init() {
        FeedActivityContract.IRouter router = router();
        if (router != null) {
            // ValidationUtil derives the rewards flag from the current user's country and the
            // asset manager. The flag goes to the bottom menu setup.
            router.init(ValidationUtil.isUserAllowedToRewards(assetManager, userManager.getCurrentUser().getCountry()));
        }
    }

    @Override
    public void updateMenu() {
        FeedActivityContract.IRouter router = router();
        if (router != null) {
            router.updateMenu(ValidationUtil.isUserAllowedToRewards(assetManager, userManager.getCurrentUser().getCountry()));
        }
    }

    @Override
    protected void onUnbindView() {
        super.onUnbindView();
        // Drops pending feed and logout subscriptions, so their callbacks no longer reach a router
        // that has been unbound.
        getCompositeDisposable().clear();
    }

    @Override
    public void navigateTo(int item) {
        FeedActivityContract.IRouter router = router();
        if (router != null) {
            // 3 is the profile menu item
            if (item == 3) {
                // A missing or empty current user id is only logged, and no screen opens.
                final String userId = userManager.getCurrentUserId();
                if (userId != null && !userId.isEmpty()) {
                    router.navigateToProfile(userId);
                } else {
                    Log.e("Can't open Profile screen, userIdx is incorrect.");
                }
            } else {
                router.navigateTo(item);
            }
        }
    }

    @Override
    public void onLogOutPressed() {
        final FeedActivityContract.IRouter router = router();
        if (router != null) {
            // The router's onLogout is called on both paths, after a successful logout and after
            // an error is logged.
            getCompositeDisposable().add(
                    userManager.logOutInBackground()
                               .subscribe(router::onLogout,
                                          e -> {
                                              Log.e(e.getMessage());
                                              router.onLogout();
                                          })
            );
        }
    }

    @Override
    public void loadMoments(int feedType, boolean refresh) {
        // Any other feed type is ignored.
        if (feedType == FeedActivity.FEED_FOLLOWED) {
            loadFeedFollowed(refresh);
        } else if (feedType == FeedActivity.FEED_TRENDING) {
            loadFeedTrending();
        }
    }

    @Override
    public void likeMoment(Moment moment) {
        // Toggles the local state. A liked moment with 10 likes becomes unliked with 9, and an
        // unliked one with 10 becomes liked with 11. Both branches make the same model.likeMoment
        // call.
        if (moment.isLiked()) {
            model.likeMoment(moment.getId());
            moment.setLikeCount(moment.getLikeCount() - 1);
        } else {
            model.likeMoment(moment.getId());
            moment.setLikeCount(moment.getLikeCount() + 1);
        }
        // Flipped after the count update, because the branch above reads the old value.
        moment.setLiked(!moment.isLiked());
    }

    private void loadFeedFollowed(final boolean refresh) {
        final FeedActivityContract.IRouter router = router();
        if (router != null) {
            // refresh is passed through to onMomentsLoadSuccess, where it decides whether an empty
            // result switches the pager to trending.
            getCompositeDisposable().add(
                    model.loadFeedFollowed()
                         .compose(RxUtil.applySingleProgress(router))
                         .subscribe(list -> router.onMomentsLoadSuccess(FeedActivity.FEED_FOLLOWED,
                                                                        list,
                                                                        refresh),
                                    e -> router.onMomentsLoadFail())
            );
        }
    }

    private void loadFeedTrending() {
        final FeedActivityContract.IRouter router = router();
        if (router != null) {
            // Trending always reports refresh false. The activity does not read that flag for this
            // feed.
            getCompositeDisposable().add(
                    model.loadFeedTrending()
                         .compose(RxUtil.applySingleProgress(router))
                         .subscribe(list -> router.onMomentsLoadSuccess(FeedActivity.FEED_TRENDING,
                                                                        list,
                                                                        false),
                                    e -> router.onMomentsLoadFail())
            );
        }
    }
}
