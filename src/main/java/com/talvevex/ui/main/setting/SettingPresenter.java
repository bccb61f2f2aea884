/*
 * Validates and saves edits to the current user's profile, and feeds the settings router the
 * current user and the country list. Injection happens in onCreated, and onBindRouter then reads
 * the injected managers, so onCreated must run first. A save runs in this order: a short-circuit
 * when nothing changed, local validation checks, remote uniqueness checks for a changed username
 * or email, then saveChanges. Every outcome reaches the view as onProfileSaveSuccess or
 * onProfileSaveFail. All subscriptions go into the base class's composite disposable.
 */
package com.talvevex.ui.main.setting;

import android.content.res.AssetManager;

import com.talvevex.SWPApp;
import com.talvevex.entity.UserProfile;
import com.talvevex.model.UserManager;
import com.talvevex.ui.base.BaseActivityPresenter;
import com.talvevex.util.FileExtentionsKt;
import com.talvevex.util.ValidationUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import ua.at.tsvetkov.util.Log;

public class SettingPresenter extends BaseActivityPresenter<SettingContract.IView, SettingContract.IRouter>
        implements SettingContract.IPresenter {

    @Inject
    UserManager userManager;
    @Inject
    AssetManager assetManager;

    @Override
    public void onCreated() {
        super.onCreated();
        // Fills userManager and assetManager; until this runs both are null.
        SWPApp.getDataComponent().inject(this);
    }

    @Override
    protected void onBindRouter(SettingContract.IRouter router) {
        super.onBindRouter(router);
        // Runs on each router bind, so a rebound router gets the user and countries again.
        loadCurrentUserProfile();
        setCountries();
    }


    private void loadCurrentUserProfile() {
        UserProfile userProfile = userManager.getCurrentUser();
        SettingContract.IRouter router = router();
        if (router != null) {
            router.onCurrentUserLoad(userProfile);
        }
    }

    @Override
    public void saveCurrentUserProfile(String firstName,
                                       String lastName,
                                       String username,
                                       String email,
                                       String subscription,
                                       File avatarImage,
                                       String imageName,
                                       String country,
                                       List<String> interests) {
        SettingContract.IView view = view();
        // Without a view there is nowhere to report results, so nothing is validated or saved.
        if (view == null) return;

        UserProfile user = userManager.getCurrentUser();
        // Returns success with no validation or network work when every field matches the stored
        // profile and no new avatar was supplied. A new avatar counts only when avatarImage is
        // non-null and imageName is non-empty.
        if (!user.isChanged(firstName, lastName, username, email, subscription, country, interests) &&
                !(avatarImage != null && !imageName.isEmpty())) { //avatar image has been changed
            Log.d("Nothing changed");
            view.onProfileSaveSuccess();
            return;
        }

        // Checks run in field order and stop at the first failure, so only one error code is
        // reported per attempt.
        if (!ValidationUtil.isNameValid(firstName)) {
            view.onProfileSaveFail(SettingContract.ERROR_FIRSTNAME_INVALID);
            return;
        }
        if (!ValidationUtil.isNameValid(lastName)) {
            view.onProfileSaveFail(SettingContract.ERROR_LASTNAME_INVALID);
            return;
        }
        if (!ValidationUtil.isUserNameValid(username)) {
            view.onProfileSaveFail(SettingContract.ERROR_USERNAME_INVALID);
            return;
        }
        if (!ValidationUtil.isEmailValid(email)) {
            view.onProfileSaveFail(SettingContract.ERROR_EMAIL_INVALID);
            return;
        }
        if(!ValidationUtil.isCountryValid(assetManager, country)){
            view.onProfileSaveFail(SettingContract.ERROR_COUNTRY_INVALID);
            return;
        }

        // A username or email equal to the stored one is given Single.just(false). It is then
        // never reported as taken, and no check call is made for it.
        Single<Boolean> usernameExistsSingle;
        if (username.equals(user.getUsername())) {
            Log.d("Username isn't changed");
            usernameExistsSingle = Single.just(false);
        } else {
            usernameExistsSingle = userManager.checkUsername(username);
        }
        Single<Boolean> emailExistsSingle;
        if (email.equals(user.getEmail())) {
            Log.d("Email isn't changed");
            emailExistsSingle = Single.just(false);
        } else {
            emailExistsSingle = userManager.checkEmail(email);
        }

        // The corrected country, not the raw input, is what saveChanges receives. The view learns
        // of it before the uniqueness checks finish, so it shows the correction even if the save
        // later fails.
        String fixedCountry = FileExtentionsKt.findCountry(assetManager, country);
        view.onCountryCorrected(fixedCountry);

        getCompositeDisposable().add(
                Single.zip(usernameExistsSingle, emailExistsSingle, (usernameExists, emailExists) -> {
                    if (usernameExists) {
                        view.onProfileSaveFail(SettingContract.ERROR_USERNAME_EXISTS);
                        return true;
                    }
                    if (emailExists) {
                        view.onProfileSaveFail(SettingContract.ERROR_EMAIL_EXISTS);
                        return true;
                    }
                    return false;
                })
                        .subscribe(exists -> {
                            if (exists) {
                                Log.d("Username or email exists");
                            } else {
                                // The save is subscribed only after both checks pass. It joins the
                                // same composite disposable, so it is disposed along with the
                                // presenter's other work.
                                getCompositeDisposable().add(
                                        userManager.saveChanges(firstName, lastName, username, email, subscription, avatarImage,
                                                imageName, fixedCountry, interests
                                        )
                                                .subscribe(view::onProfileSaveSuccess,
                                                        throwable -> {
                                                            Log.e("Can't save changes", throwable);
                                                            view.onProfileSaveFail(SettingContract.ERROR_OTHER);
                                                        })
                                );
                            }
                        }, throwable -> {
                            // A failure of either check Single ends the zip, and the view gets
                            // ERROR_OTHER.
                            Log.e("Can't check username or email", throwable);
                            view.onProfileSaveFail(SettingContract.ERROR_OTHER);
                        })
        );
    }

    /**
     * The router is captured once, so the list goes to the router bound at call time.
     */
    private void setCountries() {
        SettingContract.IRouter router = router();
        if (router == null) return;
        // Reads the list on the io scheduler and delivers it on the Android main thread. Errors
        // are only logged, so on failure the router never receives a list.
        getCompositeDisposable().add(
                Single.fromCallable(() -> FileExtentionsKt.countryList(assetManager, false))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(router::setCountryList,
                                e -> Log.d(getClass().getSimpleName(), "error", e))
        );
    }
}
