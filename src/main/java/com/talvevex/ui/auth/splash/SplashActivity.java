/*
 * Splash screen that shows a background image read from assets, makes sure four location and
 * storage permissions are granted, then asks the presenter to compare the installed app version
 * with a version value the presenter fetches. Permission checking starts in onStart, calling
 * checkVersion either directly or through the runtime permission dialog whose answer arrives in
 * onRequestPermissionsResult. The presenter replies through the view callbacks: showLogin or
 * showFeed opens the next screen after a one-second delay and finishes this one, while
 * onCheckVersionError hands off to the base class's update handling. The data binding kept in
 * bindLayout is shared by the background setup, the delayed navigation and the bitmap cleanup in
 * onDestroy.
 */
package com.talvevex.ui.auth.splash;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.talvevex.R;
import com.talvevex.SWPApp;
import com.talvevex.databinding.ActivitySplashBinding;
import com.talvevex.ui.auth.login.LoginActivity;
import com.talvevex.ui.base.BaseActivity;
import com.talvevex.ui.main.feed.FeedActivity;
import com.talvevex.util.DrawableUtil;
import com.talvevex.util.VersionUtilsKt;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity<SplashContract.IView, SplashContract.IRouter, SplashContract.IPresenter>
        implements SplashContract.IView, SplashContract.IRouter {

    /**
     * Request code that ties the permission dialog started in checkPermission to its answer;
     * onRequestPermissionsResult ignores results carrying any other code.
     */
    private static final int PERMISSIONS_REQUEST = 3215;

    ActivitySplashBinding binding;

    @Inject
    public DrawableUtil drawableUtil;

    @Override
    protected void bindLayout() {
        // Keeps the binding for later use; binding must be set before initBackground runs in
        // onCreate, since that method reads binding.background.
        binding = (ActivitySplashBinding) DataBindingUtil.setContentView(this, R.layout.activity_splash);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection fills drawableUtil, so it has to come before initBackground, which reads that
        // field.
        SWPApp.getDataComponent()
                .inject(this);

        initBackground();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this screen repeats the permission check and,
        // when all four are granted, the version check.
        checkPermission();
    }

    @Override
    protected SplashContract.IPresenter createPresenter(Bundle savedState) {

        // Fetched through ViewModelProviders, so the same presenter instance is kept across
        // configuration changes of this activity.
        return ViewModelProviders.of(this).get(SplashPresenter.class);
    }

    @Override
    public void showProgress(boolean value) {
    }

    @Override
    public void onApplicationNeedUpdate() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == PERMISSIONS_REQUEST) {
            // All four permissions requested in checkPermission must be granted; the array must
            // hold more than three entries, at least four, before indices 0 to 3 are read.
            if (grantResults.length > 3
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED
                    && grantResults[3] == PackageManager.PERMISSION_GRANTED) {

                // The version check is posted 500 ms later on this thread's looper instead of
                // running inside the permission callback.
                new Handler().postDelayed(() -> {
                    checkVersion();
                }, 500);
            } else {

                // Any denial closes the splash screen, so the app goes no further without all four
                // permissions.
                Toast.makeText(this, "Need permissions to go further", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    private void checkPermission() {
        // All four must already be granted to skip the dialog; if any one is missing, all four are
        // requested again together.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                ) {
            checkVersion();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,},
                    PERMISSIONS_REQUEST);
        }
    }

    private void checkVersion() {

        // Passes the installed app version to the presenter, which answers later through
        // showLogin, showFeed or onCheckVersionError.
        String version = VersionUtilsKt.getApplicationVersion(this);
        presenter.checkVersion(version);
    }

    @Override
    public void showLogin() {
        // Navigation waits one second through the root view's message queue, then opens login and
        // finishes this activity so Back does not return to the splash.
        binding.getRoot()
                .postDelayed(() -> {
                    LoginActivity.start(SplashActivity.this);
                    finish();
                }, 1000);
    }

    @Override
    public void showFeed() {

        // Same one-second delay as showLogin, but leads to the feed.
        binding.getRoot()
                .postDelayed(() -> {
                    FeedActivity.start(SplashActivity.this);
                    finish();
                }, 1000);
    }

    @Override
    public void onCheckVersionError() {
        // Calls the base class's implementation directly, bypassing this class's own empty
        // onApplicationNeedUpdate override.
        super.onApplicationNeedUpdate();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the background bitmap loaded in initBackground.
        unbindDrawables();
    }

    private void unbindDrawables() {
        // Each condition is checked in turn, so a missing view, drawable or bitmap, or a drawable
        // that is not a BitmapDrawable, leaves nothing to recycle.
        if (binding.background != null && binding.background.getDrawable() != null) {
            if (binding.background.getDrawable() instanceof BitmapDrawable) {
                if (((BitmapDrawable)binding.background.getDrawable()).getBitmap() != null) {
                    ((BitmapDrawable) binding.background.getDrawable()).getBitmap().recycle();
                }
            }
        }
    }

    void initBackground() {
        // Reads bg_splash.png from the drawable folder of the assets through DrawableUtil; its
        // bitmap is recycled later in unbindDrawables.
        binding.background.setImageDrawable(drawableUtil.readImageFromAssets("drawable",  "bg_splash.png"));

    }

}
