package com.talvevex.ui.auth.login;

import com.talvevex.SWPApp;
import com.talvevex.custom.LoginException;
import com.talvevex.model.UserManager;
import com.talvevex.ui.base.BaseActivityPresenter;
import com.talvevex.util.RxUtil;

import javax.inject.Inject;

/**
 * Logs in by email and password and resends the verification mail on request.
 */
public class LoginPresenter extends BaseActivityPresenter<LoginContract.IView, LoginContract.IRouter>
        implements LoginContract.IPresenter {

    @Inject
    public UserManager userManager;

    @Override
    public void onCreated() {
        super.onCreated();
        // Injection must run before any handler uses userManager.
        SWPApp.getDataComponent().inject(this);
    }

    @Override
    public void onLogInPressed(String email, String password) {
        LoginContract.IView view = view();
        if (view == null) return;
        getCompositeDisposable().add(userManager.logIn(email, password)
                .compose(RxUtil.applySingleProgress(view))
                .subscribe(
                        user -> view.onLoginSuccess(),
                        e -> {
                            int type = e instanceof LoginException
                                    ? ((LoginException) e).getType() : LoginException.ERROR_OTHER;
                            // An unverified account is logged in by Parse all the same; it is
                            // logged out again so the next start does not open the feed.
                            if (type == LoginException.ERROR_VERIFICATION) userManager.logOut();
                            view.onLoginFail(type, e.getMessage());
                        }));
    }

    @Override
    public void onResendEmailPressed(String email) {
        LoginContract.IView view = view();
        if (view == null) return;
        getCompositeDisposable().add(userManager.sendVerificationMail(email.toLowerCase())
                .compose(RxUtil.applyCompletableProgress(view))
                .subscribe(
                        view::onVerificationMailSent,
                        e -> view.onLoginFail(LoginException.ERROR_RESEND, e.getMessage())));
    }
}
