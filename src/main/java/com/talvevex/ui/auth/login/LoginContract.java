package com.talvevex.ui.auth.login;

import com.talvevex.custom.LoginException;
import com.talvevex.ui.base.BaseActivityContract;

/**
 * Contract between the login screen and its presenter. Errors carry a LoginException type and
 * its message.
 */
public interface LoginContract {

    interface IView extends BaseActivityContract.IView {

        void onLoginSuccess();

        void onLoginFail(@LoginException.ErrorType int error, String message);

        void onVerificationMailSent();
    }

    interface IRouter extends BaseActivityContract.IRouter {
    }

    interface IPresenter extends BaseActivityContract.IPresenter<IView, IRouter> {

        void onLogInPressed(String email, String password);

        void onResendEmailPressed(String email);
    }
}
