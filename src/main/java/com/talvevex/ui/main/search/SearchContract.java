/*
 * The contract between SearchActivity and its presenter. IView covers navigation and the results
 * for each search tab, IRouter covers building or rebuilding the screen for an authorization
 * state, and IPresenter takes the user's actions. The activity calls searchMoments, searchHashTags
 * or searchUsers according to the current tab and shows whatever list is passed to the matching
 * loaded callback.
 */
package com.talvevex.ui.main.search;

import com.talvevex.entity.Moment;
import com.talvevex.entity.UserProfile;
import com.talvevex.ui.base.BaseActivityContract;

import java.util.List;

public interface SearchContract {

    interface IView extends BaseActivityContract.IView {

        void navigateTo(int itemId);

        void navigateToProfile(String userId);

        void onLogOut();

        void onMomentsLoaded(List<Moment> moment);

        void onHashTagsLoaded(List<String> hashTags);

        void onUsersLoaded(List<UserProfile> userProfiles);
    }

    interface IRouter extends BaseActivityContract.IRouter {

        void init(boolean isAuthorized);

        void updateMenu(boolean isAuthorized);
    }

    interface IPresenter
            extends BaseActivityContract.IPresenter<IView, IRouter> {
        void init();

        void navigateTo(int itemId);

        void onLogOutPressed();

        void updateMenu();

        void searchMoments(String query);

        void searchHashTags(String query);

        void searchUsers(String query);

        /**
         * Called by the activity right after it switches to the moments tab, so the results appear
         * on the visible page.
         */
        void searchMomentsByHashTag(String hashtag);

        void likeMoment(Moment moment);
    }
}
