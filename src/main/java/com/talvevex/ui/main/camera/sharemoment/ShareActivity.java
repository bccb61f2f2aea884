/*
 * Screen where the user adds a title, description, hashtags and location to a photo, with an
 * optional video, and saves it as a moment. start packs the URIs into the intent, and onCreate
 * reads them back and sets up the toolbar and views. The save button hands the trimmed fields to
 * the presenter. The presenter answers through onError, onShareFailToast, showProgress and
 * onSaveMomentSuccess. Both a successful save and back navigation leave by starting FeedActivity
 * and finishing.
 */
package com.talvevex.ui.main.camera.sharemoment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.talvevex.R;
import com.talvevex.SWPApp;
import com.talvevex.custom.LambdableTextChangeListener;
import com.talvevex.databinding.ActivityShareBinding;
import com.talvevex.ui.base.BaseActivity;
import com.talvevex.ui.main.feed.FeedActivity;
import com.talvevex.util.DrawableUtil;
import com.squareup.picasso.Picasso;

import java.io.File;

public class ShareActivity extends BaseActivity<ShareContract.IView, ShareContract.IRouter, ShareContract.IPresenter>
        implements ShareContract.IView, ShareContract.IRouter {
    /**
     * Intent keys; the photo key must match the one the extra injector reads, or Dart.inject
     * throws on launch.
     */
    private static final String EXTRA_KEY_PHOTO_FILE_URI = "photoFileUri3449";
    private static final String EXTRA_KEY_VIDEO_FILE_URI = "videoFileUri773";

    @InjectExtra(EXTRA_KEY_PHOTO_FILE_URI) Uri photoFileUri;
    /**
     * Optional, so it is read by hand in onCreate instead of injected; stays null when no video
     * was passed.
     */
    Uri videoFileUri;

    private ActivityShareBinding binding;

    public static void start(Context context, Uri photoFileUri, Uri videoFileUri) {
        Intent starter = new Intent(context, ShareActivity.class);
        starter.putExtra(EXTRA_KEY_PHOTO_FILE_URI, photoFileUri);
        // Only a non-null video is stored, while the photo extra is always put; a null photo makes
        // Dart.inject fail in onCreate.
        if (videoFileUri != null) {
            starter.putExtra(EXTRA_KEY_VIDEO_FILE_URI, videoFileUri);
        }
        context.startActivity(starter);
    }

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills photoFileUri or throws IllegalStateException; must run before initViews and
        // onSaveClicked, which both read it.
        Dart.inject(this);
        SWPApp.getDataComponent().inject(this);
        videoFileUri = getIntent().getParcelableExtra(EXTRA_KEY_VIDEO_FILE_URI);
        // setupToolbar and initViews both read binding, which bindLayout assigns, so they rely on
        // it having run before this point.
        setupToolbar();
        initViews();
    }

    @Override
    protected ShareContract.IPresenter createPresenter(Bundle arguments) {
        // Taken from ViewModelProviders, so the same presenter instance is returned for this
        // activity across configuration changes.
        return ViewModelProviders.of(this).get(SharePresenter.class);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // onBackPressed already starts FeedActivity and finishes; zero animations make the
            // switch instant. super is still called with the item.
            onBackPressed();
            overridePendingTransition(0, 0);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back starts FeedActivity explicitly and then finishes, instead of relying on the default
        // back behaviour.
        FeedActivity.start(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Runtime.getRuntime().gc();
    }


    @Override
    public void onError(int errorCode) {
        // Maps each validation code from ShareContract to the input layout it concerns; both
        // hashtag codes land on hashtagsBack and both location codes on locationBack. Codes not
        // listed show no message.
        switch (errorCode) {
            case ShareContract.ERROR_EMPTY_TITLE: {
                String error = getString(R.string.share_act_error_empty_title);
                binding.titleBack.setError(error);
                break;
            }
            case ShareContract.ERROR_EMPTY_DESC: {
                String error = getString(R.string.share_act_error_empty_description);
                binding.descriptionBack.setError(error);
                break;
            }
            case ShareContract.ERROR_EMPTY_HASHTAG: {
                String error = getString(R.string.share_act_error_empty_hash_tag);
                binding.hashtagsBack.setError(error);
                break;
            }
            case ShareContract.ERROR_EMPTY_LOCATION: {
                String error = getString(R.string.share_act_error_empty_location);
                binding.locationBack.setError(error);
                break;
            }
            case ShareContract.ERROR_INVALID_HASHTAG: {
                String error = getString(R.string.share_act_error_hash_tag);
                binding.hashtagsBack.setError(error);
                break;
            }
            case ShareContract.ERROR_INVALID_LOCATION: {
                String error = getString(R.string.share_act_error_location);
                binding.locationBack.setError(error);
                break;
            }
        }
    }

    @Override
    public void onShareFailToast(int error) {
        // error is a string resource id, so the int overload of makeText looks up the text.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSaveMomentSuccess() {
        FeedActivity.start(this, 2557);
        finish();
    }

    @Override
    public void showProgress(boolean isShow) {
        ActionBar actionBar = getSupportActionBar();
        // While saving, the keyboard is hidden and both the save button and the toolbar home
        // button are disabled so the form cannot be submitted twice; false restores both.
        if (isShow) {
            minimizeKeyboard();
            binding.progressView.getRoot().setVisibility(View.VISIBLE);
            binding.btnSave.setEnabled(false);
            if (actionBar != null) {
                actionBar.setHomeButtonEnabled(false);
            }
        } else {
            binding.progressView.getRoot().setVisibility(View.GONE);
            binding.btnSave.setEnabled(true);
            if (actionBar != null) {
                actionBar.setHomeButtonEnabled(true);
            }
        }
    }

    private void initViews() {
        int screenWidth = DrawableUtil.getScreenWidth(this);
        // Makes the preview square by giving it the screen width as its height; a non-positive
        // width leaves the layout height alone.
        if (screenWidth > 0) {
            binding.photo.getLayoutParams().height = screenWidth;
        }
        Picasso.with(this)
                .load(photoFileUri)
                .into(binding.photo);
        // Each field's error is cleared and disabled as soon as its text changes, so a message
        // from onError lasts only until the user edits that field.
        LambdableTextChangeListener.with(binding.titleEdt).setAfterTextChangedListener(s -> {
            binding.titleBack.setError(null);
            binding.titleBack.setErrorEnabled(false);
        });
        LambdableTextChangeListener.with(binding.descriptionEdt).setAfterTextChangedListener(s -> {
            binding.descriptionBack.setError(null);
            binding.descriptionBack.setErrorEnabled(false);
        });
        LambdableTextChangeListener.with(binding.hashtagsEdt).setAfterTextChangedListener(s -> {
            binding.hashtagsBack.setError(null);
            binding.hashtagsBack.setErrorEnabled(false);
        });
        LambdableTextChangeListener.with(binding.locationEdt).setAfterTextChangedListener(s -> {
            binding.locationBack.setError(null);
            binding.locationBack.setErrorEnabled(false);
        });
        binding.btnSave.setOnClickListener(v -> onSaveClicked());
    }

    private void onSaveClicked() {
        // Inputs are trimmed here, so whitespace-only fields reach the presenter as empty strings
        // and fail its empty checks. The extension is fixed to png, the photo file is built from
        // the URI's path, which assumes a file URI, and videoFileUri may be null.
        presenter.saveMoment(
                binding.titleEdt.getText().toString().trim(),
                binding.descriptionEdt.getText().toString().trim(),
                binding.hashtagsEdt.getText().toString().trim(),
                binding.locationEdt.getText().toString().trim(),
                new File(photoFileUri.getPath()),
                "png",
                videoFileUri);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_white_24dp));
            // Blank title so only the back arrow shows in the toolbar.
            actionBar.setTitle("");
        }
    }
}
