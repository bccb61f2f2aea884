/*
 * Runs the capture screen: a live camera preview with buttons to switch lens, cycle flash, show
 * grid and square overlays, close, and shoot. The preview and an orientation listener start a
 * short delay after resume and stop on pause. The listener snaps the device angle to a quarter
 * turn and rotates the lens and flash buttons to match. A shot's JPEG bytes are written through
 * DrawableUtil together with that snapped angle, then the filter screen opens and this one
 * finishes. Back and close both return to the feed.
 */
package com.talvevex.ui.main.camera.camera;

import android.animation.ObjectAnimator;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.OrientationEventListener;
import android.view.View;

import com.talvevex.R;
import com.talvevex.SWPApp;
import com.talvevex.databinding.ActivityCameraBinding;
import com.talvevex.ui.base.BaseActivity;
import com.talvevex.ui.base.BaseActivityContract;
import com.talvevex.ui.base.BaseActivityPresenter;
import com.talvevex.ui.main.camera.filter.FilterActivity;
import com.talvevex.ui.main.feed.FeedActivity;
import com.talvevex.util.DrawableUtil;

import java.io.IOException;

import javax.inject.Inject;

import ua.at.tsvetkov.util.Log;

public class CameraActivity extends BaseActivity<BaseActivityContract.IView, BaseActivityContract.IRouter, BaseActivityContract.IPresenter<BaseActivityContract.IView, BaseActivityContract.IRouter>> implements BaseActivityContract.IView, BaseActivityContract.IRouter {

    ActivityCameraBinding binding;
    /**
     * Injected in onCreate; only the capture callback uses it, to write the JPEG.
     */
    @Inject public DrawableUtil drawableUtil;

    OrientationEventListener orientationEventListener;
    /**
     * Holds the delayed start posted in onResume, so onPause can cancel it.
     */
    private final Handler resumeHandler = new Handler();
    //Current rotation of screen phone
    int orientationDegrees = 0;

    public static void start(@NonNull Context context) {
        context.startActivity(new Intent(context, CameraActivity.class));
    }

