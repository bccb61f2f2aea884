/*
 * Declares the two-way contract for the feed screen. IPresenter holds the actions the activity
 * asks for, such as loading a feed, liking or logging out. IRouter holds the callbacks the
 * presenter makes back, such as building the UI, delivering loaded moments or leaving after
 * logout. IView adds nothing to the base view.
 */
package com.talvevex.ui.main.feed;

import com.talvevex.entity.Moment;
import com.talvevex.ui.base.BaseActivityContract;

import java.util.List;

public interface FeedActivityContract {

    interface IRouter extends BaseActivityContract.IRouter {

        void navigateTo(int nId);

        void navigateToProfile(String userId);

        void init(boolean allowedToRewards);

        void onLogout();

        void onMomentsLoadSuccess(final int feedType, final List<Moment> moments,
                                  final boolean refresh);

        void onMomentsLoadFail();

        void updateMenu(boolean allowedToRewards);
    }

    interface IView extends BaseActivityContract.IView {

    }

    interface IPresenter extends BaseActivityContract.IPresenter<IView, IRouter> {

        void navigateTo(int nId);

        void onLogOutPressed();

        void loadMoments(final int feedType, final boolean refresh);

        void likeMoment(Moment moment);

        void init();

        void updateMenu();
    }
}
