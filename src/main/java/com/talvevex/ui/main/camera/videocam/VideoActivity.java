/*
 * Runs a full-screen video camera that records a clip and hands it to TrimmerActivity. The camera
 * starts 200 ms after each resume through a main-thread handler, and it stops on pause, with any
 * pending start cancelled first. The record button starts a capture. Its callback reads the clip's
 * duration in milliseconds and opens the trimmer with the file and that duration. Any failure
 * shows a toast and returns to the feed. The record and stop buttons share one slot, and startStop
 * swaps them after each tap.
 */
package com.talvevex.ui.main.camera.videocam;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.talvevex.R;
import com.talvevex.databinding.ActivityVideocamBinding;
import com.talvevex.ui.base.BaseActivity;
import com.talvevex.ui.base.BaseActivityContract;
import com.talvevex.ui.base.BaseActivityPresenter;
import com.talvevex.ui.main.camera.videotrim.TrimmerActivity;
import com.talvevex.ui.main.feed.FeedActivity;

public class VideoActivity extends BaseActivity<BaseActivityContract.IView, BaseActivityContract.IRouter, BaseActivityContract.IPresenter<BaseActivityContract.IView, BaseActivityContract.IRouter>> implements BaseActivityContract.IView, BaseActivityContract.IRouter {

    ActivityVideocamBinding binding;

    /**
     * With no looper given, this handler uses the looper of the thread that builds the activity,
     * which is the main thread, so the delayed start runs on the UI thread.
     */
    private final Handler cameraHandler = new Handler();
    /**
     * The start is kept as one field so that onPause can cancel this exact Runnable through
     * removeCallbacks.
     */
    private final Runnable startCamera = () -> binding.camera.start();

    public static void start(Context context) {
        Intent starter = new Intent(context, VideoActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void bindLayout() {
        // setupCamera reads binding when it wires the listeners, so binding must be set before
        // setupCamera runs in onCreate, or that setup fails on a null binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_videocam);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupCamera();
    }

    @Override
    protected BaseActivityContract.IPresenter createPresenter(Bundle savedInstanceState) {
        return ViewModelProviders.of(this).get(BaseActivityPresenter.class);
    }

    @Override
    public void showProgress(boolean show) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the activity pauses within 200 ms, onPause removes this Runnable, so the camera never
        // starts while the activity is paused.
        cameraHandler.postDelayed(startCamera, 200);
    }

    @Override
    protected void onPause() {
        // The pending start is cancelled before stop so that a queued start cannot run after the
        // camera has been stopped.
        cameraHandler.removeCallbacks(startCamera);
        binding.camera.stop();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back always opens the feed and finishes this screen, instead of returning to whatever
        // was below it.
        FeedActivity.start(this);
        finish();
    }

    private void setupCamera() {
        binding.switchCameraBtn.setOnClickListener((view) -> binding.camera.toggleFacing());

        binding.flashBtn.setOnClickListener((view) -> {
            // The returned code only picks the flash icon, and a code other than 0, 1 or 2 leaves
            // the current icon in place.
            int flashCode = binding.camera.toggleFlash();
            switch (flashCode) {
                case 0: // OFF
                    binding.flashBtn.setImageResource(R.drawable.ic_flash_off_gray_24dp);
                    break;
                case 1: // ON
                    binding.flashBtn.setImageResource(R.drawable.ic_flash_on_white_24dp);
                    break;
                case 2: // AUTO
                    binding.flashBtn.setImageResource(R.drawable.ic_flash_auto_white_24dp);
                    break;
            }
        });

        // Close takes the same path as back: it opens the feed and finishes.
        binding.closeBtn.setOnClickListener((view) -> onBackPressed());

        binding.recordBtn.setOnClickListener((view) -> {
            try {
                binding.camera.captureVideo((video -> {
                    MediaMetadataRetriever metaRetriever = null;
                    try {
                        metaRetriever = new MediaMetadataRetriever();
                        // The metadata is read from the recorded file through a file Uri, with
                        // this activity as the Context.
                        metaRetriever.setDataSource(this, Uri.fromFile(video.getVideoFile()));
                        // METADATA_KEY_DURATION gives the length in milliseconds, as a string.
                        String out = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        // A missing or non-numeric duration makes parseInt throw. That error
                        // takes the same way back to the feed as a camera that can't run.
                        int duration = Integer.parseInt(out);
                        // On success the retriever is released here, and the catch block releases
                        // it on the failure path.
                        metaRetriever.release();
                        // The duration goes on in milliseconds, and TrimmerActivity rounds it up
                        // to whole seconds.
                        TrimmerActivity.start(this, video.getVideoFile(), duration);
                        this.finish();
                    } catch (Throwable throwable) {
                        if (metaRetriever != null) {
                            try {
                                metaRetriever.release();
                            } catch (Exception ignored) {
                                // Releasing is best effort here; the original error is reported.
                            }
                        }
                        throwable.printStackTrace();
                        Toast.makeText(this, "Can't run camera", Toast.LENGTH_SHORT).show();
                        FeedActivity.start(this);
                        this.finish();
                    }
                }));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Can't run camera", Toast.LENGTH_SHORT).show();
                FeedActivity.start(this);
                this.finish();
            }
            // This runs after the try in both outcomes, so the record button is swapped for the
            // stop button even when the screen is already finishing.
            startStop();
        });

        binding.stopRecordBtn.setOnClickListener((view -> {
            // Stopping the video and then calling startStop brings the record button back.
            binding.camera.stopVideo();
            startStop();
        }));

    }

    /**
     * The state comes from the record button's visibility. VISIBLE hides record and shows stop.
     * GONE or INVISIBLE shows record and hides stop.
     */
    void startStop() {
        if(binding.recordBtn.getVisibility() == View.VISIBLE) {
            binding.recordBtn.setVisibility(View.GONE);
            binding.stopRecordBtn.setVisibility(View.VISIBLE);
        } else {
            binding.recordBtn.setVisibility(View.VISIBLE);
            binding.stopRecordBtn.setVisibility(View.GONE);
        }
    }
}
