/*
 * Lets the user trim a recorded video and then passes the trimmed clip on to sharing. start puts
 * the file path and the duration in milliseconds into the intent. setupTrimmer reads them back,
 * rounds the duration up to seconds, and sets up the trimmer view. The trim listener reacts to
 * each outcome. A result is turned into a thumbnail through the injected DrawableUtil, and the
 * thumbnail and video Uris are sent to ShareActivity. A cancel, an error or a failed save returns
 * to the feed. In each case this screen finishes.
 */
package com.talvevex.ui.main.camera.videotrim;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import com.softensy.videotrim.HgLVideoTrimmer;
import com.softensy.videotrim.interfaces.OnTrimVideoListener;
import com.talvevex.R;
import com.talvevex.SWPApp;
import com.talvevex.ui.base.BaseActivity;
import com.talvevex.ui.base.BaseActivityContract;
import com.talvevex.ui.base.BaseActivityPresenter;
import com.talvevex.ui.main.camera.sharemoment.ShareActivity;
import com.talvevex.ui.main.feed.FeedActivity;
import com.talvevex.util.DrawableUtil;

import java.io.File;

import javax.inject.Inject;

import ua.at.tsvetkov.util.Log;

public class TrimmerActivity extends BaseActivity<BaseActivityContract.IView, BaseActivityContract.IRouter, BaseActivityContract.IPresenter<BaseActivityContract.IView, BaseActivityContract.IRouter>> implements BaseActivityContract.IView, BaseActivityContract.IRouter {

    private static final String EXTRA_VIDEO_PATH = "extraKeyVideoPath445";
    private static final String VIDEO_TOTAL_DURATION = "extraKeyTotalDuration566";

    @Inject
    DrawableUtil drawableUtil;

    private HgLVideoTrimmer mVideoTrimmer;
    /**
     * The anonymous listener holds TrimmerActivity.this, and onDestroy clears this field and
     * detaches it from the trimmer.
     */
    private OnTrimVideoListener trimListener = new OnTrimVideoListener() {
        @Override
        public void onTrimStarted() {
            Log.i("Trim started");
        }

        @Override
        public void getResult(Uri uri) {
            Log.i("Trim result received: " + uri.toString());
            // uri.getPath() gives the trimmed video's file path, and MINI_KIND asks for the
            // smaller thumbnail size.
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(uri.getPath(), MediaStore.Video.Thumbnails.MINI_KIND);
            try {
                // drawableUtil must already be injected when a result arrives. onCreate injects it
                // before setupTrimmer attaches this listener.
                Uri imageUri = drawableUtil.saveBitmapToFile(bitmap);
                ShareActivity.start(TrimmerActivity.this, imageUri, uri);
            } catch (Exception e) {
                // Any exception from saving the thumbnail or opening ShareActivity ends up here.
                // The user gets a toast and returns to the feed.
                Log.e("Can't save video thumbnail", e);
                Toast.makeText(TrimmerActivity.this, "Video is too short", Toast.LENGTH_SHORT).show();
                FeedActivity.start(TrimmerActivity.this);
            }
            // finish runs after both branches, so this screen closes whether sharing or the feed
            // opens next.
            finish();
        }

        @Override
        public void cancelAction() {
            Log.w("Trim action canceled");
            mVideoTrimmer.destroy();

            FeedActivity.start(TrimmerActivity.this);
            finish();
        }

        @Override
        public void onError(String message) {
            Log.e(message);
            FeedActivity.start(TrimmerActivity.this);
            finish();
        }
    };

    /**
     * The duration is stored in milliseconds. setupTrimmer converts it to seconds.
     */
    public static void start(Context context, File file, int duration) {
        Intent starter = new Intent(context, TrimmerActivity.class);
        starter.putExtra(EXTRA_VIDEO_PATH, file.getPath());
        starter.putExtra(VIDEO_TOTAL_DURATION, duration);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trimmer);
        // Injection runs before setupTrimmer so that drawableUtil is set before the trim listener
        // can fire.
        SWPApp.getDataComponent().inject(this);
        setupTrimmer();
    }

    @Override
    protected BaseActivityContract.IPresenter createPresenter(Bundle savedInstanceState) {
        return ViewModelProviders.of(this).get(BaseActivityPresenter.class);
    }

    @Override
    protected void bindLayout() { }

    @Override
    public void showProgress(boolean show) {
    }

    @Override
    protected void onDestroy() {
        trimListener = null;
        // The listener is detached before destroy, so the trimmer no longer holds it during
        // teardown.
        mVideoTrimmer.setOnTrimVideoListener(null);
        mVideoTrimmer.destroy();
        super.onDestroy();
    }

    private void setupTrimmer() {
        Intent extraIntent = getIntent();
        String path = "";
        int maxDuration = 10;
        if (extraIntent != null) {
            path = extraIntent.getStringExtra(EXTRA_VIDEO_PATH);
            // Adding 999 before the integer division rounds up to whole seconds. For example,
            // 10500 ms becomes 11499 / 1000 = 11, and 10000 ms stays 10. A missing extra defaults
            // to 10000 ms, which gives 10 s.
            maxDuration = (extraIntent.getIntExtra(VIDEO_TOTAL_DURATION, 10 * 1000) + 999) / 1000;
        } else {
            // Without an intent, onCreate fails here before the trimmer view is touched.
            throw new IllegalStateException("Specify source video path and video max duration before start TrimmerActivity");
        }

        mVideoTrimmer = findViewById(R.id.timeLine);
        // If the layout has no timeLine view, none of the setup happens.
        if (mVideoTrimmer != null) {
            // The maximum trim length is set in whole seconds, from the rounded value above.
            mVideoTrimmer.setMaxDuration(maxDuration);
            mVideoTrimmer.setOnTrimVideoListener(trimListener);
                    mVideoTrimmer.setOnHgLVideoListener(() -> {
                        Log.i("VideoPrepared");
                    });
            mVideoTrimmer.setVideoURI(Uri.parse(path));
            mVideoTrimmer.setVideoInformationVisibility(true);
        }
    }
}
