/*
 * Shows a list of notes with a bottom navigation bar and a hidden camera/media bottom sheet, and
 * serves as both view and router for NotesPresenter. onCreate injects dependencies and calls
 * presenter.init, which calls back init to build the menu, list and sheet; the list setup then
 * asks the presenter to load notes, which arrive through onNotesLoadSuccess. Menu taps go to the
 * presenter first, which opens a profile, logs out, or calls back navigateTo. The bottom sheet and
 * the adapter's click subjects are created during init and used until onDestroy.
 */
package com.talvevex.ui.main.news;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.talvevex.R;
import com.talvevex.SWPApp;
import com.talvevex.custom.LambdableBottomSheetCallback;
import com.talvevex.databinding.ActivityNotesBinding;
import com.talvevex.entity.Note;
import com.talvevex.model.UserManager;
import com.talvevex.ui.auth.login.LoginActivity;
import com.talvevex.ui.base.BaseActivity;
import com.talvevex.ui.main.MenuConfigurator;
import com.talvevex.ui.main.camera.CameraHelper;
import com.talvevex.ui.main.profile.ProfileActivity;
import com.talvevex.ui.main.search.SearchActivity;
import com.talvevex.ui.main.shop.ShopActivity;
import com.talvevex.util.DrawableUtil;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ua.at.tsvetkov.util.Log;

/**
 * User activity feed screen.
 */
public class NotesActivity extends BaseActivity<NotesContract.IView, NotesContract.IRouter, NotesContract.IPresenter> implements NotesContract.IView, NotesContract.IRouter {

    @Inject DrawableUtil drawableUtil;
    @Inject UserManager userManager;

    /**
     * Launches this screen from any context; no extras are passed, so all content comes from the
     * presenter.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, NotesActivity.class));
    }

    ActivityNotesBinding binding;
    /**
     * Created in setupBottomSheet during init; onBackPressed and openBottomSheet assume init has
     * already run.
     */
    BottomSheetBehavior bottomSheetBehavior;
    NotesListAdapter noteListAdapter;

