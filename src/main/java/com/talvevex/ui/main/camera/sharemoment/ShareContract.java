/*
 * Ties the share screen's view, presenter and router together and defines the int codes the
 * presenter passes to IView.onError to mark which input failed validation.
 */
package com.talvevex.ui.main.camera.sharemoment;

import android.net.Uri;

import com.talvevex.ui.base.BaseActivityContract;

import java.io.File;

public interface ShareContract {
    int ERROR_EMPTY_TITLE = 10;
    int ERROR_EMPTY_DESC = 11;
    int ERROR_EMPTY_HASHTAG = 12;
    int ERROR_INVALID_HASHTAG = 13;
    int ERROR_EMPTY_LOCATION = 30;
    int ERROR_INVALID_LOCATION = 40;

    interface IView extends BaseActivityContract.IView {
        void onError(int error);

        void onSaveMomentSuccess();

        void onShareFailToast(int error);
    }

    interface IPresenter extends BaseActivityContract.IPresenter<IView, IRouter> {
        /**
         * photoExt must be non-empty; videoUri may be null.
         */
        void saveMoment(String title, String description, String hashTags, String location, File photo,
                        String photoExt, Uri videoUri);
    }

    interface IRouter extends BaseActivityContract.IRouter {
    }

}
