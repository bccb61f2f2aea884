/*
 * Decides where the splash screen leads: it fetches a version value from DataProvider, compares it
 * with the installed version, and either reports that an update is needed or sends a verified user
 * to the feed and anyone else to login. A failed fetch is treated like a passing check. The view
 * is re-read and null-checked at each use, so a missing view skips the reply.
 */
package com.talvevex.ui.auth.splash;

import com.talvevex.SWPApp;
import com.talvevex.model.DataProvider;
import com.talvevex.model.UserManager;
import com.talvevex.ui.base.BaseActivityPresenter;
import com.talvevex.util.VersionUtilsKt;

import javax.inject.Inject;

import ua.at.tsvetkov.util.Log;

public class SplashPresenter extends BaseActivityPresenter<SplashContract.IView, SplashContract.IRouter>
        implements SplashContract.IPresenter{

    @Inject
    public DataProvider model;
    @Inject
    public UserManager userManager;


    @Override
    public void onCreated() {
        super.onCreated();

        // Dependencies are injected here, not in a constructor, so model and userManager stay null
        // until onCreated has run.
        SWPApp.getDataComponent().inject(this);
    }

    @Override
    public void checkVersion(String version) {
        SplashContract.IView vw = view();

        if(vw == null) {
            return;
        }

        // The subscription is kept in the composite disposable from the base presenter.
        getCompositeDisposable().add(model.getCurrentVersion()
                .subscribe(result -> {
                    Log.d("current version : " + version + " min version : " + result);

                    // The fetched value goes first and the installed version second; a true result
                    // lets the user go on to the login decision.
                    if(VersionUtilsKt.checkVersion(result, version)) {
                        handleUserLogin();
                    } else {
                        SplashContract.IView current = view();
                        if(current != null) {
                            current.onCheckVersionError();
                        }
                    }
                }, error -> {
                    Log.e("error version");
                    // A failure to fetch the version does not block the user; it falls through to
                    // the same login decision as a passing check.
                    handleUserLogin();
                }));

    }

    private void handleUserLogin() {

        SplashContract.IView vw = view();

        if(vw == null) {
            return;
        }

        if(userManager.isExistAndUserVerified()) {
            vw.showFeed();
        } else {
            vw.showLogin();
        }
    }
}
