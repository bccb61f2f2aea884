/*
 * Validates sign-up input and runs the account calls for the sign-up screen, reporting results
 * through the view. The email step checks format and password locally, then asks the user manager
 * about the email. The profile step checks names, username and country, normalises the country,
 * checks the username, and then creates the account. The created profile is kept in the user field
 * so that a later sendVerificationEmail can address it; until then that call does nothing. Every
 * subscription goes into the composite disposable, and the country list loads when a router binds.
 */
package com.talvevex.ui.auth.signup;

import android.content.res.AssetManager;

import com.talvevex.SWPApp;
import com.talvevex.entity.UserProfile;
import com.talvevex.model.UserManager;
import com.talvevex.ui.base.BaseActivityPresenter;
import com.talvevex.util.FileExtentionsKt;
import com.talvevex.util.RxUtil;
import com.talvevex.util.ValidationUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import ua.at.tsvetkov.util.Log;

public class SignupPresenter extends BaseActivityPresenter<SignupContract.IView, SignupContract.IRouter>
        implements SignupContract.IPresenter {

    @Inject
    public UserManager userManager;
    @Inject
    AssetManager assetManager;
    private UserProfile user;

    @Override
    public void onCreated() {
        super.onCreated();
        // Injects userManager and assetManager, which the other methods use.
        SWPApp.getDataComponent().inject(this);
    }

    @Override
    protected void onBindRouter(SignupContract.IRouter router) {
        super.onBindRouter(router);
        // Countries load as soon as a router is attached, since the list is delivered to the
        // router.
        setCountries();
    }

    @Override
    public void onNextPressed(String email, String password) {
        // Returns quietly when no view is bound.
        SignupContract.IView view = view();
        if (view == null) return;
        if (ValidationUtil.isEmailValid(email)) {
            //Verify if password is valid
            if (ValidationUtil.isPasswordValid(password)) {
                //Check whether the email is already registered; a failed lookup moves on to the profile stage
                getCompositeDisposable().add(userManager
                        .findEmail(email)
                        .compose(RxUtil.applySingleProgress(view))
                        .subscribe(
                                view::onSignUpFail,
                                fail -> view.showRegistrationStage(SignupContract.PROFILE_STAGE)));
            } else {
                view.onSignUpFail(SignupContract.ERROR_PASSWORD);
            }
        } else {
            view.onSignUpFail(SignupContract.ERROR_EMAIL_INVALID);
        }
    }

    @Override
    public void onSignUpPressed(String fName, String lName, String userName,
                                String email, String password, File profileImg, String imgType, String country) {
        SignupContract.IView view = view();
        if (view == null) return;
        // Checks run in this order and only the first failure is reported; for example, a bad
        // first name hides a bad username.
        if (!ValidationUtil.isNameValid(fName)) {
            view.onSignUpFail(SignupContract.ERROR_FIRST_NAME_INVALID);
        } else if (!ValidationUtil.isNameValid(lName)) {
            view.onSignUpFail(SignupContract.ERROR_LAST_NAME_INVALID);
        } else if (!ValidationUtil.isUserNameValid(userName)) {
            view.onSignUpFail(SignupContract.ERROR_USERNAME_INVALID);
        } else if (!ValidationUtil.isCountryValid(assetManager, country)) {
            view.onSignUpFail(SignupContract.ERROR_COUNTRY_INVALID);
        } else {
            // The typed country is replaced by the matching name from the assets, and that name is
            // both shown back and sent to signUp.
            String appropriateCountryName = FileExtentionsKt.findCountry(assetManager, country);
            view.onCountryCorrected(appropriateCountryName);
            // Works like the email check: a value from findUsername is an error code shown to the
            // user, while an error lets signUp go ahead.
            getCompositeDisposable().add(userManager.
                    findUsername(userName)
                    .compose(RxUtil.applySingleProgress(view))
                    .subscribe(
                            view::onSignUpFail,
                            e -> getCompositeDisposable().add(userManager
                                    .signUp(fName, lName, userName, email, password, profileImg, imgType, appropriateCountryName)
                                    .subscribe(
                                            user -> {
                                                // The profile is stored before logOut so that
                                                // sendVerificationEmail can still read its email.
                                                this.user = user;
                                                userManager.logOut();
                                                view.showRegistrationStage(SignupContract.COMPLETE_STAGE);
                                            },
                                            err -> view.onSignUpFail(SignupContract.ERROR_OTHER)))));
        }

    }

    @Override
    public void sendVerificationEmail() {
        SignupContract.IView view = view();
        if (view == null) return;
        // Without a stored user, for example before sign-up has finished, nothing happens and no
        // callback reaches the view.
        if (user != null) {
            getCompositeDisposable()
                    .add(userManager.sendVerificationMail(user.getEmail())
                            .compose(RxUtil.applyCompletableProgress(view))
                            .subscribe(
                                    view::onSignUpSuccess,
                                    t -> view.onSignUpFail(SignupContract.ERROR_OTHER)));
        }

    }

    private void setCountries() {
        SignupContract.IRouter router = router();
        if (router == null) return;
        // Reads the list off the main thread and hands it to the router on the main thread; a
        // failure is only logged and leaves the adapter empty.
        getCompositeDisposable().add(Single.fromCallable(() -> FileExtentionsKt.countryList(assetManager, false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        router::setCountryList,
                        throwable -> Log.d(throwable.getMessage())));
    }
}
