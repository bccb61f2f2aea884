/*
 * Screen where the user places up to two lines of text over a moment's photo, picks a gradient
 * color and a font, and saves the composed view as an image. createPresenter reads the intent
 * extras into fields that initView later uses to prefill the text and palette. onCreate then asks
 * the presenter to load the moment, and onMomentLoaded shows the photo and enables saving. Saving
 * captures photoContainer as a stamp-sized bitmap and hands it to the presenter, which writes a
 * file and calls back onStampSaved; that method returns the file Uri and the stamp settings as the
 * result. At most one bottom panel (palette, font or keyboard placeholder) is open at a time, and
 * Back closes them one by one.
 */
package com.talvevex.ui.main.stamppurchase.stamp.create;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.f2prateek.dart.Dart;
import com.talvevex.R;
import com.talvevex.SWPApp;
import com.talvevex.custom.fontpicker.Font;
import com.talvevex.databinding.ActivityStampCreateBinding;
import com.talvevex.entity.Moment;
import com.talvevex.entity.Stamp;
import com.talvevex.ui.base.BaseActivity;
import com.talvevex.util.DrawableUtil;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import jp.wasabeef.picasso.transformations.BlurTransformation;

import ua.at.tsvetkov.ui.Screen;
import ua.at.tsvetkov.util.Log;

public class CreateStampActivity extends BaseActivity<CreateStampContract.IView, CreateStampContract.IRouter, CreateStampContract.IPresenter> implements CreateStampContract.IView, CreateStampContract.IRouter {

    /**
     * The value of EXTRA_KEY_MOMENT_ID must stay equal to the key the extra injector reads, or
     * Dart.inject throws.
     */
    public static final String EXTRA_KEY_MOMENT_ID = "momentId";
    public static final String EXTRA_KEY_STAMP_FILE_NAME = "stampFileName";
    public static final String EXTRA_KEY_CURRENT_USER_ID = "currentUserId";

    /**
     * EXTRA_KEY_TEXT and EXTRA_KEY_FONT_COLOR are read as input when editing and written again as
     * output in onStampSaved.
     */
    public static final String EXTRA_KEY_STAMP_ID = "stampId";
    public static final String EXTRA_KEY_TEXT = "stamp_text";
    public static final String EXTRA_KEY_FONT_TYPE = "stamp_font_type";
    public static final String EXTRA_KEY_FONT_COLOR = "stamp_fontcolor";
    public static final String EXTRA_KEY_GRADIENT_COLOR = "stamp_gradientcolor";

    public static void start(Context context, String momentId) {
        Intent intent = new Intent(context, CreateStampActivity.class);
        intent.putExtra(EXTRA_KEY_MOMENT_ID, momentId);
        context.startActivity(intent);
    }

    public static void startForResult(Context context, String momentId, String currentUserId) {
        Intent intent = new Intent(context, CreateStampActivity.class);
        // FLAG_ACTIVITY_FORWARD_RESULT passes the caller's own result target on to this activity,
        // so the result set in onStampSaved reaches whoever started the caller for a result.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        intent.putExtra(EXTRA_KEY_MOMENT_ID, momentId);
        intent.putExtra(EXTRA_KEY_CURRENT_USER_ID, currentUserId);
        context.startActivity(intent);
    }

    /**
     * Does nothing when the stamp has no feed id; otherwise opens the screen prefilled with the
     * stamp's text and color, and the result comes back under the given request code.
     */
    public static void startEditStamp(Activity activity, Stamp stamp, int EDIT_STAMP_REQUEST_CODE) {
        if (stamp.getFeedId() != null) {
            Intent intent = new Intent(activity, CreateStampActivity.class);
            intent.putExtra(EXTRA_KEY_MOMENT_ID, stamp.getFeedId());
            intent.putExtra(EXTRA_KEY_STAMP_ID, stamp.getId());
            intent.putExtra(EXTRA_KEY_TEXT, stamp.getText());
            intent.putExtra(EXTRA_KEY_FONT_COLOR, stamp.getFontColor());
            activity.startActivityForResult(intent, EDIT_STAMP_REQUEST_CODE);
        }
    }

