/*
 * Loads one moment by its id, fills edit fields with its photo, title, description, tags and
 * location, and sends the edited moment back to the presenter for saving. createPresenter reads
 * the id from the launching intent and passes it to the presenter factory. onCreate injects
 * dependencies, sets up the toolbar and then asks the presenter to load. A successful load stores
 * the moment and wires the views. A successful save sets RESULT_OK and finishes, so the activity
 * that used start can tell that an edit went through.
 */
package com.talvevex.ui.main.profile.editmoment;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;

import com.talvevex.R;
import com.talvevex.SWPApp;
import com.talvevex.databinding.ActivityEditMomentBinding;
import com.talvevex.entity.Moment;
import com.talvevex.ui.base.BaseActivity;
import com.squareup.picasso.Picasso;

public class EditMomentActivity
        extends BaseActivity<EditMomentContract.IView, EditMomentContract.IRouter, EditMomentContract.IPresenter>
        implements EditMomentContract.IRouter, EditMomentContract.IView {

    /**
     * Request code given to startActivityForResult, so the calling activity can pick out this
     * screen's result.
     */
    public static final int EDIT_MOMENT_REQUEST_CODE = 3666;

    private static final String EXTRA_KEY_MOMENT_ID = "momentId366449";
    Moment moment;
    private ActivityEditMomentBinding binding;
    private String momentId;

    /**
     * Takes an Activity rather than a plain Context because the result has to come back through
     * startActivityForResult.
     */
    public static void start(Activity context, String momentId) {
        Intent intent = new Intent(context, EditMomentActivity.class);
        intent.putExtra(EXTRA_KEY_MOMENT_ID, momentId);
        context.startActivityForResult(intent, EDIT_MOMENT_REQUEST_CODE);
    }

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_moment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SWPApp.getDataComponent().inject(this);

        setupToolbar();
        presenter.loadMoment();
    }

    @Override
    protected EditMomentContract.IPresenter createPresenter(Bundle savedInstanceState) {
        // The id is only passed to the factory, which ignores it when a saved Bundle exists.
        momentId = getIntent().getStringExtra(EXTRA_KEY_MOMENT_ID);

        // ViewModelProviders hands back the existing presenter after a configuration change, so
        // the factory only builds and seeds a presenter when none exists yet.
        return ViewModelProviders
                .of(this,
                        new EditMomentPresenter.Factory(savedInstanceState,
                                new ViewModelProvider.AndroidViewModelFactory(getApplication()),
                                momentId))
                .get(EditMomentPresenter.class);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow acts like back, and overridePendingTransition(0, 0) turns off the
        // exit animation.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            overridePendingTransition(0, 0);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Finishes without setting a result, so the caller gets the default RESULT_CANCELED.
        finish();
    }

    @Override
    public void onMomentLoadFail() {
    }

    @Override
    public void onMomentLoadSuccess(Moment moment) {
        // onSaveClicked changes this same instance and passes it to updateMoment, so the edits
        // land on the loaded object.
        this.moment = moment;
        initViews();
    }

    @Override
    public void onSaveMomentSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSaveMomentFail() {
    }

    /**
     * While a request runs, the keyboard is hidden and both the save button and the home button
     * are disabled, so a second save cannot start and the screen cannot be left mid-request.
     */
    @Override
    public void showProgress(boolean shouldShow) {
        ActionBar ab = getSupportActionBar();
        if (shouldShow) {
            minimizeKeyboard();
            binding.progressView.getRoot().setVisibility(View.VISIBLE);
            binding.btnSave.setEnabled(false);
            if (ab != null) ab.setHomeButtonEnabled(false);
        } else {
            binding.progressView.getRoot().setVisibility(View.GONE);
            binding.btnSave.setEnabled(true);
            if (ab != null) ab.setHomeButtonEnabled(true);
        }
    }

    private void initViews() {
        // An empty photo path is passed as null instead of as an empty string.
        Picasso.with(this)
               .load(moment.getNormalPhoto().isEmpty() ? null : moment.getNormalPhoto())
               .into(binding.photo);
        binding.titleEdt.setText(moment.getTitle());
        binding.descriptionEdt.setText(moment.getDescription());
        binding.hashtagsEdt.setText(moment.getTags());
        binding.locationEdt.setText(moment.getLocation());
        // The save listener is attached only after a successful load, so onSaveClicked always has
        // a non-null moment.
        binding.btnSave.setOnClickListener(v -> onSaveClicked());
    }

    /**
     * Empty fields are skipped, so a cleared field keeps the moment's previous value. For example,
     * clearing the title leaves the old title in place. The tag text is normalized later by the
     * presenter.
     */
    private void onSaveClicked() {
        String value = binding.titleEdt.getText().toString();
        if (!value.isEmpty()) {
            moment.setTitle(value);
        }
        value = binding.descriptionEdt.getText().toString();
        if (!value.isEmpty()) {
            moment.setDescription(value);
        }
        value = binding.locationEdt.getText().toString();
        if (!value.isEmpty()) {
            moment.setLocation(value);
        }
        value = binding.hashtagsEdt.getText().toString();
        if (!value.isEmpty()) {
            moment.setTags(value);
        }
        presenter.updateMoment(moment);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_white_24dp));
            // An empty title leaves only the back arrow showing in the toolbar.
            ab.setTitle("");
        }
    }
}
