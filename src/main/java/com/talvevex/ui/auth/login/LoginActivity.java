/*
 * Runs the email and password login screen. Text from the bound fields goes to the presenter's
 * onLogInPressed and onResendEmailPressed. The presenter answers through onLoginSuccess,
 * onLoginFail, onVerificationMailSent and showProgress. onCreate reads binding right after
 * super.onCreate, so bindLayout must have filled it by then. Field errors stay visible until the
 * user edits that field, and showProgress locks the inputs while a request runs.
 */
package com.talvevex.ui.auth.login;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.talvevex.R;
import com.talvevex.SWPApp;
import com.talvevex.custom.LambdableTextChangeListener;
import com.talvevex.custom.LoginException;
import com.talvevex.databinding.ActivityLoginBinding;
import com.talvevex.ui.auth.signup.SignupActivity;
import com.talvevex.ui.base.BaseActivity;
import com.talvevex.ui.main.feed.FeedActivity;
import com.talvevex.util.DrawableUtil;

import javax.inject.Inject;

/**
 * Login screen that acts as both view and router for its presenter. The resend button is shown
 * only after a login fails on an unverified email.
 */
public class LoginActivity extends BaseActivity<LoginContract.IView, LoginContract.IRouter, LoginContract.IPresenter>
        implements LoginContract.IView, LoginContract.IRouter {

    ActivityLoginBinding binding;
    @Inject
    public DrawableUtil drawableUtil;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
    }

    @Override
    protected LoginContract.IPresenter createPresenter(Bundle savedInstanceState) {
        // ViewModelProviders returns the LoginPresenter already stored for this activity if one
        // exists, so the same presenter survives a configuration change.
        return ViewModelProviders.of(this).get(LoginPresenter.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // drawableUtil stays null until this call runs LoginActivity_MembersInjector.
        SWPApp.getDataComponent().inject(this);

        // A field's inline error lasts until the user edits that field.
        LambdableTextChangeListener.with(binding.emailEdt)
                .setAfterTextChangedListener(editable -> {
                    binding.emailBack.setErrorEnabled(false);
                    binding.emailBack.setError(null);
                });
        LambdableTextChangeListener.with(binding.passwordEdt)
                .setAfterTextChangedListener(editable -> {
                    binding.passwordBack.setErrorEnabled(false);
                    binding.passwordBack.setError(null);
                });
        // The resend button starts hidden. The ERROR_VERIFICATION branch of onLoginFail shows it,
        // and onVerificationMailSent hides it again.
        binding.resendEmailBtn.setVisibility(View.GONE);
        // The email is trimmed but the password is sent as typed, so leading or trailing spaces
        // count as part of the password.
        binding.logInBtn.setOnClickListener(view -> presenter.onLogInPressed(
                binding.emailEdt.getText().toString().trim(),
                binding.passwordEdt.getText().toString()));
        // Resend reads the same trimmed email field, and the presenter lowercases it before
        // sending.
        binding.resendEmailBtn.setOnClickListener(view ->
                presenter.onResendEmailPressed(binding.emailEdt.getText().toString().trim()));
        binding.signUpBtn.setOnClickListener(view -> {
            SignupActivity.start(this);
            // The signup screen replaces this one, so Back from signup does not come back here.
            finish();
        });
        binding.forgotPassBtn.setOnClickListener(view ->
                Toast.makeText(this, R.string.error_not_implement, Toast.LENGTH_SHORT).show());
        binding.whatIsBtn.setOnClickListener(view ->
                Toast.makeText(this, R.string.error_not_implement, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onLoginSuccess() {
        FeedActivity.start(this);
        // Finishing here keeps Back on the feed from reopening the login screen.
        finish();
    }

    /**
     * Email and verification errors attach to the email field, password errors to the password
     * field; anything else shows a toast.
     */
    @Override
    public void onLoginFail(@LoginException.ErrorType int error, String message) {
        // A null or empty message becomes the generic error string, so a field error or toast is
        // never blank.
        if (message == null || message.isEmpty()) message = getString(R.string.error);
        switch (error) {
            case LoginException.ERROR_EMAIL:
                binding.emailBack.setErrorEnabled(true);
                binding.emailBack.setError(message);
                break;
            case LoginException.ERROR_PASSWORD:
                binding.passwordBack.setErrorEnabled(true);
                binding.passwordBack.setError(message);
                break;
            case LoginException.ERROR_VERIFICATION:
                binding.emailBack.setErrorEnabled(true);
                binding.emailBack.setError(message);
                binding.resendEmailBtn.setVisibility(View.VISIBLE);
                break;
            default:
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onVerificationMailSent() {
        binding.resendEmailBtn.setVisibility(View.GONE);
        Toast.makeText(this, getString(R.string.msg_request_success), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(boolean isShow) {
        // While busy, the login and resend buttons and both fields are disabled, so a second
        // request cannot start. The sign-up, forgot-password and what-is buttons stay active.
        binding.logInBtn.setProgress(isShow ? 50 : 0);
        binding.logInBtn.setEnabled(!isShow);
        binding.emailEdt.setEnabled(!isShow);
        binding.passwordEdt.setEnabled(!isShow);
        binding.resendEmailBtn.setEnabled(!isShow);
    }
}
