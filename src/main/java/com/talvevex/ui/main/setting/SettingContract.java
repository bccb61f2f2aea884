/*
 * Defines how the settings screen's view, presenter and router talk to each other. The presenter
 * takes the edited profile fields through saveCurrentUserProfile and answers the view with success
 * or an integer error code. It hands the loaded user and the country list to the router.
 */
package com.talvevex.ui.main.setting;

import com.talvevex.entity.UserProfile;
import com.talvevex.ui.base.BaseActivityContract;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public interface SettingContract {

    /**
     * ERROR_OTHER (0) covers failures not tied to one field; codes 21 to 27 each belong to one
     * validation or uniqueness check.
     */
    int ERROR_OTHER = 0;
    int ERROR_FIRSTNAME_INVALID = 21;
    int ERROR_LASTNAME_INVALID = 22;
    int ERROR_USERNAME_INVALID = 23;
    int ERROR_USERNAME_EXISTS = 24;
    int ERROR_EMAIL_INVALID = 25;
    int ERROR_EMAIL_EXISTS = 26;
    int ERROR_COUNTRY_INVALID = 27;

    /**
     * SOURCE retention means the compiler discards this annotation, so it only marks int
     * parameters and has no runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ErrorType {
    }

    interface IView extends BaseActivityContract.IView {
        /**
         * Called with the normalized country code so the view can show the value that will
         * actually be saved.
         */
        void onCountryCorrected(String countryCode);

        void onProfileSaveSuccess();

        void onProfileSaveFail(@ErrorType int errorType);
    }

    interface IPresenter extends BaseActivityContract.IPresenter<IView, IRouter> {
        void saveCurrentUserProfile(String firstName,
                                    String lastName,
                                    String username,
                                    String email,
                                    String subscription,
                                    File avatarImage,
                                    String imageName,
                                    String countryCode,
                                    List<String> interests);
    }

    interface IRouter extends BaseActivityContract.IRouter {
        void onCurrentUserLoad(UserProfile userProfile);

        void setCountryList(List<String> countryCodes);
    }
}
