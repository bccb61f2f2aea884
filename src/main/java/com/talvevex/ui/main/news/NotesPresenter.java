/*
 * Drives the notes screen: after injection in onCreated it reports the reward flag to the router,
 * loads notes through DataProvider, routes menu choices and runs logout. Each method fetches the
 * router or view first and returns quietly when none is attached; async work is added to the base
 * class's composite disposable.
 */
package com.talvevex.ui.main.news;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.talvevex.SWPApp;
import com.talvevex.model.DataProvider;
import com.talvevex.model.UserManager;
import com.talvevex.ui.base.BaseActivityPresenter;
import com.talvevex.util.RxUtil;
import com.talvevex.util.ValidationUtil;

import javax.inject.Inject;

import ua.at.tsvetkov.util.Log;

public class NotesPresenter extends BaseActivityPresenter<NotesContract.IView, NotesContract.IRouter> implements NotesContract.IPresenter {

    @Inject DataProvider model;
    @Inject UserManager userManager;
    @Inject AssetManager assetManager;

    @Override public void onCreated() {
        super.onCreated();

        SWPApp.getDataComponent().inject(this);
    }

    @Override public void init() {
        NotesContract.IRouter router = router();
        if (router != null) {
            // The flag comes from ValidationUtil checking the current user's country with
            // assetManager; getCurrentUser must not return null here.
            router.init(ValidationUtil.isUserAllowedToRewards(assetManager, userManager.getCurrentUser().getCountry()));
        }
    }

    @Override public void updateMenu() {
        NotesContract.IRouter router = router();
        if (router != null) {
            router.updateMenu(ValidationUtil.isUserAllowedToRewards(assetManager, userManager.getCurrentUser().getCountry()));
        }
    }

    @Override public void loadNotes() {
        NotesContract.IRouter router = router();
        if (router == null) return;

        // The router captured here receives both outcomes; on error only a fixed message is logged
        // before onNotesLoadFail.
        getCompositeDisposable().add(model.loadNotes()
                .compose(RxUtil.applySingleProgress(router))
                .subscribe(router::onNotesLoadSuccess, throwable -> {
                    Log.e("Notes weren't loaded");
                    router.onNotesLoadFail();
                }));
    }

    @Override public void navigateTo(int menuItemId) {
        NotesContract.IView view = view();
        if (view == null) return;

        // Menu 3 is resolved here with the current user's id, so the view gets navigateToProfile;
        // an empty or null id only logs.
        if (menuItemId == 3) {
            String currentUserId = userManager.getCurrentUserId();
            if (!TextUtils.isEmpty(currentUserId)) {
                view.navigateToProfile(currentUserId);
            } else {
                Log.e("Can't open Profile screen, username is incorrect.");
            }
        } else {
            view.navigateTo(menuItemId);
        }
    }

    @Override public void onLogOutPressed() {
        NotesContract.IView view = view();
        if (view == null) return;

        getCompositeDisposable().add(userManager.logOutInBackground()
                .subscribe(() -> {
                    view.onLogOut();
                }, throwable -> {
                    Log.e("Can't log out.", throwable);
                    view.onLogOut();
                }));
    }
}