    @Override protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notes);
    }

    /**
     * ViewModelProviders returns the same NotesPresenter for this activity across configuration
     * changes, so a recreated activity reuses its presenter.
     */
    @Override protected NotesContract.IPresenter createPresenter(Bundle savedInstanceState) {
        return ViewModelProviders.of(this).get(NotesPresenter.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes before presenter.init so drawableUtil and userManager are set before any
        // callback the presenter triggers can read them.
        SWPApp.getDataComponent().inject(this);

        presenter.init();
    }

    @Override protected void onResume() {
        super.onResume();
        // Index 3 is the item this screen passes to MenuConfigurator as its own, so coming back
        // here reselects it after another entry was highlighted.
        binding.bottomNavigation.setCurrentItem(3);
    }

    @Override protected void onStart() {
        super.onStart();
        // The check avoids a second registration, which EventBus rejects with an exception; onStop
        // unregisters each time, so each onStart normally registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so the last posted UpdateMenuEvent is also delivered on each registration in
     * onStart, and the menu is rebuilt on the main thread even if the event was posted while this
     * screen was stopped.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MenuConfigurator.UpdateMenuEvent event) {
        presenter.updateMenu();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the three listed request codes go to CameraHelper; any other code is logged and
        // ignored.
        switch (requestCode) {
            case 449:
            case 451:
            case 69:
                CameraHelper.handlePickerResult(this, drawableUtil, requestCode, resultCode, data);
                break;
            default:
                Log.w("Unknown result activity code: " + requestCode);
        }
    }

    @Override public void onRequestPermissionsResult(int requestCode,
                            String permissions[], int[] grantResults) {
        // Every permission result is handed to CameraHelper without filtering by request code.
        CameraHelper.handlePermission(this, requestCode, permissions, grantResults);
    }

    @Override public void onBackPressed() {
        // A back press first hides an open camera sheet; only when the sheet is already hidden
        // does the activity close.
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            return;
        }
        super.onBackPressed();
    }

    @Override protected void onDestroy() {
        super.onDestroy();

        // Completing both subjects ends the streams subscribed in setupNoteList, so their
        // subscribers receive onComplete when the screen goes away.
        noteListAdapter.clickAvatar.onComplete();
        noteListAdapter.clickMoment.onComplete();
    }

    @Override public void onNotesLoadSuccess(List<Note> notes) {
        noteListAdapter.populateNotes(notes);
    }

    /**
     * A failed load leaves the current list unchanged; the presenter has already logged the error.
     */
    @Override public void onNotesLoadFail() {}

    @Override public void navigateTo(int menuItemId) {
        // Ids 1 and 4 replace this screen with no transition animation, 2 raises the camera sheet,
        // 3 opens the current user's profile; any other id does nothing.
        switch (menuItemId) {
            case 1: {
                SearchActivity.start(this);
                overridePendingTransition(0, 0);  // disable translation animation between activities
                finish();
                break;
            }

            case 2: {
                openBottomSheet();
                break;
            }

            case 3: {
                ProfileActivity.start(this, userManager.getCurrentUserId());
                break;
            }

            case 4:
                ShopActivity.start(this);
                overridePendingTransition(0, 0);  // disable translation animation between activities
                finish();
                break;
        }
    }

    @Override public void navigateToProfile(String userId) {
        ProfileActivity.start(this, userId);
    }

    @Override public void onLogOut() {
        LoginActivity.start(this);
        finish();
    }

    /**
     * The function to show / hide progress view and disabling the Home button
     *
     * @param show true - block UI with progress, else - unblock and show UI
     */
    @Override public void showProgress(boolean show) {
        ActionBar actionBar = getSupportActionBar();
        if (show) {
            binding.progressView.getRoot().setVisibility(View.VISIBLE);
            if (actionBar != null) actionBar.setHomeButtonEnabled(false);
        } else {
            binding.progressView.getRoot().setVisibility(View.GONE);
            if (actionBar != null) actionBar.setHomeButtonEnabled(true);
        }
    }

    /**
     * The list is set up before the sheet, and the list setup starts the first load only after the
     * adapter exists.
     */
    @Override public void init(boolean isNonUSCanadaUser) {
        setupBottomNavigation(isNonUSCanadaUser);
        setupNoteList();

        setupBottomSheet();
    }

    @Override public void updateMenu(boolean isNonUSCanadaUser) {
        // Old items are removed first so rebuilding does not append a second set of entries.
        binding.bottomNavigation.removeAllItems();
        setupBottomNavigation(isNonUSCanadaUser);
    }

    private void setupNoteList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        binding.notificationList.setLayoutManager(layoutManager);
        noteListAdapter = new NotesListAdapter(this);
        binding.notificationList.setAdapter(noteListAdapter);
        binding.notificationList.setItemAnimator(new DefaultItemAnimator());

        // Loading starts only after the adapter is attached, so onNotesLoadSuccess finds
        // noteListAdapter set.
        presenter.loadNotes();

        getCompositeSubscription().add(noteListAdapter.clickAvatar.subscribe(this::onPosterAvatarClicked));
        getCompositeSubscription().add(noteListAdapter.clickMoment.subscribe(this::onMomentClicked));
    }

    public void onPosterAvatarClicked(int clickedPosition) {
        // getItem returns null for a position outside the list, for example -1 when the row is no
        // longer in the adapter; a note with an empty poster username is also skipped and logged.
        Note note = noteListAdapter.getItem(clickedPosition);
        if (note != null && !note.getPosterUsername().isEmpty()) {
            ProfileActivity.start(this, note.getUserId());
        } else {
            Log.e("Note is null");
        }
    }

    public void onMomentClicked(int clickedPosition) {
        // The position is not used; every moment tap shows the error_not_implement toast.
        Toast.makeText(this, R.string.error_not_implement, Toast.LENGTH_SHORT).show();
    }

    private void setupBottomNavigation(boolean isNonUSCanadaUser) {
        // Passes 3 as this screen's item and two listeners: the first forwards straight to
        // presenter.navigateTo, the second sends item 5 to logout and every other item to
        // navigateTo.
        MenuConfigurator.setupBottomNavigation(binding.bottomNavigation, 3, position -> presenter.navigateTo(position), menuItemPosition -> {
            if (menuItemPosition == 5) {
                presenter.onLogOutPressed();
            } else {
                presenter.navigateTo(menuItemPosition);
            }
        }, isNonUSCanadaUser);
    }

    private void setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.cameraMenu.getRoot());
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        // When the sheet hides, item 3 is reselected so the menu stops pointing at the entry that
        // opened the sheet.
        LambdableBottomSheetCallback.with(bottomSheetBehavior)
                .setBottomSheetHideCallback(() -> {
                    binding.bottomNavigation.setCurrentItem(3);
                });

        // Photo
        binding.cameraMenu.photoBtn.setOnClickListener(v -> CameraHelper.openCamera(this));
        // The picker buttons hide the sheet before launching, so it is closed when the user
        // returns; the camera buttons leave it as it is.
        binding.cameraMenu.imageBtn.setOnClickListener(v -> {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            CameraHelper.openMediaPicker(this);
        });
        // Video
        binding.cameraMenu.videoBtn.setOnClickListener(v -> CameraHelper.openVideoCamera(this));
        binding.cameraMenu.pickVideoBtn.setOnClickListener(v -> {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            CameraHelper.openMediaPickerForVideo(this);
        });
    }

    void openBottomSheet() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

}
