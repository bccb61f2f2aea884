/*
 * Drives a three-panel sign-up screen: an email and password form, a profile form and a completion
 * panel, with only one panel visible at a time. Button clicks send the field text to the
 * presenter. The presenter validates it and answers through onSignUpFail, showRegistrationStage,
 * onCountryCorrected and setCountryList. The currentStage field, changed only by
 * showRegistrationStage, decides what the back key does. A profile picture goes through a camera
 * permission check, the Matisse picker, a saved bitmap copy and a uCrop pass; the cropped file and
 * its extension wait in imgFile and imgType until the sign-up button sends them.
 */
package com.talvevex.ui.auth.signup;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.talvevex.R;
import com.talvevex.SWPApp;
import com.talvevex.custom.LambdableTextChangeListener;
import com.talvevex.databinding.ActivitySignupBinding;
import com.talvevex.ui.auth.login.LoginActivity;
import com.talvevex.ui.base.BaseActivity;
import com.talvevex.util.CropUtils;
import com.talvevex.util.DrawableUtil;
import com.squareup.picasso.Picasso;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ua.at.tsvetkov.util.Log;

public class SignupActivity extends BaseActivity<SignupContract.IView, SignupContract.IRouter, SignupContract.IPresenter>
        implements SignupContract.IView, SignupContract.IRouter {
    /**
     * Request code for the camera permission; onRequestPermissionsResult ignores results that
     * carry any other code.
     */
    private static final int PERMISSIONS_REQUEST = 0x7E50;
    /**
     * Passed to Matisse and matched in onActivityResult to tell picker results apart from uCrop
     * results.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 445;

    /**
     * Set in bindLayout; every view reference in this class goes through it, so it must be
     * non-null before onCreate touches any view.
     */
    ActivitySignupBinding binding;
    /**
     * Filled by the data component in onCreate; initHeader and the image-pick path call it, so
     * injection has to come before them.
     */
    @Inject
    public DrawableUtil drawableUtil;

    /**
     * Starts empty and is filled by setCountryList once the presenter has read the country list.
     */
    private ArrayAdapter<String> countriesAdapter;
    /**
     * Cropped profile image; it stays null until a crop finishes and is passed as is, null
     * included, to onSignUpPressed.
     */
    private File imgFile;
    /**
     * Which panel is showing: 0 email, 1 profile, 2 complete. Only showRegistrationStage changes
     * it, and onBackPressed reads it.
     */
    private @SignupContract.RegistrationSatge
    int currentStage = SignupContract.EMAIL_STAGE;
    /**
     * Extension of the cropped image, such as jpg; empty until a crop succeeds.
     */
    private String imgType = "";

    /**
     * Launches with a plain intent and no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SignupActivity.class));
    }

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup);
    }

    @Override
    protected SignupContract.IPresenter createPresenter(Bundle savedInstanceState) {
        // ViewModelProviders returns the same presenter for this activity while it lives,
        // including across configuration changes, so state the presenter holds, such as the
        // created user, survives a rotation.
        return ViewModelProviders.of(this).get(SignupPresenter.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects drawableUtil before initHeader reads the header asset with it.
        SWPApp.getDataComponent().inject(this);
        initToolbar();

        initHeader();
        // Each field clears its error as soon as its text changes, so a message set by
        // onSignUpFail lasts only until the user edits that field.
        LambdableTextChangeListener.with(binding.profileView.firstNameEdt)
                .setAfterTextChangedListener(editable -> {
                    binding.profileView.firstNameBack.setErrorEnabled(false);
                    binding.profileView.firstNameBack.setError(null);
                });
        LambdableTextChangeListener.with(binding.profileView.lastNameEdt)
                .setAfterTextChangedListener(editable -> {
                    binding.profileView.lastNameBack.setErrorEnabled(false);
                    binding.profileView.lastNameBack.setError(null);
                });
        LambdableTextChangeListener.with(binding.profileView.usernameEdt)
                .setAfterTextChangedListener(editable -> {
                    binding.profileView.usernameBack.setErrorEnabled(false);
                    binding.profileView.usernameBack.setError(null);
                });
        LambdableTextChangeListener.with(binding.emailView.emailEdt)
                .setAfterTextChangedListener(editable -> {
                    binding.emailView.emailBack.setErrorEnabled(false);
                    binding.emailView.emailBack.setError(null);
                });
        LambdableTextChangeListener.with(binding.emailView.passwordEdt)
                .setAfterTextChangedListener(editable -> {
                    binding.emailView.passwordBack.setErrorEnabled(false);
                    binding.emailView.passwordBack.setError(null);
                });
        binding.profileView.profileImg.setOnClickListener(view -> {
            onProfileImgClick();
        });
        // Email and password go to the presenter here only to be checked; on sign-up they are read
        // again from the same fields.
        binding.emailView.nextBtn.setOnClickListener(view -> presenter.onNextPressed(
                binding.emailView.emailEdt.getText().toString(),
                binding.emailView.passwordEdt.getText().toString()));
        // Sends every field from both panels, the cropped image file (null if none) with its
        // extension, and the trimmed country text.
        binding.profileView.signUpBtn.setOnClickListener(view -> {
            presenter.onSignUpPressed(
                    binding.profileView.firstNameEdt.getText().toString(),
                    binding.profileView.lastNameEdt.getText().toString(),
                    binding.profileView.usernameEdt.getText().toString(),
                    binding.emailView.emailEdt.getText().toString(),
                    binding.emailView.passwordEdt.getText().toString(),
                    imgFile, imgType,
                    binding.profileView.countryAutoCopmlete.getText().toString().trim()
            );
        });
        countriesAdapter =
                new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, new ArrayList<>());
        binding.profileView.countryAutoCopmlete.setAdapter(countriesAdapter);

        LambdableTextChangeListener.with(binding.profileView.countryAutoCopmlete)
                .setAfterTextChangedListener(editable -> {
                    binding.profileView.countryInput.setErrorEnabled(false);
                    binding.profileView.countryInput.setError(null);
                });
        // Both header images are loaded from the same asset, drawable/header_signup.png.
        binding.completeView.headerImg.setImageDrawable(drawableUtil.readImageFromAssets("drawable", "header_signup.png"));
        binding.completeView.btnCompleteSingUp.setOnClickListener((v) -> {
            // This button is only visible in the completion panel; the presenter sends the mail
            // only if sign-up stored a user.
            presenter.sendVerificationEmail();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home leaves sign-up for the login screen from any stage where the button is shown;
        // COMPLETE_STAGE hides it.
        if (item.getItemId() == android.R.id.home) {
            LoginActivity.start(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back steps one panel backwards: email goes to login, profile returns to email with the
        // typed text still in the hidden fields, and the completion panel swallows the key.
        switch (currentStage) {
            case SignupContract.EMAIL_STAGE:
                LoginActivity.start(this);
                finish();
                break;
            case SignupContract.PROFILE_STAGE:
                showRegistrationStage(SignupContract.EMAIL_STAGE);
                break;
            case SignupContract.COMPLETE_STAGE:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker result: the first chosen image is copied to a bitmap file and handed to uCrop;
        // any failure shows a generic toast and leaves the earlier picture in place.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK) {
            List<Uri> selectedImages = Matisse.obtainResult(data);
            Log.d("Matisse selectedImage: " + selectedImages);
            if (selectedImages != null && !selectedImages.isEmpty()) {
                // Only the first image is used, even if the picker returned several.
                Uri selectedImage = selectedImages.get(0);
                try {
                    Bitmap bmp = drawableUtil.getBitmapFromUri(selectedImage);
                    Uri file = drawableUtil.saveBitmapToFile(bmp);
                    CropUtils.startCropProfile(this, file);
                } catch (Exception e) {
                    Log.e("Error to start cropping");
                    Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // imgFile and imgType are replaced only when uCrop gives an output URI; Picasso shows
            // avatar_unknown if loading fails.
            if (resultCode == RESULT_OK) {
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null) {
                    imgFile = new File(resultUri.getPath());
                    imgType = getFileType(resultUri);
                }
                Picasso.with(this)
                        .load(resultUri)
                        .error(R.drawable.avatar_unknown)
                        .centerCrop().fit()
                        .into(binding.profileView.profileImg);

            } else if (resultCode == UCrop.RESULT_ERROR) {
                // An error or a cancel leaves any earlier cropped image and its type untouched.
                Log.e("Error  crop image");
            } else {
                Log.w("Photo crop was canceled");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycles the email panel's header bitmap after super.onDestroy; nothing may draw that
        // image afterwards.
        unbindDrawables();
    }

    @Override
    public void onSignUpFail(@SignupContract.ErrorType int error) {
        switch (error) {
            case SignupContract.ERROR_CONNECTION:
                Toast.makeText(this, getString(R.string.signup_act_error_connection), Toast.LENGTH_SHORT).show();
                break;
            case SignupContract.ERROR_USERNAME_EXISTS:
                String usernameError = getString(R.string.signup_act_username_error);
                binding.profileView.usernameBack.setErrorEnabled(true);
                binding.profileView.usernameBack.setError(usernameError);
                break;
            case SignupContract.ERROR_FIRST_NAME_INVALID:
                String firsNameError = getString(R.string.signup_act_first_name_error);
                binding.profileView.firstNameBack.setErrorEnabled(true);
                binding.profileView.firstNameBack.setError(firsNameError);
                break;
            case SignupContract.ERROR_USERNAME_INVALID:
                String usernameInvalideError = getString(R.string.signup_act_invalid_username_error);
                binding.profileView.usernameBack.setErrorEnabled(true);
                binding.profileView.usernameBack.setError(usernameInvalideError);
                break;
            case SignupContract.ERROR_LAST_NAME_INVALID:
                String lastNameError = getString(R.string.signup_act_last_name_error);
                binding.profileView.lastNameBack.setErrorEnabled(true);
                binding.profileView.lastNameBack.setError(lastNameError);
                break;
            case SignupContract.ERROR_COUNTRY_INVALID:
                String countryErr = getString(R.string.signup_country_error);
                binding.profileView.countryInput.setErrorEnabled(true);
                binding.profileView.countryInput.setError(countryErr);
                break;
            case SignupContract.ERROR_OTHER:
                Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show();
                break;
            case SignupContract.ERROR_EMAIL_EXISTS:
                String usreNameExistError = getString(R.string.signup_act_error_email_exists);
                // Only the text is set here; errorEnabled is left as it is for the email and
                // password inputs.
                binding.emailView.emailBack.setError(usreNameExistError);
                break;
            case SignupContract.ERROR_EMAIL_INVALID:
                String emailInvalidError = getString(R.string.signup_act_error_email);
                binding.emailView.emailBack.setError(emailInvalidError);
                break;
            case SignupContract.ERROR_PASSWORD:
                String passError = getString(R.string.signup_act_error_password);
                binding.emailView.passwordBack.setError(passError);
                break;
            default:
                Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showRegistrationStage(@SignupContract.RegistrationSatge int stage) {
        // Stored before the switch, so onBackPressed sees the new stage even if no case matches.
        currentStage = stage;
        ActionBar bar;
        // Exactly one of the three panels is made visible; the top header image and text show only
        // with the email panel.
        switch (stage) {
            case SignupContract.EMAIL_STAGE:
                bar = getSupportActionBar();
                if (bar != null) bar.setDisplayHomeAsUpEnabled(true);
                binding.emailView.getRoot().setVisibility(View.VISIBLE);
                binding.headerImg.setVisibility(View.VISIBLE);
                binding.headerTxt.setVisibility(View.VISIBLE);
                binding.profileView.getRoot().setVisibility(View.GONE);
                binding.completeView.getRoot().setVisibility(View.GONE);
                break;
            case SignupContract.PROFILE_STAGE:
                bar = getSupportActionBar();
                if (bar != null) bar.setDisplayHomeAsUpEnabled(true);
                binding.emailView.getRoot().setVisibility(View.GONE);
                binding.headerImg.setVisibility(View.GONE);
                binding.headerTxt.setVisibility(View.GONE);
                binding.profileView.getRoot().setVisibility(View.VISIBLE);
                binding.completeView.getRoot().setVisibility(View.GONE);
                break;
            case SignupContract.COMPLETE_STAGE:
                bar = getSupportActionBar();
                // Hides the up arrow so the toolbar offers no way out of the completion panel.
                if (bar != null) bar.setDisplayHomeAsUpEnabled(false);
                binding.emailView.getRoot().setVisibility(View.GONE);
                binding.headerImg.setVisibility(View.GONE);
                binding.headerTxt.setVisibility(View.GONE);
                binding.profileView.getRoot().setVisibility(View.GONE);
                binding.completeView.getRoot().setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onSignUpSuccess() {
        // Reached once the verification mail has gone out; login replaces this activity.
        LoginActivity.start(this);
        finish();
    }

    @Override
    public void onCountryCorrected(String country) {
        // Replaces the typed country with the name the presenter matched; the text change also
        // clears any country error through its listener.
        binding.profileView.countryAutoCopmlete.setText(country);
    }

    @Override
    public void showProgress(boolean isShow) {
        // The next button shows progress 50 while busy and 0 when idle, and every text field on
        // both panels is locked while a request runs.
        binding.emailView.nextBtn.setProgress(isShow ? 50 : 0);
        binding.emailView.nextBtn.setEnabled(!isShow);
        binding.emailView.emailEdt.setEnabled(!isShow);
        binding.emailView.passwordEdt.setEnabled(!isShow);
        binding.profileView.firstNameEdt.setEnabled(!isShow);
        binding.profileView.lastNameEdt.setEnabled(!isShow);
        binding.profileView.usernameEdt.setEnabled(!isShow);
        binding.profileView.countryAutoCopmlete.setEnabled(!isShow);
    }

    @Override
    public void setCountryList(List<String> countries) {
        // Appends to the adapter without clearing it, so a second call adds the names again.
        countriesAdapter.addAll(countries);
    }

    void onProfileImgClick() {
        // Only the camera permission is asked for, matching the picker's capture option; if it is
        // already granted, the picker opens at once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST);
        } else {
            openImgChooser();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Opens the picker half a second after the grant rather than inside the callback;
                // a denial or an empty result only shows a toast.
                new Handler().postDelayed(this::openImgChooser, 500);
            } else {
                Toast.makeText(this, "Need permissions to go further", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void openImgChooser() {
        // Offers PNG, JPEG and GIF plus camera capture stored through the app's file provider
        // authority; the result returns to onActivityResult under REQUEST_CODE_PICK_IMAGE.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.PNG, MimeType.JPEG, MimeType.GIF))
                .capture(true)
                .captureStrategy(new CaptureStrategy(true,
                        getString(R.string.file_provider)))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new PicassoEngine())
                .theme(R.style.MatisseCustom).forResult(REQUEST_CODE_PICK_IMAGE);
    }

    private void initToolbar() {
        // Up shows a close icon and the title is empty; showRegistrationStage later toggles the up
        // arrow for each stage.
        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setTitle("");
        }
    }

    void initHeader() {
        binding.headerImg.setImageDrawable(drawableUtil.readImageFromAssets("drawable", "header_signup.png"));
    }

    private void unbindDrawables() {
        // Frees the bitmap only when the header holds a BitmapDrawable that still has one.
        if (binding.headerImg != null && binding.headerImg.getDrawable() != null && binding.headerImg.getDrawable() instanceof BitmapDrawable) {
            if (((BitmapDrawable) binding.headerImg.getDrawable()).getBitmap() != null) {
                ((BitmapDrawable) binding.headerImg.getDrawable()).getBitmap().recycle();
            }
        }
    }

    /**
     * Reads the MediaStore DATA column of the first row; a query that gives no cursor returns an
     * empty string, and any cursor opened is closed in the finally block.
     */
    public String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor == null) {
                return "";
            }
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private String getFileType(Uri uri) {
        ContentResolver cR = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String type = mime.getExtensionFromMimeType(cR.getType(uri));
        if (type == null) {
            type = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }
        return type;
    }
}
