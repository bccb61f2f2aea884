/*
 * Edits the current user's profile: first and last name, username, email, description, country, an
 * avatar and a variable list of sport fields. The presenter fills the form through
 * onCurrentUserLoad, supplies country suggestions through setCountryList, and reports the result
 * of a save through onProfileSaveSuccess or onProfileSaveFail. Choosing an avatar goes through a
 * permission check, the Matisse picker and then the UCrop crop screen. The cropped file and its
 * extension are kept in fields until the next save. While a save is running, the save button's
 * progress is non-zero, which disables most inputs and blocks going back.
 */
package com.talvevex.ui.main.setting;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.talvevex.R;
import com.talvevex.SWPApp;
import com.talvevex.custom.LambdableTextChangeListener;
import com.talvevex.databinding.ActivitySettingBinding;
import com.talvevex.entity.UserProfile;
import com.talvevex.ui.base.BaseActivity;
import com.talvevex.ui.main.MenuConfigurator;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ua.at.tsvetkov.util.Log;

public class SettingActivity extends BaseActivity<SettingContract.IView, SettingContract.IRouter, SettingContract.IPresenter>
        implements SettingContract.IView, SettingContract.IRouter {

    /**
     * onActivityResult compares the picker's result against this request code.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 565;
    /**
     * onRequestPermissionsResult matches this code for the combined camera and storage permission
     * request.
     */
    private final static int PERMISSIONS_REQUEST = 32335;
    ActivitySettingBinding binding;

    private ArrayAdapter<String> countriesAdapter;

    /**
     * Holds the sport rows, keyed by each row layout's hashCode. The same value is stored as the
     * view's tag so a row's clear button can find its own entry. Insertion order matches on-screen
     * order, and extractCategories relies on that.
     */
    private Map<Integer, RelativeLayout> sportFields = new LinkedHashMap<>();
    /**
     * Stays null until a crop succeeds. It is passed to the presenter as it is, so a save without
     * a new avatar sends null.
     */
    private File imgFile;
    /**
     * Holds the extension of the cropped image, for example "jpg". It stays empty until a crop
     * succeeds.
     */
    private String imgType = "";
    @Inject
    public DrawableUtil drawableUtil;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected SettingContract.IPresenter createPresenter(Bundle savedInstanceState) {
        return ViewModelProviders.of(this).get(SettingPresenter.class);
    }

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before any image result arrives, because onActivityResult calls
        // drawableUtil.
        SWPApp.getDataComponent().inject(this);
        initToolbar();
        initView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through onBackPressed, so it is blocked during a save as
        // well.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Progress 0 means no save is running. saveProgress sets 50 when a save starts and 0 when
        // it ends, for example after a failure.
        if (binding.btnSave.getProgress() == 0)
            super.onBackPressed();
        else
            Toast.makeText(this, "Wait until profile save", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the first picked image is used. It is decoded, written to a file and passed to the
        // crop screen. Any failure is logged and shown to the user, and the avatar stays as it was.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK) {
            List<Uri> results = Matisse.obtainResult(data);
            if (results != null && !results.isEmpty()) {
                Uri uri = results.get(0);
                try {
                    Bitmap bitmap = drawableUtil.getBitmapFromUri(uri);
                    CropUtils.startCropProfile(this, drawableUtil.saveBitmapToFile(bitmap));
                } catch (Exception e) {
                    Log.e("Error to start cropping", e);
                    Toast.makeText(this, "Error while loading image", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // A successful crop stores the file and its extension for onSaveClicked and shows the crop
        // as the preview. If the output URI is null, imgFile and imgType keep their previous
        // values.
        if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == RESULT_OK) {
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null) {
                    imgFile = new File(resultUri.getPath());
                    imgType = getFileType(resultUri);
                }
                Picasso.with(this)
                        .load(resultUri)
                        .error(R.drawable.avatar_unknown)
                        .centerCrop()
                        .fit()
                        .into(binding.profileImg);
            } else if (resultCode == UCrop.RESULT_ERROR) {
                // A crop error or a cancel is only logged, and the previous avatar and fields are
                // kept.
                Log.e("Error  crop image");
            } else {
                Log.w("Photo crop was canceled");
            }
        }
    }

    @Override
    public void showProgress(boolean show) {

    }

    @Override
    public void onCurrentUserLoad(UserProfile profile) {
        // An empty URL is turned into null because Picasso rejects an empty path string. In that
        // case the placeholder stays shown.
        Picasso.with(this)
                .load(profile.getImgUrl().isEmpty() ? null : profile.getImgUrl())
                .error(R.drawable.avatar_unknown)
                .placeholder(R.drawable.avatar_unknown)
                .centerCrop()
                .fit()
                .into(binding.profileImg);
        binding.firstNameEdt.setText(profile.getFirstName());
        binding.lastNameEdt.setText(profile.getLastName());
        binding.usernameEdt.setText(profile.getUsername());
        binding.emailEdt.setText(profile.getEmail());
        binding.descriptionEdt.setText(profile.getDescription());
        binding.countryAutoCopmlete.setText(profile.getCountry());
        // Adds one row per stored sport to sportFields. A second call would add more rows rather
        // than replace the existing ones.
        initCategories(profile.getCategories());
    }

    @Override
    public void onProfileSaveSuccess() {
        // The event is posted sticky so the menu update still reaches a subscriber that registers
        // after this screen has finished.
        EventBus.getDefault().postSticky(new MenuConfigurator.UpdateMenuEvent());
        finish();
    }

    @Override
    public void onProfileSaveFail(int error) {
        // Codes 21 to 27 each put an error on one input, and any other code shows a generic toast.
        // For example, 24 puts "Username exists" on the username input.
        switch (error) {
            case 21:
                binding.firstNameBack.setErrorEnabled(true);
                binding.firstNameBack.setError("Name invalid");
                break;
            case 22:
                binding.lastNameBack.setErrorEnabled(true);
                binding.lastNameBack.setError("Name invalid");
                break;
            case 23:
                binding.usernameBack.setErrorEnabled(true);
                binding.usernameBack.setError("Username invalid");
                break;
            case 24:
                binding.usernameBack.setErrorEnabled(true);
                binding.usernameBack.setError("Username exists");
                break;
            case 25:
                binding.emailBack.setErrorEnabled(true);
                binding.emailBack.setError("Email invalid");
                break;
            case 26:
                binding.emailBack.setErrorEnabled(true);
                binding.emailBack.setError("Email exists");
                break;
            case 27:
                binding.countryInput.setErrorEnabled(true);
                binding.countryInput.setError(getString(R.string.signup_country_error));
                break;
            default:
                Toast.makeText(this, "Error while saving", Toast.LENGTH_SHORT).show();
                break;
        }
        // Runs for every error code. It sets the button back to progress 0, re-enables the form
        // and allows going back again.
        saveProgress(false);
    }

    @Override
    public void onCountryCorrected(String correctedCountry) {
        binding.countryAutoCopmlete.setText(correctedCountry);
    }


    @Override
    public void setCountryList(List<String> countryList) {
        // addAll appends to the adapter, so a second call adds the countries again instead of
        // replacing them.
        countriesAdapter.addAll(countryList);
    }

    private void initView() {
        // Each watcher clears its input's error as soon as the text changes, so an error reported
        // by the save lasts only until that field is edited.
        LambdableTextChangeListener.with(binding.firstNameEdt).setAfterTextChangedListener(editable -> {
            binding.firstNameBack.setErrorEnabled(false);
            binding.firstNameBack.setError(null);
        });
        LambdableTextChangeListener.with(binding.lastNameEdt).setAfterTextChangedListener(editable -> {
            binding.lastNameBack.setErrorEnabled(false);
            binding.lastNameBack.setError(null);
        });
        LambdableTextChangeListener.with(binding.usernameEdt).setAfterTextChangedListener(editable -> {
            binding.usernameBack.setErrorEnabled(false);
            binding.usernameBack.setError(null);
        });
        LambdableTextChangeListener.with(binding.emailEdt).setAfterTextChangedListener(editable -> {
            binding.emailBack.setErrorEnabled(false);
            binding.emailBack.setError(null);
        });
        binding.profileImg.setOnClickListener(this::onProfileImgClick);
        binding.btnSave.setOnClickListener(this::onSaveClicked);

        countriesAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, new ArrayList<>());
        binding.countryAutoCopmlete.setAdapter(countriesAdapter);

        LambdableTextChangeListener.with(binding.countryAutoCopmlete).setAfterTextChangedListener(editable -> {
            binding.countryInput.setErrorEnabled(false);
            binding.countryInput.setError(null);
        });
        // A row added with this button gets focus, while rows built from the loaded profile do
        // not.
        binding.addSportBtn.setOnClickListener(view -> {
            addEditTextField("", true);
        });
    }

    /**
     * Sports are added in stored order, so saving keeps that order. A null or empty list still
     * produces one empty field, so at least one field is always shown.
     */
    private void initCategories(List<String> sportList) {
        if (sportList == null || sportList.isEmpty()) {
            addEditTextField("", false);
        } else
            for (int i = 0; i < sportList.size(); i++) {
                addEditTextField(sportList.get(i), false);
            }
    }

    void onProfileImgClick(View view) {
        // The picker opens directly only when all three permissions are already granted. Otherwise
        // all three are requested together and the answer arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
        ) {
            openImgChooser();

        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSIONS_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        && grantResults[2] == PackageManager.PERMISSION_GRANTED
                ) {
                    // The chooser is opened 500 ms later through a handler on the current thread,
                    // not inside the callback itself.
                    new Handler().postDelayed(this::openImgChooser, 500);
                } else {
                    Toast.makeText(this, "Need permissions to go further", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    private void openImgChooser() {
        // Only PNG, JPEG and GIF images can be chosen, and taking a camera photo is allowed
        // through the app's file provider. The result returns to onActivityResult under
        // REQUEST_CODE_PICK_IMAGE.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.PNG, MimeType.JPEG, MimeType.GIF))
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, getString(R.string.file_provider)))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new PicassoEngine())
                .theme(R.style.MatisseCustom)
                .forResult(REQUEST_CODE_PICK_IMAGE);
    }

    private void onSaveClicked(View view) {
        saveProgress(true);
        // Every text value is trimmed before it is sent. imgFile and imgType hold the last
        // successful crop, or null and an empty string if there was none.
        presenter.saveCurrentUserProfile(
                binding.firstNameEdt.getText().toString().trim(),
                binding.lastNameEdt.getText().toString().trim(),
                binding.usernameEdt.getText().toString().trim(),
                binding.emailEdt.getText().toString().trim(),
                binding.descriptionEdt.getText().toString().trim(),
                imgFile,
                imgType,
                binding.countryAutoCopmlete.getText().toString().trim(),
                extractCategories()
        );

    }

    void saveProgress(boolean isInProgress) {
        // 50 is the in-progress value that onBackPressed checks for. The description input and the
        // sport rows are not disabled here.
        binding.btnSave.setProgress(isInProgress ? 50 : 0);
        binding.firstNameEdt.setEnabled(!isInProgress);
        binding.lastNameEdt.setEnabled(!isInProgress);
        binding.emailEdt.setEnabled(!isInProgress);
        binding.usernameEdt.setEnabled(!isInProgress);
        binding.profileImg.setEnabled(!isInProgress);
        binding.countryAutoCopmlete.setEnabled(!isInProgress);
    }

    /**
     * @param contentUri uri to get real path
     * @return real path of uri
     */
    public String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor == null) return "";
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
        cR.getType(uri);
        // The extension comes from the resolver's MIME type when one is known, for example
        // image/jpeg gives jpg. Otherwise it is taken from the URI text, for example a path ending
        // in .png gives png.
        String type = mime.getExtensionFromMimeType(cR.getType(uri));
        if (type == null) {
            type = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }
        return type;
    }

    private void initToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_white_24dp));
            actionBar.setTitle("");
        }
    }

    /**
     * Blank fields are skipped. The order follows the map's insertion order, which is the order of
     * the fields on screen.
     */
    private List<String> extractCategories() {
        List<String> categoryList = new ArrayList<>();
        for (View rl : sportFields.values()) {
            if (rl != null) {
                EditText editText = rl.findViewById(R.id.edit);
                if (editText != null && !editText.getText().toString().isEmpty()) {
                    categoryList.add(editText.getText().toString());
                }
            }
        }
        return categoryList;
    }

    /**
     * Inflates one sport row and wires its clear button. It then adds the row to the sports
     * container and records it in sportFields under its hashCode.
     */
    private void addEditTextField(String text, boolean withFocus) {
        RelativeLayout relativeLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.view_setting_edit, null);
        EditText etSport = relativeLayout.findViewById(R.id.edit);
        ImageView imgClear = relativeLayout.findViewById(R.id.clear_btn);
        imgClear.setOnClickListener(v -> {
            // When there is more than one row, the clear button removes its own row. On the last
            // row it only empties the text, so at least one row always remains.
            if (sportFields.size() > 1) {
                RelativeLayout layout = (RelativeLayout) v.getParent();
                // The tag is the same value as the row's map key, so the entry removed is the one
                // for this row.
                int id = (int) layout.getTag();
                binding.sports.removeView(layout);
                sportFields.remove(id);
            } else {
                RelativeLayout layout = (RelativeLayout) v.getParent();
                if (layout == null) return;
                EditText edit = layout.findViewById(R.id.edit);
                if (edit == null) return;
                edit.setText("");
            }
        });
        float paddingHorizontal = getResources().getDimension(R.dimen.main_padding);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // The horizontal margins use the main padding dimension. The bottom margin of 10 is in
        // pixels, because setMargins takes pixels.
        layoutParams.setMargins((int) paddingHorizontal, 0, (int) paddingHorizontal, 10);

        relativeLayout.setLayoutParams(layoutParams);
        etSport.setHint(getString(R.string.setting_sport_hint));
        // Null or empty text leaves the field empty, so its hint stays visible.
        if (text != null && !text.isEmpty()) {
            etSport.setText(text);
        }
        if (withFocus)
            etSport.requestFocus();

        // The tag and the map key must be the same value, because the clear button reads the tag
        // to remove the map entry.
        relativeLayout.setTag(relativeLayout.hashCode());
        binding.sports.addView(relativeLayout);

        sportFields.put(relativeLayout.hashCode(), relativeLayout);

    }
}
