/*
 * Validates the share form, shrinks the photo and saves the moment through the DataProvider,
 * reporting results to the view. saveMoment checks inputs in a fixed order, normalizes the
 * hashtags and then subscribes to the save, keeping the subscription in the composite disposable.
 * Dependencies are injected in onCreated, which must run before saveMoment.
 */
package com.talvevex.ui.main.camera.sharemoment;

import android.net.Uri;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.talvevex.R;
import com.talvevex.SWPApp;
import com.talvevex.model.DataProvider;
import com.talvevex.ui.base.BaseActivityPresenter;
import com.talvevex.util.DrawableUtil;
import com.talvevex.util.RxUtil;
import com.talvevex.util.ValidationUtil;

import java.io.File;

import javax.inject.Inject;

import ua.at.tsvetkov.util.Log;

public class SharePresenter extends BaseActivityPresenter<ShareContract.IView, ShareContract.IRouter>
        implements ShareContract.IPresenter {
    @Inject DataProvider model;
    @Inject public DrawableUtil drawableUtil;

    @Override
    public void onCreated() {
        super.onCreated();
        SWPApp.getDataComponent().inject(this);
    }

    @Override
    public void saveMoment(
            String title,
            String description,
            String hashTags,
            String location,
            File photo,
            String photoExt,
            Uri videoUri) {
        ShareContract.IView view = view();
        // With no view attached, nothing is validated or saved.
        if (view == null) {
            return;
        }
        // Validation sees the raw hashtag text; it is reformatted only after it passes.
        int error = getInputError(title, description, hashTags, location, true);
        if (error != 0) {
            view.onError(error);
            return;
        }
        if (photoExt.isEmpty()) {
            // If we cannot get photo type, we cannot save/load photo
            view.onError(R.string.share_act_unknown_photo_type);
            return;
        }
        // Both the original photo and the smaller copy are sent to the model; a missing
        // orientation becomes 0.
        Pair<File, Integer> result = drawableUtil.prepareSmallPhotoFile(photo);
        File smallPhoto = result.first;
        int orientation = result.second == null ? 0 : result.second;
        hashTags = addHashTags(hashTags);
        getCompositeDisposable().add(
                model.saveMoment(title, description, hashTags, location, photo, smallPhoto, photoExt, orientation, videoUri)
                        .compose(RxUtil.applySingleProgress(view))
                        .subscribe(
                                moment -> {
                                    view.onSaveMomentSuccess();
                                },
                                throwable -> {
                                    // Failures are logged and shown as a toast instead of a field
                                    // error.
                                    Log.e("Can't save moment", throwable);
                                    view.onShareFailToast(R.string.share_act_error_save_photo);
                                })
        );
    }

    /**
     * Prefixes the text with # and makes each separator (whitespace, comma or #) start a new tag.
     * For "cat, dog": prefixing gives "#cat, dog", replacing each separator with " #" gives " #cat
     * # #dog", and dropping "# " yields " #cat #dog". Empty input is returned unchanged.
     */
    private String addHashTags(String hashTags){
        if(hashTags.isEmpty()){
            return hashTags;
        }
        String prepared = hashTags.trim();
        if(!prepared.startsWith("#")){
            prepared = "#" + prepared;
        }
        return prepared.replaceAll("[\\p{Space}, #]", " #").replace("# ", "");
    }

    private int getInputError(String title, String description) {
        // Checks only title and description, since the flag is false.
        return getInputError(title, description, null, null, false);
    }

    private int getInputError(String title, String description,
                              String hashTags, String location,
                              boolean withHashtagsAndLocation) {
        // Returns the first failing check: title, then description, then, only when the flag is
        // set, hashtags empty or with special characters, then location in the same way; 0 means
        // all passed.
        int result = 0;
        if (TextUtils.isEmpty(title)) {
            result = ShareContract.ERROR_EMPTY_TITLE;
        } else if (TextUtils.isEmpty(description)) {
            result = ShareContract.ERROR_EMPTY_DESC;
        } else if (withHashtagsAndLocation) {
            if(TextUtils.isEmpty(hashTags)){
                return ShareContract.ERROR_EMPTY_HASHTAG;
            }
            if(!ValidationUtil.isSpecialCharacterExcluded(hashTags)){
                return ShareContract.ERROR_INVALID_HASHTAG;
            }
            if(TextUtils.isEmpty(location)){
                return ShareContract.ERROR_EMPTY_LOCATION;
            }
            if(!ValidationUtil.isSpecialCharacterExcluded(location)){
                return ShareContract.ERROR_INVALID_LOCATION;
            }
        }
        return result;
    }

}
