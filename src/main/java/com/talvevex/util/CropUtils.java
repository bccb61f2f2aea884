/*
 * Opens the uCrop image cropper in the app's colours with the edit title, in three presets. The
 * profile preset is square with a circular dim layer. The passport preset is 3:4 and returns its
 * result to a fragment. The moment preset is square with a caller-chosen size. Each preset uses
 * one URI as both source and destination, so the cropped image overwrites the input file. The
 * result arrives in `onActivityResult` of the activity or fragment passed to `start`.
 */
package com.talvevex.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.talvevex.R;
import com.yalantis.ucrop.UCrop;

public class CropUtils {
    public static void startCropProfile(Activity activity, Uri destUrl) {
        int colorPrimary = ContextCompat.getColor(activity, R.color.colorPrimary);
        int colorAccent = ContextCompat.getColor(activity, R.color.colorAccent);

        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(colorPrimary);
        options.setStatusBarColor(colorPrimary);
        options.setToolbarTitle(activity.getString(R.string.filter_act_edit));
        options.setActiveWidgetColor(colorAccent);
        // The circular overlay is only a guide; the saved image stays a 1:1 square.
        options.setCircleDimmedLayer(true);
        // PNG is lossless, and Android's `Bitmap` compression ignores the quality setting for it.
        options.setCompressionQuality(100);
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.withAspectRatio(1, 1);
        // Caps both sides at 320; with a 1:1 ratio the output is at most 320x320.
        options.withMaxResultSize(320, 320);

        UCrop.of(destUrl, destUrl)
                .withOptions(options)
                .start(activity);
    }

    public static void startCropPassportPicture(Activity activity, Uri destUri, Fragment fragment) {
        int colorPrimary = ContextCompat.getColor(activity, R.color.colorPrimary);
        int colorAccent = ContextCompat.getColor(activity, R.color.colorAccent);

        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(colorPrimary);
        options.setStatusBarColor(colorPrimary);
        options.setToolbarTitle(activity.getString(R.string.filter_act_edit));
        options.setActiveWidgetColor(colorAccent);
        options.setCompressionQuality(100);
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        // With a 3:4 ratio the height reaches the 320 cap first, e.g. a 900x1200 crop scales to
        // 240x320.
        options.withAspectRatio(3, 4);
        options.withMaxResultSize(320, 320);

        // Passing the fragment routes the result to the fragment's `onActivityResult` instead of
        // the activity's.
        UCrop.of(destUri, destUri)
                .withOptions(options)
                .start(activity, fragment);
    }

    /**
     * No compression format or quality is set here, so uCrop's defaults apply to moment crops.
     */
    public static void startCropMoment(Activity activity, Uri uri, int imageSize) {
        int colorPrimary = ContextCompat.getColor(activity, R.color.colorPrimary);
        int colorAccent = ContextCompat.getColor(activity, R.color.colorAccent);

        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(colorPrimary);
        options.setStatusBarColor(colorPrimary);
        options.setToolbarTitle(activity.getString(R.string.filter_act_edit));
        options.setActiveWidgetColor(colorAccent);
        options.withAspectRatio(1, 1);

        // The crop is limited to `imageSize` on each side, e.g. 1080 gives at most 1080x1080 at
        // the 1:1 ratio.
        UCrop.of(uri, uri)
                .withMaxResultSize(imageSize, imageSize)
                .withOptions(options)
                .start(activity);
    }
}
