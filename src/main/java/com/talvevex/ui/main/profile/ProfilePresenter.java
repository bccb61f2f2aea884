/*
 * Runs the profile screen's logic as an architecture-components ViewModel. It loads users and
 * notifications, follows, unfollows and blocks users, likes and deletes moments, and logs out,
 * passing results to a router or view that may be null, so each use checks first. Rx subscriptions
 * go into the base class's composite disposable, which is cleared when the view unbinds.
 * Dependencies are injected in onCreated, so other calls need that to have run. loadNotes records
 * the loaded note IDs and counts unseen ones; readAllNotes stores those IDs as seen.
 */
package com.talvevex.ui.main.profile;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.talvevex.SWPApp;
import com.talvevex.entity.Moment;
import com.talvevex.entity.Note;
import com.talvevex.model.DataProvider;
import com.talvevex.model.NotesListStorage;
import com.talvevex.model.UserManager;
import com.talvevex.ui.base.BaseActivityPresenter;
import com.talvevex.util.RxUtil;
import com.talvevex.util.ValidationUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ua.at.tsvetkov.util.Log;

public class ProfilePresenter extends BaseActivityPresenter<ProfileContract.IView, ProfileContract.IRouter>
        implements ProfileContract.IPresenter {
    public static class Factory implements ViewModelProvider.Factory {
        private Bundle bundle;
        private ViewModelProvider.Factory provider;
        private String userName;

        public Factory(Bundle bundle, ViewModelProvider.Factory provider, String userName) {
            this.bundle = bundle;
            this.provider = provider;
            this.userName = userName;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // isAssignableFrom accepts ProfilePresenter or any of its supertypes. Any other class
            // throws IllegalArgumentException.
            if (modelClass.isAssignableFrom(ProfilePresenter.class)) {
                ProfilePresenter vm = (ProfilePresenter) provider.create(modelClass);
                // A saved Bundle takes priority: after recreation the restored userName is used
                // and the constructor argument is ignored.
                if (bundle != null)
                    vm.readFrom(bundle);
                else
                    vm.setUserName(userName);
                return (T) vm;
            } else {
                throw new IllegalArgumentException("Unknown ViewModel class");
            }
        }
    }

    private static final String KEY_USER_NAME = "KEY_USER_NAME";

    @Inject
    AssetManager assetManager;
    @Inject
    DataProvider model;
    @Inject
    UserManager userManager;
    @Inject
    NotesListStorage notesListStorage;

    private String userName;
    /**
     * Holds the IDs from the latest loadNotes. readAllNotes saves them and then empties the list.
     */
    private ArrayList<String> notesIds = new ArrayList<>();

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void onCreated() {
        super.onCreated();
        // The injected fields stay null until this line, so no other method should run before
        // onCreated.
        SWPApp.getDataComponent().inject(this);
    }

    @Override
    public void init() {
        ProfileContract.IRouter router = router();
        if (router != null)
            router.init(ValidationUtil.isUserAllowedToRewards(assetManager, userManager.getCurrentUser().getCountry()));
    }

    @Override
    protected void onUnbindView() {
        super.onUnbindView();
        // Clearing disposes every pending request, so no callback reaches a detached router. The
        // container can still accept new subscriptions afterwards.
        getCompositeDisposable().clear();
    }

    @Override
    public void loadUser(String userId) {
        ProfileContract.IRouter router = router();
        if (router == null) return;

        // Two requests start, one for the user and one with extra data. Both feed the same
        // callbacks, so onUserLoadSuccess can run twice, in whatever order they finish. Only the
        // second request shows progress.
        getCompositeDisposable()
                .add(userManager.getUser(userId)
                        .subscribe(router::onUserLoadSuccess,
                                router::onUserLoadFail));

        getCompositeDisposable()
                .add(userManager.getUserWithData(userId)
                        .compose(RxUtil.applySingleProgress(router))
                        .subscribe(router::onUserLoadSuccess,
                                router::onUserLoadFail));
    }

    @Override
    public void loadNotes() {
        ProfileContract.IRouter router = router();
        if (router == null) return;

        getCompositeDisposable()
                .add(model.loadNotes()
                        .compose(RxUtil.applySingleProgress(router))
                        .subscribe(notes -> {
                            // A note counts as unseen when its objectId is not in the stored list.
                            // With stored [a, b] and loaded a, b, c, d, the counter is 2 and the
                            // badge shows "2". When every note was seen, the badge gets "".
                            List<String> list = notesListStorage.loadNotesIdsList();
                            if (list == null) // sometimes null could be returned
                                list = new ArrayList<>();

                            // The list is rebuilt on every load, so readAllNotes saves exactly the
                            // IDs from the latest load.
                            notesIds.clear();
                            int counter = 0;
                            for (Note n : notes) {
                                if (!list.contains(n.getObjectId()))
                                    ++counter;
                                notesIds.add(n.getObjectId());
                            }

                            router.updateNotificationsCounter(counter > 0 ? String.valueOf(counter) : "");
                            router.onNotesLoadSuccess(notes);
                        }, e -> {
                            Log.e("Notes weren't loaded", e);
                            router.onNotesLoadFail();
                        }));
    }

    @Override
    public void deleteMoment(Moment moment, int position) {
        ProfileContract.IRouter router = router();
        if (router == null) return;
        // On completion the router refreshes the profile. Errors are only logged with Log.d.
        getCompositeDisposable()
                .add(model.removeMoment(moment.getId(), position)
                        .compose(RxUtil.applyCompletableIoScheduler())
                        .subscribe(router::updateUserProfile, Log::d));
    }

    /**
     * Follows the user.
     */
    @Override
    public void follow(String userId) {
        ProfileContract.IRouter router = router();
        if (router == null) return;
        // The Single is turned into an Observable, and each emission calls userFollowSuccess
        // without using its value.
        getCompositeDisposable()
                .add(model.followUser(userId)
                        .compose(RxUtil.applySingleIoScheduler())
                        .toObservable()
                        .subscribe(o -> router.userFollowSuccess(), Log::d));
    }

    @Override
    public void unfollow(String userId) {
        ProfileContract.IRouter router = router();
        if (router == null) return;
        getCompositeDisposable()
                .add(model.unFollowUser(userId)
                        .compose(RxUtil.applySingleIoScheduler())
                        .subscribe(o -> router.userUnFollowSuccess(), e -> Log.d(getClass().getSimpleName(), "e", e)));
    }

    @Override
    public void likeMoment(Moment moment) {
        // Both branches make the same likeMoment call, so the model handles like and unlike alike.
        // The local count moves by one and the flag flips: a liked moment with 5 likes becomes
        // unliked with 4.
        if (moment.isLiked()) {
            model.likeMoment(moment.getId());
            moment.setLikeCount(moment.getLikeCount() - 1);
        } else {
            model.likeMoment(moment.getId());
            moment.setLikeCount(moment.getLikeCount() + 1);
        }
        moment.setLiked(!moment.isLiked());
    }

    @Override
    public void blockUser(String userId) {
        // The router is looked up only when blocking completes, not at the start. Failures are
        // only logged.
        getCompositeDisposable()
                .add(userManager.blockUser(userId)
                        .subscribe(() -> {
                            if (router() != null) // router may be gone by the time this completes
                                router().onUserBlockSuccess();
                        }, e -> Log.d(getClass().getSimpleName(), "e", e)));
    }

    @Override
    public void writeTo(Bundle bundle) {
        // Uses the same key that readFrom reads. A null userName is stored as null.
        bundle.putString(KEY_USER_NAME, userName);
    }

    @Override
    public void readFrom(Bundle bundle) {
        userName = bundle.getString(KEY_USER_NAME);
    }

    @Override
    public void navigateTo(int id) {
        ProfileContract.IView view = view();
        if (view == null) return;
        // 3 is the profile menu item
        if (id == 3) {
            // A null or empty ID is logged and no navigation happens.
            String userId = userManager.getCurrentUserId();
            if (!TextUtils.isEmpty(userId)) {
                view.navigateToProfile(userId);
            } else {
                Log.e("Can't open Profile screen, userId is incorrect.");
            }
        } else {
            view.navigateTo(id);
        }
    }

    @Override
    public void onLogOutPressed() {
        ProfileContract.IView view = view();
        if (view == null) return;
        // onLogOut runs on both success and failure, so the screen is left even when logging out
        // fails.
        getCompositeDisposable()
                .add(userManager.logOutInBackground()
                        .subscribe(view::onLogOut,
                                e -> {
                                    Log.e("Can't log out.", e);
                                    view.onLogOut();
                                }));
    }

    @Override
    public void readAllNotes() {
        // Called before any loadNotes, this saves an empty list. Afterwards the badge is cleared
        // regardless of router state, if a router exists.
        notesListStorage.saveNotesListIds(notesIds);
        notesIds.clear();
        if (router() != null)
            router().updateNotificationsCounter("");
    }
}