    @Inject
    public DrawableUtil drawableUtil;

    ActivityStampCreateBinding binding;

    /**
     * Package-private so that the extra injector can assign it.
     */
    String momentId;
    private String stampId;
    /**
     * Filled in createPresenter and used only once, in initView, to prefill the editor and
     * palette.
     */
    private String text, textColor;

    /**
     * Index of the last picked font, passed to slideUp so the picker reopens at that font;
     * fontName stays empty until the user picks one.
     */
    private int currentPosition = 0;
    private String fontName = "";

    private int stampWidth;
    private int stampHeight;

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stamp_create);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills momentId from the intent and throws if the extra is missing.
        Dart.inject(this);
        // Must run before initView, which calls drawableUtil.
        SWPApp.getDataComponent().inject(this);

        initToolbar();
        initView();
        initFontPicker();
        minimizeKeyboard();
        // The answer arrives through onMomentLoaded.
        presenter.loadMoment();
    }

    @Override
    protected CreateStampContract.IPresenter createPresenter(Bundle savedInstanceState) {
        // The momentId given to the factory is used only when there is no saved state; otherwise
        // the presenter restores its id from the bundle.
        Intent intent = getIntent();
        momentId = intent.getStringExtra(EXTRA_KEY_MOMENT_ID);
        stampId = intent.getStringExtra(EXTRA_KEY_STAMP_ID);
        text = intent.getStringExtra(EXTRA_KEY_TEXT);
        textColor = intent.getStringExtra(EXTRA_KEY_FONT_COLOR);
        return ViewModelProviders
                .of(this, new CreateStampPresenter.Factory(savedInstanceState, new ViewModelProvider.AndroidViewModelFactory(getApplication()), momentId))
                .get(CreateStampPresenter.class);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) { //дефолтное имя для кнопки back в ActionBar
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Each press closes only the first open item, checked in the order palette, font panel,
        // keyboard; the activity closes only when none of them is shown.
        if (binding.paletteView.isShown()) {
            binding.paletteView.setVisibility(View.GONE);
        } else if (binding.fontView.isShown()) {
            binding.fontView.setVisibility(View.GONE);
        } else if (binding.keyboardView.isShown()) {
            hideKeyBoardAndKeyView();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        ((CreateStampPresenter) presenter).writeTo(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showProgress(boolean isShown) {

    }

    @Override
    public void onStampSaved(Uri uri) {
        minimizeKeyboard();
        Intent intent = new Intent();
        intent.putExtra(EXTRA_KEY_STAMP_FILE_NAME, uri);
        // Both color extras carry the same gradient color in hex; for example, opaque red
        // 0xFFFF0000 becomes "ffff0000". Integer.toHexString drops leading zeros, so a low alpha
        // gives fewer than eight digits.
        intent.putExtra(EXTRA_KEY_TEXT, binding.text.getText().toString());
        intent.putExtra(EXTRA_KEY_FONT_TYPE, fontName);
        intent.putExtra(EXTRA_KEY_FONT_COLOR, Integer.toHexString(binding.gradient.getColor()));
        intent.putExtra(EXTRA_KEY_GRADIENT_COLOR, Integer.toHexString(binding.gradient.getColor()));
        intent.putExtra(EXTRA_KEY_MOMENT_ID, momentId);
        // Null when creating a new stamp, because only startEditStamp supplies a stamp id.
        intent.putExtra(EXTRA_KEY_STAMP_ID, stampId);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onMomentLoaded(Moment moment) {
        Screen.xdpToPixels(this, (getResources().getDimension(R.dimen.stamp_corner_radius) / 2) - 1);

        // This is the only place that enables the save button, and it does so only after the sharp
        // photo has loaded; on error the button is left unchanged.
        Picasso.with(this)
                .load(moment.getNormalPhoto())
                .into(binding.momentPhoto, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        binding.btnSave.setEnabled(true);
                    }

                    @Override
                    public void onError() {

                    }
                });

        // A second request for the same photo fills the background with a blurred, center-cropped
        // copy.
        Picasso.with(this).load(moment.getNormalPhoto()).fit().centerCrop().transform(new BlurTransformation(this)).into(binding.bluredBackground);
    }

    private void initToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle("");
    }

    private void initFontPicker() {
        // Picking a font records its position and name, and applies its typeface and size to the
        // text field.
        binding.fontPicker.setItems(this, Font.getFonts());
        binding.fontPicker.setOnClickItemPickerUIListener((picker, position, font) -> {
            currentPosition = position;
            fontName = font.getName();
            binding.text.setTypeface(font.getTypeface(getApplicationContext()));
            binding.text.setTextSize(font.getFontSize());
        });
    }

    private void initView() {
        binding.rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            binding.rootView.getWindowVisibleDisplayFrame(rect);
            // keypadHeight is the root view height minus the bottom of the visible frame; for
            // example 1920 − 1200 = 720, so the keyboardView placeholder matches the height of the
            // soft keyboard.
            int screenHeight = binding.rootView.getRootView().getHeight();

            int keypadHeight = screenHeight - rect.bottom;

            LinearLayout.LayoutParams par = (LinearLayout.LayoutParams) binding.keyboardView.getLayoutParams();
            if (par.height == keypadHeight) return; // unchanged: setting it again would lay out again, endlessly
            par.height = keypadHeight;
            binding.keyboardView.setLayoutParams(par);
        });

        drawableUtil.convertDpToPixel(10);
        drawableUtil.convertDpToPixel(210);
        drawableUtil.convertDpToPixel(20);
        drawableUtil.convertDpToPixel(210);

        // Palette changes restyle only the gradient, whose color is what gets saved and returned.
        binding.paletteView.setOnColorChangedListener((view, color) -> setGradientColor(color));
        binding.btnPalette.setOnClickListener(this::onPaletteClicked);
        binding.btnFont.setOnClickListener(this::onFontClicked);
        binding.btnKeyboard.setOnClickListener(this::onKeyboardClicked);
        binding.text.setOnEditorActionListener((v, actionId, event) -> {
            // The IME Done action hides the keyboard and its placeholder, and the event is
            // consumed.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyBoardAndKeyView();
                return true;
            }
            return false;
        });
        binding.btnSave.setOnClickListener(v -> {
            // Cursor, hint, composing text and focus are cleared first so they are not drawn into
            // the captured image.
            binding.text.setCursorVisible(false);
            binding.text.setHint("");
            binding.text.clearComposingText();
            binding.text.clearFocus();
            Bitmap bitmap = extractBitmapFromView(binding.photoContainer);
            if (bitmap != null) {
                // Only the text, the hex gradient color, the bitmap and "png" carry values; the
                // font and time arguments are empty strings.
                presenter.onSaveStampClicked(momentId, binding.text.getText().toString(), "", Integer.toHexString(binding.gradient.getColor()), "", bitmap, "png");
            } else {
                Log.e("Can't extract bitmap from photo container");
            }
        });

        if (text != null && text.length() > 0) {
            binding.text.setText(text);
            // Puts the cursor at the end of the prefilled text.
            binding.text.setSelection(binding.text.getText().length());
        }

        if (textColor != null && textColor.length() > 0) {
            try {
                textColor = textColor.replace("#", "");
                // Parsed as a long so that eight-digit values with high alpha fit: "FFFF0000"
                // gives 4294901760, which the int cast turns into -65536 (0xFFFF0000). Malformed
                // input is only logged, and the palette keeps its color.
                long colorLong = Long.parseLong(textColor, 16);
                binding.paletteView.setColor((int) colorLong);
            } catch (Exception e) {
                Log.e("Can`t decode color", e);
            }
        }

        TextWatcher textWatcher = getTextWatcher(binding.text, 2);
        binding.text.addTextChangedListener(textWatcher);

        // Default typeface until a font is picked; fontName stays empty in that case.
        Typeface tf = ResourcesCompat.getFont(getApplicationContext(), R.font.bebasneuebold);
        binding.text.setTypeface(tf);

        binding.btnCancel.setOnClickListener(v -> onBackPressed());
    }

    private void setGradientColor(int gradientColor) {
        binding.gradient.setGradient(gradientColor);
    }

    /**
     * Each edit is checked against maxLines after it happens. If the line count then exceeds the
     * limit, the text from just before the edit is restored. With maxLines 2, a newline typed on
     * the second line would make three lines and is undone.
     */
    private TextWatcher getTextWatcher(final EditText editText, final int maxLines) {
        return new TextWatcher() {
            String oldSource = "";

            @Override
            public void onTextChanged(CharSequence source, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence source, int start, int count, int after) {
                // Snapshot taken before every change; it becomes the text that is restored.
                oldSource = source.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int line = editText.getLineCount();
                if (line > maxLines) {
                    // setText calls the watcher again, but the restored text is within the limit,
                    // so the recursion stops there.
                    editText.setText(oldSource);
                }
            }
        };
    }

    private Bitmap extractBitmapFromView(View view) {
        // The drawing cache stays enabled afterwards; the captured view is scaled to
        // DrawableUtil.STAMP_WIDTH × STAMP_HEIGHT without filtering.
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = view.getDrawingCache();
        bitmap = Bitmap.createScaledBitmap(bitmap, DrawableUtil.STAMP_WIDTH, DrawableUtil.STAMP_HEIGHT, false);
        return bitmap;
    }

    private void hideKeyBoardAndKeyView() {
        binding.keyboardView.setVisibility(View.GONE);
        minimizeKeyboard();
    }

    /**
     * Toggles the palette and always closes the keyboard and the font panel, so at most one panel
     * stays open.
     */
    private void onPaletteClicked(View Text) {
        if (binding.paletteView.isShown()) {
            binding.paletteView.setVisibility(View.GONE);
        } else {
            binding.paletteView.setVisibility(View.VISIBLE);
        }

        hideKeyBoardAndKeyView();
        binding.fontView.setVisibility(View.GONE);
    }

    /**
     * Toggles the font panel; when it opens, the picker scrolls to the last chosen font. The
     * keyboard and palette are always closed.
     */
    private void onFontClicked(View Text) {
        if (binding.fontView.isShown()) {
            binding.fontView.setVisibility(View.GONE);
        } else {
            binding.fontView.setVisibility(View.VISIBLE);
            binding.fontPicker.slideUp(currentPosition);
        }

        hideKeyBoardAndKeyView();
        binding.paletteView.setVisibility(View.GONE);
    }

    /**
     * Toggles the placeholder together with the soft keyboard, and always closes the palette and
     * font panel.
     */
    private void onKeyboardClicked(View Text) {
        if (binding.keyboardView.isShown()) {
            hideKeyBoardAndKeyView();
        } else {
            binding.keyboardView.setVisibility(View.VISIBLE);
            showKeyboard();
        }

        binding.paletteView.setVisibility(View.GONE);
        binding.fontView.setVisibility(View.GONE);
    }

    private void showKeyboard() {
        View currentFocusView = this.getCurrentFocus();

        // Does nothing without a focused view. toggleSoftInputFromWindow toggles, so a keyboard
        // that is already showing would be hidden.
        if (currentFocusView != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInputFromWindow(
                    currentFocusView.getApplicationWindowToken(),
                    InputMethodManager.SHOW_FORCED, 0);
        }
    }

}
