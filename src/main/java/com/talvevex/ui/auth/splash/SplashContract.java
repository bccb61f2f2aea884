/*
 * Groups the view, router and presenter interfaces of the splash screen: the presenter receives
 * the installed version and replies through one of the view's three callbacks.
 */
package com.talvevex.ui.auth.splash;

import com.talvevex.ui.base.BaseActivityContract;

public interface SplashContract {

    interface IView extends BaseActivityContract.IView {

        void showLogin();
        void showFeed();
        void onCheckVersionError();
    }

    interface IRouter extends BaseActivityContract.IRouter {
    }

    interface IPresenter extends BaseActivityContract.IPresenter<IView, IRouter> {

        void checkVersion(String version);

    }
}