    @Override
    protected BaseActivityContract.IPresenter createPresenter(Bundle savedInstanceState) {
        // The presenter comes from ViewModelProviders, so this activity gets the same instance
        // back across configuration changes.
        return ViewModelProviders.of(this).get(BaseActivityPresenter.class);
    }

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_camera);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate; drawableUtil is first needed later, when a picture
        // is delivered.
        SWPApp.getDataComponent().inject(this);
        // Every sensor reading goes to rotateView, including ORIENTATION_UNKNOWN (-1) when the
        // phone lies flat; accurateRotation snaps -1 to 0.
        orientationEventListener = new OrientationEventListener(this, 1000000) {
            @Override
            public void onOrientationChanged(int i) {
                rotateView(i);
            }
        };
        // The listeners set up here dereference binding, so bindLayout must already have run.
        setupCamera();
    }

    /**
     * Rotate control buttons
     *
     * @param newOrientationDegrees in degrees
     */
    void rotateView(int newOrientationDegrees) {
        // Both sides are multiples of 90, so the 15 degree test passes whenever the snapped
        // quadrant changes and never for readings inside the same quadrant. E.g. stored 0 and
        // reading 100 snaps to 270: the difference is 270, so both buttons animate from 0 to 270
        // over 500 ms.
        if (Math.abs(accurateRotation(newOrientationDegrees) - orientationDegrees) > 15) {
            int newAngle = accurateRotation(newOrientationDegrees);
            ObjectAnimator.ofFloat(binding.switchCameraBtn, View.ROTATION, orientationDegrees, newAngle)
                    .setDuration(500L)
                    .start();
            ObjectAnimator.ofFloat(binding.flashBtn, View.ROTATION, orientationDegrees, newAngle)
                    .setDuration(500L)
                    .start();
            // Stored so the next reading is measured from the new angle; captures also save with
            // this value.
            orientationDegrees = newAngle;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Camera start and listener enable run 200 ms after resume; onPause cancels the runnable
        // if the activity leaves first.
        resumeHandler.postDelayed(() -> {
            binding.camera.start();
            orientationEventListener.enable();
        }, 200L);
    }

    @Override
    protected void onPause() {
        // Drops a pending start so the camera is not started after it is stopped below.
        resumeHandler.removeCallbacksAndMessages(null);
        binding.camera.stop();
        orientationEventListener.disable();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back always opens the feed screen and finishes this activity.
        FeedActivity.start(this);
        finish();
    }

    @Override
    public void showProgress(boolean show) {

    }

    // Setup buttons listeners
    private void setupCamera() {

        // Switching between front and back camera
        binding.switchCameraBtn.setOnClickListener((view) -> {
            binding.camera.toggleFacing();
        });

        // Switching between flash: ON/OFF/AUTO
        binding.flashBtn.setOnClickListener((view) -> {
            // toggleFlash returns the new mode. Only 0, 1 and 2 change the icon; any other value
            // leaves the current icon.
            int flash = binding.camera.toggleFlash();
            switch (flash) {
                case 1: {
                    binding.flashBtn.setImageResource(R.drawable.ic_flash_on_white_24dp);
                    break;
                }
                case 0: {
                    binding.flashBtn.setImageResource(R.drawable.ic_flash_off_gray_24dp);
                    break;
                }
                case 2: {
                    binding.flashBtn.setImageResource(R.drawable.ic_flash_auto_white_24dp);
                    break;
                }
            }
        });

        // Draw net on screen while shooting
        binding.netBtn.setOnClickListener((view) -> {
            // isShown also needs every ancestor to be visible, so the toggle follows what is
            // actually on screen.
            if (binding.netView.getRoot().isShown()) {
                binding.netView.getRoot().setVisibility(View.GONE);
                binding.netBtn.setImageResource(R.drawable.ic_grid_grey_24dp);
            } else {
                binding.netView.getRoot().setVisibility(View.VISIBLE);
                binding.netBtn.setImageResource(R.drawable.ic_grid_white_24dp);
            }
        });

        // Draw square on screen while shooting
        binding.squareBtn.setOnClickListener((view) -> {
            if (binding.squareView.getRoot().isShown()) {
                binding.squareView.getRoot().setVisibility(View.GONE);
                binding.squareBtn.setImageResource(R.drawable.ic_square_outline_gray_24dp);
            } else {
                binding.squareView.getRoot().setVisibility(View.VISIBLE);
                binding.squareBtn.setImageResource(R.drawable.ic_square_outline_white_24dp);
            }
        });

        // Close button
        binding.closeBtn.setOnClickListener((view) -> {
            // Close reuses the back behaviour and returns to the feed.
            onBackPressed();
        });

        // Shooting on camera
        binding.recordBtn.setOnClickListener((view) -> {
            // The JPEG is written before the filter screen starts; that screen loads its photo
            // through DrawableUtil.readBitmapFromFile.
            binding.camera.captureImage(cameraKitImage -> {
                byte[] imageBytes = cameraKitImage.getJpeg();
                try {
                    // orientationDegrees is the snapped angle at the moment the picture is
                    // delivered.
                    drawableUtil.saveJpegBytesToFile(imageBytes, orientationDegrees);
                    FilterActivity.start(this);
                    finish();
                } catch (IOException e) {
                    Log.e("Can't write bitmap to file", e);
                }
            });
        });
    }

    /*
    Get rotation of screen phone and give it value in one of next equals: 0, 90, 180, 270
     */
    private static int accurateRotation(int angle) {
        // Readings turn the opposite way: 100 gives 270, 200 gives 180 and 300 gives 90. Readings
        // 0–44, 315–359 and -1 fall through to 0.
        if (angle >= 45 && angle < 135) {
            return 270;
        }
        if (angle >= 135 && angle < 225) {
            return 180;
        }
        if (angle >= 225 && angle < 315) {
            return 90;
        }
        return 0;
    }
}
