package com.talvevex.ui.main.invite;

import android.arch.lifecycle.ViewModelProviders;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.text.InputType;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.talvevex.R;
import com.talvevex.custom.LambdableTextChangeListener;
import com.talvevex.databinding.ActivityInviteBinding;
import com.talvevex.ui.base.BaseActivity;
import com.talvevex.util.UIExtensionsKt;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ua.at.tsvetkov.util.Log;

/**
 * Collects email addresses and phone numbers in growing lists of input rows, then hands them to
 * the presenter. While a request runs it disables every input and shows progress on the pressed
 * button.
 */
public class InviteActivity
        extends BaseActivity<InviteContract.IView, InviteContract.IRouter, InviteContract.IPresenter>
        implements InviteContract.IView, InviteContract.IRouter {

    /**
     * These two values are the only legal InviteType values. They are used both as the presenter's
     * type argument and to pick the field group.
     */
    public static final int INV_EMAIL = 5576;
    public static final int INV_PHONE = 5577;

    private ActivityInviteBinding binding;
    /**
     * Row order matches the on-screen order and the index used in error maps and extracted address
     * lists.
     */
    private List<TextInputLayout> emailEdts;
    private List<TextInputLayout> phoneEdts;

    public static void start(Context context) {
        context.startActivity(new Intent(context, InviteActivity.class));
    }

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite);
    }

    @Override
    protected InviteContract.IPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return ViewModelProviders.of(this).get(InvitePresenter.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        initView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_invite, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();

        // Passing 0, 0 after going back turns off the exit animation.
        if (i == android.R.id.home) {
            onBackPressed();
            overridePendingTransition(0, 0);
        } else if (i == R.id.invite_act_share) {
            presenter.onSharePressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus is cleared and the keyboard hidden so that returning to the screen does not pop
        // the keyboard for the first field.
        binding.scrollContainer.clearFocus();
        UIExtensionsKt.hideKeyboard(this);
    }

    @Override
    public void showProgress(boolean show) {
        //do nothing, use inner progress
    }

    /********************************************************************************************************************
     ******************************************* Implement views methods ************************************************
     ********************************************************************************************************************/

    /**
     * Called when invitations were sent successfully.
     */
    @Override
    public void onInvitationSuccess() {
        Toast.makeText(getApplicationContext(),
                getString(R.string.invite_msg_mail_success),
                Toast.LENGTH_SHORT)
                .show();
        stopProgress();
    }

    /**
     * Called when something goes wrong while sending invitations.
     * @param err describes the failure.
     */
    @Override
    public void onInvitationFail(Throwable err) {
        Log.e("Fail when send invitation", err);
        stopProgress();
    }

    /**
     * Called when user entered invalid email or phone number to application.
     * @param type indicates at which type of editing there are problems.
     * @param errors describes exact errors at current type. Key is a row number in edit fields list where error
     *               happen. Value is a text resource describes error.
     */
    @Override
    public void onInputFieldError(@InviteType int type, SparseIntArray errors) {
        String commonMsg = getString(R.string.error);
        // The map keys must be valid row indexes in the matching field list, or get(row) throws
        // IndexOutOfBoundsException. Only the email branch ends the progress here.
        if (type == INV_EMAIL) {
            stopProgress();
            for (int i = 0; i < errors.size(); i++) {
                int row = errors.keyAt(i);
                String errMsg = getString(errors.valueAt(i));
                emailEdts.get(row).setError(errMsg);
            }
        } else {
            for (int i = 0; i < errors.size(); i++) {
                int row = errors.keyAt(i);
                String errMsg = getString(errors.valueAt(i));
                phoneEdts.get(row).setError(errMsg);
            }
        }
    }

    /**
     * Call when view need to start some progress.
     * @param type indicates at which type of editing we wait for result.
     */
    @Override
    public void onStartProgress(@InviteType int type) {
        startProgress(type);
    }

    /**
     * Called when user was retrieved.
     * @param referrer is a referrer string for share.
     */
    @Override
    public void onRetrieveUser(String referrer) {
        if ((referrer != null) && !referrer.isEmpty()) {
            binding.referralField.setText(getString(R.string.invite_referrer_link_template, referrer));
        }
    }

    /**
     * Start external activity for send SMS with invitation to given phones.
     * @param phones is a list of recipients phones numbers.
     */
    @Override
    public void startSMSIntent(List<String> phones) {
        // Samsung devices get a comma between recipients, all others a semicolon. For example,
        // ["111", "222"] becomes "sms:111;222", or "sms:111,222" on Samsung. An empty list gives
        // just "sms:".
        String delimiter = Build.MANUFACTURER.equalsIgnoreCase("Samsung") ? "," : ";";
        String uri = TextUtils.join(delimiter, phones);
        Log.d(uri);
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("sms:" + uri));

            String com = "Please install"
                    .concat("\n")
                    .concat("https://play.google.com/store/apps/details?id=com.talvevex " +
                            " TalveVex Android")
                    .concat("\n")
                    .concat("https://itunes.apple.com/us/app/sportsworldpassport/id1140161480" +
                            "  TalveVex IOS");
            intent.putExtra("sms_body", com);
            startActivity(intent);
            stopProgress();
        } catch (Exception e) {
            onInvitationFail(e);
        }
    }

    /**
     * Start external activity to share invitation message
     */
    @Override
    public void startShareIntent() {
        String shareText = "Please install"
                .concat("\n")
                .concat("https://play.google.com/store/apps/details?id=com.talvevex " +
                        " TalveVex Android")
                .concat("\n")
                .concat("https://itunes.apple.com/us/app/sportsworldpassport/id1140161480" +
                        "  TalveVex IOS");

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // Progress ends right after the chooser is launched, not when the share completes. Unlike
        // the SMS path there is no catch, so a failed launch propagates.
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent,
                getString(R.string.invite_act_share_title)));
        stopProgress();
    }

    /********************************************************************************************************************
     ******************************************* Utility methods ********************************************************
     ********************************************************************************************************************/

    /**
     * We need to block any incoming interaction with view while sending invitations.
     * This meant to prevent user interaction with edit fields what may broke input process.
     * @param type indicate when we need to start process.
     */
    void startProgress(@InviteType int type) {
        // Both groups are locked whatever the type, so neither list can change while a request is
        // pending. Only the button of the requested type shows progress.
        for (TextInputLayout layout : emailEdts) {
            EditText edt = layout.findViewById(R.id.field);
            edt.setEnabled(false);
        }
        binding.addMailBtn.setEnabled(false);
        binding.inviteMailBtn.setEnabled(false);
        for (TextInputLayout layout : phoneEdts) {
            EditText edt = layout.findViewById(R.id.field);
            edt.setEnabled(false);
        }
        binding.addPhoneBtn.setEnabled(false);
        binding.invitePhoneBtn.setEnabled(false);
        if (type == INV_EMAIL) {
            // 50 is the progress value written to the button while a request is pending, and
            // stopProgress resets it to 0.
            binding.inviteMailBtn.setProgress(50);
        } else if (type == INV_PHONE) {
            binding.invitePhoneBtn.setProgress(50);
        }
    }

    /**
     * Method called to remove progress from activity and return all view elements to its initial state.
     */
    void stopProgress() {
        for (TextInputLayout layout : emailEdts) {
            EditText edt = layout.findViewById(R.id.field);
            edt.setEnabled(true);
        }
        binding.addMailBtn.setEnabled(true);
        binding.inviteMailBtn.setEnabled(true);
        for (TextInputLayout layout : phoneEdts) {
            EditText edt = layout.findViewById(R.id.field);
            edt.setEnabled(true);
        }
        binding.addPhoneBtn.setEnabled(true);
        binding.invitePhoneBtn.setEnabled(true);
        // Both buttons are reset, since stopProgress does not know which type was running.
        binding.inviteMailBtn.setProgress(0);
        binding.invitePhoneBtn.setProgress(0);
    }

    /**
     * Initialize all view elements.
     */
    private void initView() {
        // fields group for email addresses
        emailEdts = new ArrayList<>();
        // add first empty input field
        addEditField(INV_EMAIL);
        // action on press add btn
        binding.addMailBtn.setOnClickListener(v -> {
            // check if previous field is not empty
            int lastIndex = emailEdts.size() - 1;
            EditText lastEdt = emailEdts.get(lastIndex).findViewById(R.id.field);
            String lastAddress = lastEdt.getText().toString();

            // A new email row is added only when the last one has text. Phone rows have no such
            // check.
            if (!lastAddress.isEmpty()) {
                addEditField(INV_EMAIL);
            }
        });

        // fields group for phones
        phoneEdts = new ArrayList<>();
        // add first empty input field
        addEditField(INV_PHONE);
        // action on press add btn
        binding.addPhoneBtn.setOnClickListener(v -> {
            addEditField(INV_PHONE);
        });

        binding.inviteMailBtn.setOnClickListener(v -> {
            // get from edit fields entered email address
            List<String> mails = extractAddresses(emailEdts);
            presenter.onInvitePressed(INV_EMAIL, mails);
        });

        binding.invitePhoneBtn.setOnClickListener(v -> {
            // get from edit fields entered phone numbers
            List<String> phones = extractAddresses(phoneEdts);
            presenter.onInvitePressed(INV_PHONE, phones);
        });

        binding.copyLinkBtn.setOnClickListener(v -> {
            String invLink = binding.referralField.getText().toString().trim();
            copyTextToClipboard(invLink);
        });
    }

    /**
     * Extracts entered addresses of email or phone numbers from input edit fields layouts.
     * @return a list of addresses.
     */
    private List<String> extractAddresses(@NonNull List<TextInputLayout> edts) {
        // Empty fields are kept as "" so that result index i stays row i. The error map keys
        // depend on that alignment.
        if (edts.isEmpty()) {
            return Collections.emptyList();
        } else {
            List<String> result = new ArrayList<>();
            for (TextInputLayout layout : edts) {
                EditText edt = layout.findViewById(R.id.field);
                result.add(edt.getText().toString());
            }
            return result;
        }
    }

    /**
     * Add user input field to activity dynamicly.
     * @param type defines a way of editing for the new field - for email or phones.
     */
    private void addEditField(@InviteType int type) {
        // Inflated without a parent, so no layout params come from the XML. They are built below
        // instead.
        TextInputLayout layout = (TextInputLayout) getLayoutInflater().inflate(R.layout.view_invite_edt, null);
        EditText edt = layout.findViewById(R.id.field);

        // Typing into a field clears the error shown on it.
        layout.setErrorEnabled(true);
        LambdableTextChangeListener.with(edt)
                .setAfterTextChangedListener(s -> layout.setError(null));

        float margin = getResources().getDimension(R.dimen.main_padding);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The side margins are converted to pixels and truncated by the cast. The bottom margin of
        // 10 is in raw pixels.
        params.setMargins((int)margin, 0, (int)margin, 10);
        layout.setLayoutParams(params);

        if (type == INV_EMAIL) {
            // The email hint goes on the layout, but the phone hint goes on the EditText itself.
            layout.setHint(getString(R.string.invite_mail_hint));
            edt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            binding.mails.addView(layout);
            emailEdts.add(layout);
        } else if (type == INV_PHONE) {
            edt.setHint(getString(R.string.invite_act_phone_hint));
            edt.setInputType(InputType.TYPE_CLASS_PHONE);
            binding.phones.addView(layout);
            phoneEdts.add(layout);
        } else {
            Toast.makeText(this, "Ops!", Toast.LENGTH_SHORT).show();
            String err = "It shouldn't happen. Trying to add undefined invitation field: " + type;
            Log.w(err);
        }
    }

    /**
     * Setup activity action bar.
     */
    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_white_24dp));
            actionBar.setTitle("");
        }
    }

    private void copyTextToClipboard(String text) {
        // Null or empty text does nothing and shows no toast.
        if ((text != null) && !text.isEmpty()) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("invite_link", text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, R.string.invite_msg_copy_success, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * SOURCE retention means the set is enforced only by lint, not at runtime.
     */
    @IntDef({INV_EMAIL, INV_PHONE})
    @Retention(RetentionPolicy.SOURCE)
    @interface InviteType {
    }
}
