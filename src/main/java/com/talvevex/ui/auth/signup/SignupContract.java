/*
 * Defines the calls between the sign-up activity and its presenter: the presenter receives field
 * text through IPresenter and answers through IView and IRouter, using the error and stage
 * integers declared here. The IntDef annotations have source retention, so they guide lint checks
 * but do nothing at run time.
 */
package com.talvevex.ui.auth.signup;

import android.support.annotation.IntDef;

import com.talvevex.ui.base.BaseActivityContract;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public interface SignupContract {
    /**
     * Errors constants
     */
    int ERROR_CONNECTION = 43;
     /**
      * The codes take the values 40 to 47, 50 and 51; each must stay distinct, since onSignUpFail
      * switches on them.
      */
     int ERROR_OTHER = 50;
     int ERROR_EMAIL_INVALID = 41;
     int ERROR_EMAIL_EXISTS = 40;
     int ERROR_PASSWORD = 42;
     int ERROR_USERNAME_EXISTS = 44;
     int ERROR_FIRST_NAME_INVALID = 46;
     int ERROR_LAST_NAME_INVALID = 47;
     int ERROR_USERNAME_INVALID = 45;
     int ERROR_COUNTRY_INVALID = 51;

    /**
     * Registration states
     */
     int EMAIL_STAGE = 0;
     /**
      * Stages run 0 to 2 in the order the panels appear, and onBackPressed steps from 1 back to 0.
      */
     int PROFILE_STAGE = 1;
     int COMPLETE_STAGE = 2;


    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ERROR_OTHER, ERROR_CONNECTION, ERROR_EMAIL_INVALID,
            ERROR_EMAIL_EXISTS, ERROR_USERNAME_EXISTS, ERROR_FIRST_NAME_INVALID,
            ERROR_LAST_NAME_INVALID, ERROR_USERNAME_INVALID,
            ERROR_PASSWORD, ERROR_COUNTRY_INVALID})
    @interface ErrorType {
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({EMAIL_STAGE, PROFILE_STAGE, COMPLETE_STAGE})
    @interface RegistrationSatge {
    }

    interface IView extends BaseActivityContract.IView {

        void onSignUpFail(@ErrorType int error);

        void showRegistrationStage(@RegistrationSatge int regStage);

        void onSignUpSuccess();

        void onCountryCorrected(String appropriateName);
    }

    interface IRouter extends BaseActivityContract.IRouter {
        /**
         * The presenter calls this once a router is bound, with the country names for the
         * autocomplete list.
         */
        void setCountryList(List<String> countries);
    }

    interface IPresenter extends BaseActivityContract.IPresenter<IView, IRouter> {

        void onSignUpPressed(String fName, String lName, String userName,
                             String email, String password, File profileImg, String imgType, String country);

        void onNextPressed(String email, String password);

        void sendVerificationEmail();
    }
}
