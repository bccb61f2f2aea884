package com.talvevex.util;

import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Targets for sharing. The four codes are distinct, so the implementation can tell which network a
 * request belongs to.
 */
public interface ShareUtil {
    int SHARE_DEFAULT = 6000;
    int SHARE_INSTAGRAM = 6499;
    int SHARE_TWITTER = 6457;
    int SHARE_FACEBOOK = 6556;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({SHARE_DEFAULT, SHARE_INSTAGRAM, SHARE_TWITTER, SHARE_FACEBOOK})
    @interface Social {
    }

    /**
     * Share bitmap via a specified social network.
     *
     * @param social       one of SHARE_* values.
     * @param bitmap       bitmap that should be used for creating an image file and sharing it via.
     * @param text         text that should be used for sharing message as a part of it.
     * @param passportName passport name that should be used for creating an image file name.
     */
    void shareVia(@Social int social, Bitmap bitmap, String text, String passportName)
            throws Exception;

    /**
     * Share a file via a specified social network.
     *
     * @param social      one of SHARE_* values.
     * @param file        file that should be used for sharing.
     * @param title       title that should be used for sharing message.
     * @param description description that should be used for sharing message as a part of it.
     */
    void shareVia(@Social int social, Uri file, String title, String description)
            throws Exception;

    /**
     * social must be one of the SHARE_* values, as in shareVia.
     */
    void shareLink(@Social int social, String link) throws Exception;
}
