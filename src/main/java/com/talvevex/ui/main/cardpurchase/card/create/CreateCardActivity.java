/*
 * Screen for composing a card over a moment's photo: the user types a title and body, picks a
 * background colour and saves, and the laid-out card view is turned into a bitmap. Launch extras
 * pre-fill the form, the presenter loads the moment and calls back onMomentLoaded, and on save the
 * presenter writes the bitmap to a file and calls onCardSaved. onCardSaved returns the file Uri,
 * texts, colour and ids as the activity result. SWPApp.isTravelWorld chooses between a standard
 * and a travel set of views, each with its own output size.
 */
package com.talvevex.ui.main.cardpurchase.card.create;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import android.widget.TextView;
import android.widget.Toast;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.talvevex.R;
import com.talvevex.SWPApp;
import com.talvevex.databinding.ActivityCardCreateBinding;
import com.talvevex.entity.Moment;
import com.talvevex.entity.SportCard;
import com.talvevex.ui.base.BaseActivity;
import com.talvevex.util.DrawableUtil;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import jp.wasabeef.picasso.transformations.BlurTransformation;

import ua.at.tsvetkov.ui.Screen;
import ua.at.tsvetkov.util.Log;

public class CreateCardActivity extends BaseActivity<CreateCardContract.IView, CreateCardContract.IRouter, CreateCardContract.IPresenter>
        implements CreateCardContract.IView, CreateCardContract.IRouter {
    /**
     * These keys are shared by the launch intents and by the result intent built in onCardSaved,
     * so callers read the result back with the same constants.
     */
    public static final String EXTRA_KEY_MOMENT_ID = "momentId";
    public static final String EXTRA_KEY_CARD_ID = "cardId";
    public static final String EXTRA_KEY_TEXT_TITLE = "card_text_title";
    public static final String EXTRA_KEY_TEXT_BODY = "card_text_body";
    public static final String EXTRA_KEY_CARD_COLOR = "card_color";
    public static final String EXTRA_KEY_CURRENT_USER_ID = "currentUserId";
    public static final String EXTRA_KEY_CARD_FILE_NAME = "cardFileName";

    /**
     * Filled by Dart.inject in onCreate; createPresenter also reads the same extra straight from
     * the intent.
     */
    @InjectExtra(EXTRA_KEY_MOMENT_ID)
    String momentId;

    /**
     * cardId, title, text and cardColorHex are read from the launch intent in createPresenter;
     * only startEditCard supplies them, so for a new card they stay null and initView leaves the
     * form empty.
     */
    private String cardId;
    private String title;
    private String text;
    private String cardColorHex;

    private String fontName = "";

    ActivityCardCreateBinding binding;
    /**
     * Updated by the layout listener in initView from the visible-frame height; onBackPressed and
     * onKeyboardClicked use it to decide whether to hide or show the soft keyboard.
     */
    boolean isKeyboardShowing = false;

    /**
     * Last colour picked in the palette, as ARGB; it stays 0 until the palette reports a change,
     * and the result then carries the hex string "0".
     */
    private int cardColor = 0;

    @Inject
    public DrawableUtil drawableUtil;

    /**
     * Output bitmap sizes in pixels: the standard card is 650 wide by 1016 high, and the travel
     * card swaps them to 1016 by 650.
     */
    public static int CARD_WIDTH = 650;
    public static int CARD_HEIGHT = 1016;
    public static int TRAVEL_CARD_WIDTH = 1016;
    public static int TRAVEL_CARD_HEIGHT = 650;

    /**
     * Starts the screen for a new card without waiting for a result; cardId and the text and
     * colour extras are absent.
     */
    public static void start(Context context, String momentId) {
        Intent intent = new Intent(context, CreateCardActivity.class);
        intent.putExtra(EXTRA_KEY_MOMENT_ID, momentId);
        context.startActivity(intent);
    }

    /**
     * Adds the current user id and FLAG_ACTIVITY_FORWARD_RESULT, which hands the calling
     * activity's result target on to this screen.
     */
    public static void startForResult(Context context, String momentId, String currentUserId) {
        Intent intent = new Intent(context, CreateCardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        intent.putExtra(EXTRA_KEY_MOMENT_ID, momentId);
        intent.putExtra(EXTRA_KEY_CURRENT_USER_ID, currentUserId);

        context.startActivity(intent);
    }

    /**
     * Opens the editor pre-filled from an existing card and expects a result under requestCode; a
     * card with no feed id starts nothing, because the moment id extra is required.
     */
    public static void startEditCard(Activity activity,
                                     SportCard card, int requestCode) {
        if (card.getFeedId() != null) {
            Intent intent = new Intent(activity, CreateCardActivity.class);
            intent.putExtra(EXTRA_KEY_MOMENT_ID, card.getFeedId());
            intent.putExtra(EXTRA_KEY_CARD_ID, card.getId());
            intent.putExtra(EXTRA_KEY_TEXT_TITLE, card.getTitle());
            intent.putExtra(EXTRA_KEY_TEXT_BODY, card.getDescription());
            intent.putExtra(EXTRA_KEY_CARD_COLOR, card.getColor());
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void bindLayout() {
        // Data binding inflates the layout and keeps the binding, which every other method uses to
        // reach its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_create);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dart throws if the momentId extra is missing; dependency injection follows, then view
        // setup, and loadMoment comes last, after the views it updates are configured.
        Dart.inject(this);
        SWPApp.getDataComponent().inject(this);
        initToolbar();
        initView();
        minimizeKeyboard();

        presenter.loadMoment();
    }

    @Override
    protected CreateCardContract.IPresenter createPresenter(Bundle savedInstanceState) {
        Intent arguments = getIntent();
        // The extras are copied into fields here because initView later reads title, text and
        // cardColorHex to pre-fill the form.
        momentId = arguments.getStringExtra(EXTRA_KEY_MOMENT_ID);
        cardId = arguments.getStringExtra(EXTRA_KEY_CARD_ID);
        title = arguments.getStringExtra(EXTRA_KEY_TEXT_TITLE);
        text = arguments.getStringExtra(EXTRA_KEY_TEXT_BODY);
        cardColorHex = arguments.getStringExtra(EXTRA_KEY_CARD_COLOR);
        // ViewModelProviders keeps one presenter per activity across configuration changes, so the
        // Factory runs only when none exists yet; it then restores the moment id from
        // savedInstanceState or takes the one from the intent.
        return ViewModelProviders.of(this,
                new CreateCardPresenter.Factory(savedInstanceState,
                        new ViewModelProvider.AndroidViewModelFactory(getApplication()),
                        momentId)).
                get(CreateCardPresenter.class);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through the same staged back handling as the hardware back
        // key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back closes one layer at a time: first the palette, then the font panel, then the
        // keyboard. Only when none of them is open does it leave the screen.
        if (binding.paletteView.isShown()) {
            binding.paletteView.setVisibility(View.GONE);
        } else if (binding.fontView.isShown()) {
            binding.fontView.setVisibility(View.GONE);
        } else if (isKeyboardShowing) {
            hideKeyBoardAndKeyView();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        ((CreateCardPresenter) presenter).writeTo(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCardSaved(Uri cardFile) {
        minimizeKeyboard();
        Intent intent = new Intent();
        intent.putExtra(EXTRA_KEY_CARD_FILE_NAME, cardFile);
        // The result takes the text currently in the views of the active layout, not values
        // captured when save was pressed.
        intent.putExtra(EXTRA_KEY_TEXT_TITLE, SWPApp.isTravelWorld() ?
                binding.travelTitle.getText().toString() :
                binding.title.getText().toString());
        intent.putExtra(EXTRA_KEY_TEXT_BODY, SWPApp.isTravelWorld() ?
                binding.travelText.getText().toString() :
                binding.text.getText().toString());
        // Written as lowercase hex without '#', e.g. 0xFF3366CC becomes "ff3366cc", which initView
        // can parse back when the card is edited.
        intent.putExtra(EXTRA_KEY_CARD_COLOR, Integer.toHexString(cardColor));
        intent.putExtra(EXTRA_KEY_MOMENT_ID, momentId);
        intent.putExtra(EXTRA_KEY_CARD_ID, cardId);
        setResult(RESULT_OK, intent);
        // finish delivers RESULT_OK and this intent to whoever started the screen for a result.
        finish();
    }

    @Override
    public void onMomentLoaded(Moment moment) {
        Screen.xdpToPixels(this, (getResources().getDimension(R.dimen.stamp_corner_radius) / 2) - 1);

        // Focus and the photo go to whichever card layout is visible; the same photo is also shown
        // blurred behind the card.
        if (SWPApp.isTravelWorld()) {
            binding.travelText.requestFocus();
            binding.travelCardPhoto.extensions().load(moment.getNormalPhoto());
        } else {
            binding.title.requestFocus();
            binding.cardPhoto.extensions().load(moment.getNormalPhoto());
        }

        // Picasso fits the image to the background view, crops it centred and blurs it before it
        // is displayed.
        Picasso.with(this)
                .load(moment.getNormalPhoto())
                .fit()
                .centerCrop()
                .transform(new BlurTransformation(this))
                .into(binding.bluredBackground);
    }

    @Override
    public void showProgress(boolean isShow) {
    }

    private void initToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // An empty title keeps the toolbar free of text.
            actionBar.setTitle("");
        }
    }

    private void initView() {
        // Both fonts are loaded once; the travel layout swaps them, with neuton for the title and
        // bebasneuebold for the body.
        final Typeface bebasneuebold = ResourcesCompat.getFont(getApplicationContext(), R.font.bebasneuebold);
        final Typeface neuten = ResourcesCompat.getFont(getApplicationContext(), R.font.neuton);

        if (SWPApp.isTravelWorld()) {

            binding.photoBackground.setVisibility(View.GONE);
            binding.travelPhotoBackground.setVisibility(View.VISIBLE);

            binding.travelTitle.setTypeface(neuten);
            binding.travelText.setTypeface(bebasneuebold);
        } else {
            binding.photoBackground.setVisibility(View.VISIBLE);
            binding.travelPhotoBackground.setVisibility(View.GONE);

            binding.title.setTypeface(bebasneuebold);
            binding.text.setTypeface(neuten);

        }
        // Runs on every layout pass and treats the part of the root height below the visible frame
        // as the keyboard. Example: a root height of 2000 and a frame bottom of 1200 give 800,
        // above the 300 threshold, so the keyboard counts as shown; a 100 px navigation bar stays
        // below it.
        binding.rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {

            Rect r = new Rect();
            binding.rootView.getWindowVisibleDisplayFrame(r);
            int screenHeight = binding.rootView.getRootView().getHeight();

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            int keypadHeight = screenHeight - r.bottom;

            if (keypadHeight > screenHeight * 0.15) {
                // 0.15 ratio is perhaps enough to determine keypad height.
                // keyboard is opened
                if (!isKeyboardShowing) {
                    isKeyboardShowing = true;
                }
            } else {
                // keyboard is closed
                if (isKeyboardShowing) {
                    isKeyboardShowing = false;
                }
            }
        });
        binding.paletteView.setOnColorChangedListener((view, selectedColor) -> {
            cardColor = selectedColor;
            if (SWPApp.isTravelWorld()) {
                // Replaces the alpha with 0x80, about half opaque, for the travel card's line
                // background. Example: 0xFF3366CC gives "ff3366cc", substring(2) gives "3366cc",
                // and "#803366cc" is parsed.
                int colorWithAlpha = Color.parseColor("#80"+Integer.toHexString(cardColor).substring(2));
                binding.travelBgLines.setBackgroundColor(colorWithAlpha);
            } else {
                binding.bgLines.setBackgroundColor(selectedColor);
            }
        });

        binding.btnPalette.setOnClickListener(this::onPaletteClicked);
        binding.btnCrop.setOnClickListener(this::onCropClicked);
        binding.btnKeyboard.setOnClickListener(this::onKeyboardClicked);

        // Done on the body field's keyboard hides the keyboard and consumes the action; other
        // actions fall through to the default handling.
        binding.text.setOnEditorActionListener(((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyBoardAndKeyView();
                return true;
            }
            return false;
        }));

        binding.btnSave.setOnClickListener(v -> {
            // Texts are read before clearTextView so that the snapshot shows no cursor or hint;
            // then the active card container is drawn to a bitmap at the fixed output size.
            String cardTitle, cardText;
            Bitmap bitmap;

            if (SWPApp.isTravelWorld()) {
                cardTitle = binding.travelTitle.getText().toString();
                cardText = binding.travelText.getText().toString();

                clearTextView(binding.travelTitle);
                clearTextView(binding.travelText);
                bitmap = extractBitmapFromView(binding.travelPhotoContainer);
            } else {
                cardTitle = binding.title.getText().toString();
                cardText = binding.text.getText().toString();

                clearTextView(binding.text);
                clearTextView(binding.title);
                bitmap = extractBitmapFromView(binding.photoContainer);
            }

            if (bitmap != null) {
                // Colour goes out as hex without '#'; the presenter saves the bitmap and calls
                // back onCardSaved. If extraction gave null, nothing is saved and only a log line
                // is written.
                presenter.onSaveCardClicked(momentId, cardTitle, cardText, Integer.toHexString(cardColor), bitmap, "png");
            } else {
                Log.e("Can't extract bitmap from photo container");
            }
        });
        // A missing or empty title extra leaves the field empty with its hint visible.
        if (title != null && title.length() > 0) {
            if (SWPApp.isTravelWorld()) {
                binding.travelTitle.setText(title);
            } else {
                binding.title.setText(title);
            }
        }
        if (text != null && text.length() > 0) {
            if (SWPApp.isTravelWorld()) {
                binding.travelText.setText(text);
                // The cursor moves to the end of the restored body so that typing continues after
                // it.
                binding.travelText.setSelection(binding.travelText.getText().length());
            } else {
                binding.text.setText(text);
                binding.text.setSelection(binding.text.getText().length());
            }
        }

        if (cardColorHex != null && cardColorHex.length() > 0) {
            try {
                // The '#' is stripped and the text is parsed as a long, because an eight-digit
                // ARGB value such as "ff3366cc" is 4281558732, beyond int range; the cast keeps
                // the low 32 bits, 0xFF3366CC. Bad input is logged and the palette keeps its
                // current colour.
                cardColorHex = cardColorHex.replace("#", "");
                long tempColor = Long.parseLong(cardColorHex, 16);
                binding.paletteView.setColor((int) tempColor);
            } catch(Exception e) {Log.e("Can`t decode color", e); }
        }

        // Caps the standard body at 5 lines and the title at 2 by reverting any edit that goes
        // past them.
        binding.text.addTextChangedListener(getTextWatcher(binding.text, 5));
        binding.title.addTextChangedListener(getTextWatcher(binding.title, 2));

        binding.btnCancel.setOnClickListener(v -> onBackPressed());
    }


    /**
     * Prepares a field for the snapshot: no cursor, no hint, no pending composition, and no focus,
     * so that it is drawn like plain text.
     */
    void clearTextView(TextView view) {
        // hide cursor
        view.setCursorVisible(false);
        // hide hint
        view.setHint("");
        view.clearComposingText();
        view.clearFocus();
    }

    // Reverts the edit when the text grows beyond maxLines
    private TextWatcher getTextWatcher(EditText editText, int maxLines) {
        return new TextWatcher() {

            // Holds the text as it was before the edit, for afterTextChanged to restore. The
            // restoring setText runs this watcher again, but the old text fits, so it stops after
            // one round.
            private String oldSource = "";

            public void beforeTextChanged(CharSequence source, int start, int count, int after) {
                oldSource = source.toString();
            }

            public void onTextChanged(CharSequence source, int start, int before, int count) {

            }

            public void afterTextChanged(Editable source) {
                // getLineCount counts layout lines, so a long line that wraps counts as several.
                if (editText.getLineCount() > maxLines) {
                    editText.setText(oldSource);
                }
            }
        };
    }

    private Bitmap extractBitmapFromView(View container) {
        // The drawing cache renders the container at its on-screen size; createScaledBitmap then
        // stretches it to the fixed card size without filtering, so the proportions change when
        // the view's shape differs.
        container.setDrawingCacheEnabled(true);
        Bitmap bitmap = container.getDrawingCache();
        if (SWPApp.isTravelWorld()) {
            return Bitmap.createScaledBitmap(bitmap, TRAVEL_CARD_WIDTH, TRAVEL_CARD_HEIGHT, false);
        } else {
            return Bitmap.createScaledBitmap(bitmap, CARD_WIDTH, CARD_HEIGHT, false);
        }
    }

    private void hideKeyBoardAndKeyView() {
        minimizeKeyboard();
    }

    private void onPaletteClicked(View v) {
        // Toggles the palette and hides the keyboard either way.
        if (binding.paletteView.isShown()) {
            binding.paletteView.setVisibility(View.GONE);
        } else {
            binding.paletteView.setVisibility(View.VISIBLE);
        }
        hideKeyBoardAndKeyView();
    }

    /**
     * The crop button only shows a hint that the photo can be moved and scaled in place, then
     * closes the palette and the keyboard.
     */
    private void onCropClicked(View v) {
        Toast.makeText(this, R.string.you_can_move_and_scale_photo, Toast.LENGTH_SHORT).show();
        binding.paletteView.setVisibility(View.GONE);
        hideKeyBoardAndKeyView();
    }

    private void onKeyboardClicked(View v) {
        // Relies on isKeyboardShowing from the layout listener; the palette is closed whichever
        // way the keyboard goes.
        if (isKeyboardShowing) {
            hideKeyBoardAndKeyView();
        } else {
            showKeyboard();
        }
        binding.paletteView.setVisibility(View.GONE);
    }

    private void showKeyboard() {
        View viewWithFocus = null;
        // Uses the field that onMomentLoaded focuses in each layout: the body for travel and the
        // title for standard.
        if (SWPApp.isTravelWorld()) {
            viewWithFocus = binding.travelText;
        } else {
            viewWithFocus = binding.title;
        }
        if (viewWithFocus != null) {
            InputMethodManager imm =
                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // SHOW_FORCED opens the keyboard for that field's window even though no field asked
            // for it.
            imm.toggleSoftInputFromWindow(
                    viewWithFocus.getApplicationWindowToken(),
                    InputMethodManager.SHOW_FORCED,
                    0);
        }
    }

}
