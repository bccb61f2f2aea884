/*
 * Shares images and web links with other Android apps by building send or view intents and
 * starting them from one stored Context. For images, a Bitmap is inserted into MediaStore to get a
 * content URI string, an int target code picks an app package, and share() starts the intent. Link
 * sharing uses the same target codes, with a different fallback for each target when the app can't
 * be started. Instances come only from get(), which creates one lazily and then keeps returning
 * it.
 */
package com.talvevex.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import ua.at.tsvetkov.util.Log;

public class ShareUtilImpl implements ShareUtil {

    private static final String PACKAGE_FACEBOOK = "com.facebook.katana";
    private static final String PACKAGE_INSTAGRAM = "com.instagram.android";
    private static final String PACKAGE_TWITER = "com.twitter.android";

    /**
     * Volatile so that a non-null value seen by get()'s unlocked check always refers to a fully
     * built object.
     */
    private static volatile ShareUtilImpl INSTANCE;

    /**
     * Taken from the first get() call only; contexts passed on later calls are ignored.
     */
    private Context context;

    private ShareUtilImpl(Context context) {
        // Prevent from the reflection api.
        if (INSTANCE != null) {
            throw new AssertionError("Use get() method to get the single instance of this class.");
        }
        this.context = context;
    }

    public static ShareUtilImpl get(Context context) {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each constructing one.
        if (INSTANCE == null) {
            synchronized (ShareUtilImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ShareUtilImpl(context);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void shareVia(int target, Uri imageUri, String title, String description) throws Exception {
        //Convert path to bitmap with out file compress
        Bitmap shareImage = BitmapFactory.decodeFile(imageUri.getPath());
        // Only the Uri's path is read, as a filesystem path; decodeFile gives null when it can't
        // decode the file, and that null is passed on unchanged.
        shareVia(target, shareImage, title, description);
    }

    @Override
    public void shareVia(int target, final Bitmap shareImage, String title, String description) throws Exception {

        //Convert bitmap to content uri
        String pathOfBmp =
                MediaStore.Images.Media.insertImage(context.getContentResolver(),
                        shareImage,
                        title,
                        description);
        // insertImage returns the new entry's content URI as a string, or null when the insert
        // fails, so share() always receives a URI string.
        if (pathOfBmp == null) {
            throw new Exception("Can't insert image into MediaStore");
        }

        // Empty means no package is set and Android resolves among all apps that accept the
        // intent; this holds for 6000 and for any unlisted code, e.g. 6499 gives the Instagram
        // package while 1234 stays empty.
        String targetApp="";

        //Detect target for sharing
        switch (target){
            case 6000:
                targetApp="";
                break;
            case 6556:
                targetApp=PACKAGE_FACEBOOK;
                break;
            case 6499:
                targetApp=PACKAGE_INSTAGRAM;
                break;
            case 6457:
                targetApp=PACKAGE_TWITER;
                break;
        }

        //Share
        try {
            // When the targeted app has no matching activity, the same content is resent
            // untargeted; the warning is logged only after that retry succeeds, and a failing
            // retry escapes this method.
            share(targetApp, pathOfBmp, title, description);
        }catch (ActivityNotFoundException e){
            //Fall back to the system chooser
            share("", pathOfBmp, title, description);
            Log.w("Can't share Moment via "+targetApp);
            e.printStackTrace();
        }
    }

    private void share(String targetApp, String pathOfBmp, String title, String description) throws ActivityNotFoundException{
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(pathOfBmp));
        shareIntent.setType("image/*");
        if(!targetApp.isEmpty()) {
            shareIntent.setPackage(targetApp);
        }
        // A null or empty title or description becomes "", so both extras are always strings.
        shareIntent.putExtra(Intent.EXTRA_TITLE,( TextUtils.isEmpty(title) ? "" : title));
        shareIntent.putExtra(Intent.EXTRA_TEXT,(  TextUtils.isEmpty(description) ? "" : description));

        // Needed because the stored Context need not be an Activity.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(shareIntent);
    }

    /**
     * On any Exception, Facebook and Twitter fall back to opening a web share URL and Instagram
     * falls back to an untargeted send; 6000 and unknown codes send untargeted with no fallback.
     * E.g. 6457 with Twitter absent appends linkUrl unchanged to the tweet-intent URL and views
     * it.
     */
    @Override
    public void shareLink(int target, String linkUrl) {
        //Detect target for sharing
        switch (target){
            case 6000:
                sendLink(linkUrl,"");
                break;
            case 6556:
                try {
                    sendLink(linkUrl, PACKAGE_FACEBOOK);
                }catch (Exception e){
                    //Push to web if facebook not installed
                    viewLink("https://www.facebook.com/sharer/sharer.php?u="+linkUrl);
                }
                break;
            case 6499:
                try {
                    sendLink(linkUrl,PACKAGE_INSTAGRAM);
                }catch (Exception e){
                    sendLink(linkUrl,"");
                }
                break;
            case 6457:
                try {
                    sendLink(linkUrl,PACKAGE_TWITER);
                }catch (Exception e){
                    //Push to web if twitter is not installed
                    viewLink("http://www.twitter.com/intent/tweet?url="+linkUrl);
                }
                break;
                default:
                    sendLink(linkUrl,"");
        }
    }

    /**
     * A null or empty package leaves the intent untargeted.
     */
    private void sendLink(String linkUrl, String appPackage){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if(appPackage!=null && !appPackage.isEmpty()) {
            intent.setPackage(appPackage);
        }
        intent.putExtra(Intent.EXTRA_TEXT, linkUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * If no app can view the URL, the exception from startActivity leaves shareLink, because the
     * fallback calls sit outside any try.
     */
    private void viewLink(String linkUrl){
        Intent shareIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl));
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(shareIntent);
    }
}
