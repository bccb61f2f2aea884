/*
 * Static helpers for the capture flow: they open the photo or video camera screens, open an image
 * or video gallery picker once storage permissions are granted, and route picker and crop results
 * onward. A picked image is decoded, saved by DrawableUtil and handed to UCrop through CropUtils,
 * and the crop result opens ShareActivity. A picked video gets a thumbnail saved the same way and
 * goes straight to ShareActivity with its file URI. The calling activity must forward its
 * permission and activity results to handlePermission and handlePickerResult, where the request
 * codes tie each step to its answer.
 */
package com.talvevex.ui.main.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.talvevex.R;
import com.talvevex.ui.main.camera.camera.CameraActivity;
import com.talvevex.ui.main.camera.sharemoment.ShareActivity;
import com.talvevex.ui.main.camera.videocam.VideoActivity;
import com.talvevex.util.CropUtils;
import com.talvevex.util.DrawableUtil;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;

import java.io.File;
import java.io.IOException;
import java.util.List;

import ua.at.tsvetkov.util.Log;

public class CameraHelper {

    /**
     * Separate permission codes let handlePermission reopen whichever picker asked, photo or
     * video.
     */
    private static final int PERMISSIONS_REQUEST_PHOTO = 454;
    private static final int PERMISSIONS_REQUEST_VIDEO = 457;

    /**
     * Request codes under which the picker results come back to handlePickerResult.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 449;
    public static final int REQUEST_CODE_PICK_VIDEO = 451;

    /**
     * Starts the camera screen and finishes the caller, so the calling screen does not stay
     * beneath it.
     */
    public static void openCamera(Activity activity) {

        CameraActivity.start(activity);
        activity.finish();
    }

    public static void openVideoCamera(Activity activity){
        VideoActivity.start(activity);
        activity.finish();
    }

    public static void openMediaPicker(Activity activity) {

        // Both storage permissions are needed before the picker opens; otherwise they are
        // requested and handlePermission reopens the picker after a grant.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Limits the picker to one PNG or JPEG in any orientation, with thumbnails at 85%
            // scale; the result returns under REQUEST_CODE_PICK_IMAGE.
            Matisse.from(activity)
                    .choose(MimeType.of(MimeType.PNG, MimeType.JPEG))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .maxSelectable(1)
                    .imageEngine(new PicassoEngine())
                    .theme(R.style.MatisseCustom)
                    .forResult(REQUEST_CODE_PICK_IMAGE);
        } else {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSIONS_REQUEST_PHOTO);
        }
    }

    public static void openMediaPickerForVideo(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Accepts MP4, MPEG or QuickTime files and, unlike the image picker, sets no
            // maxSelectable limit here.
            Matisse.from(activity)
                    .choose(MimeType.of(MimeType.MP4, MimeType.MPEG, MimeType.QUICKTIME))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new PicassoEngine())
                    .theme(R.style.MatisseCustom)
                    .forResult(REQUEST_CODE_PICK_VIDEO);
        } else {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSIONS_REQUEST_VIDEO);
        }
    }

    /**
     * Acts only on the two storage request codes; any other code does nothing.
     */
    public static void handlePermission(Activity activity, int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == PERMISSIONS_REQUEST_VIDEO) {
            // Both storage permissions must be granted; the video picker is then reopened 500 ms
            // later, and otherwise nothing happens.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                new Handler().postDelayed(() -> {
                    openMediaPickerForVideo(activity);

                }, 500);
            }
        }

        if (requestCode == PERMISSIONS_REQUEST_PHOTO) {
            // Same rule for the photo request, reopening the image picker after 500 ms.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                new Handler().postDelayed(() -> {
                    openMediaPicker(activity);

                }, 500);
            }
        }
    }

    public static void handlePickerResult(Activity activity, DrawableUtil drawableUtil, int requestCode, int resultCode, Intent data){

        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {

                // Only the first path is used, matching the single selection allowed in
                // openMediaPicker.
                List<String> pathResult = Matisse.obtainPathResult(data);
                if (pathResult != null && !pathResult.isEmpty()) {
                    // The decoded bitmap is saved to a file and that file goes to the crop screen,
                    // whose result returns under UCrop.REQUEST_CROP.
                    Bitmap loadedBitmap = BitmapFactory.decodeFile(pathResult.get(0), new BitmapFactory.Options());
                    try {
                        CropUtils.startCropMoment(activity, drawableUtil.saveBitmapToFile(loadedBitmap) , 1316);
                    } catch (IOException e) {
                        // On a save failure no crop starts, the user is told, and the current
                        // screen stays open.
                        Log.e("Can't save photo", e);
                        Toast.makeText(activity, R.string.error, Toast.LENGTH_SHORT).show();
                    }
                }
            }

        } else if (requestCode == REQUEST_CODE_PICK_VIDEO) {
            if (resultCode == Activity.RESULT_OK) {

                List<String> pathResult = Matisse.obtainPathResult(data);
                if (pathResult != null && !pathResult.isEmpty()) {

                   String videoPath = pathResult.get(0);
                    Uri uri = Uri.fromFile(new File(videoPath));
                    // A mini-kind thumbnail of the video becomes the preview; ShareActivity
                    // receives both the saved thumbnail and the video's file URI.
                    Bitmap thumbBitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND);

                    try {
                        ShareActivity.start(activity, drawableUtil.saveBitmapToFile(thumbBitmap), uri);
                        // The caller finishes only after ShareActivity starts; on a save failure
                        // the error is only logged and the screen stays open.
                        activity.finish();
                    } catch (IOException e) {
                        Log.e("Can't save video thumbnail");
                    }
                }
            }

        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK) {
                // The crop output opens ShareActivity with no second URI; a null output leaves the
                // current screen open.
                final Uri resultUri = UCrop.getOutput(data);

                if (resultUri != null) {
                    ShareActivity.start(activity, resultUri, null);
                    activity.finish(); //finish camera
                }

            } else if (resultCode == UCrop.RESULT_ERROR) {
                // A crop error and a cancelled crop are only logged, and the current screen stays
                // open in both cases.
                Log.e("Error  crop image");
            } else {
                Log.w("Photo crop was canceled");
            }

        }
    }
}
