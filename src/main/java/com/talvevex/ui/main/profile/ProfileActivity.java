/*
 * Shows a user profile screen, either the signed-in user's own profile or someone else's, and
 * sends user actions to a presenter that reports results back through the view callbacks here. The
 * intent's user id is resolved in createPresenter and then used to decide the profile type, which
 * controls whether the bottom navigation, camera bottom sheet, follow controls and block button
 * appear. Loaded profile data fills the header, counters and a feed adapter, and the adapter's
 * click streams lead to moment, edit, like and delete handling. On the own profile, a small state
 * machine switches between the plain profile, a notifications list and a more menu, and the back
 * key unwinds that state before leaving the screen.
 */
package com.talvevex.ui.main.profile;

import android.app.Dialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.IdRes;
import android.support.annotation.IntDef;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.f2prateek.dart.Dart;
import com.talvevex.R;
import com.talvevex.SWPApp;
import com.talvevex.custom.LambdableBottomSheetCallback;
import com.talvevex.custom.fontpicker.AvatarResizeTrans;
import com.talvevex.custom.menu.MenuItemRow;
import com.talvevex.custom.menu.MenuItemType;
import com.talvevex.custom.menu.MenuListAdapter;
import com.talvevex.databinding.ActivityProfileBinding;
import com.talvevex.entity.Moment;
import com.talvevex.entity.Note;
import com.talvevex.entity.UserProfile;
import com.talvevex.model.UserManager;
import com.talvevex.ui.auth.login.LoginActivity;
import com.talvevex.ui.base.BaseActivity;
import com.talvevex.ui.main.MenuConfigurator;
import com.talvevex.ui.main.camera.CameraHelper;
import com.talvevex.ui.main.feed.FeedActivity;
import com.talvevex.ui.main.following.FollowingActivity;
import com.talvevex.ui.main.invite.InviteActivity;
import com.talvevex.ui.main.medals.MedalsActivity;
import com.talvevex.ui.main.moment.MomentActivity;
import com.talvevex.ui.main.profile.ProfileContract.IPresenter;
import com.talvevex.ui.main.profile.ProfileContract.IRouter;
import com.talvevex.ui.main.profile.ProfileContract.IView;
import com.talvevex.ui.main.profile.editmoment.EditMomentActivity;
import com.talvevex.ui.main.search.SearchActivity;
import com.talvevex.ui.main.setting.SettingActivity;
import com.talvevex.ui.main.shop.ShopActivity;
import com.talvevex.util.DrawableUtil;
import com.talvevex.util.UIExtensionsKt;
import com.talvevex.util.ValidationUtil;
import com.squareup.picasso.Picasso;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import javax.inject.Inject;

import ua.at.tsvetkov.util.Log;

public class ProfileActivity extends BaseActivity<IView, IRouter, IPresenter>
    implements IView, IRouter, View.OnClickListener {

    /**
     * The two values allowed by ProfileType; profileType holds one of them and also goes to the
     * feed adapter.
     */
    public static final int PROFILE_MY = 556;
    public static final int PROFILE_OTHER = 557;

    public static final String EXTRA_KEY_USER_ID = "user_id";
    /**
     * Placeholder id passed by start(Context). createPresenter swaps it for the current user's id,
     * so the presenter never sees it.
     */
    private static final String MY_PROFILE_STUB = "MY_PROFILE_STUB";
    /**
     * Request code for moment, following and followers screens; a RESULT_OK under this code
     * reloads the user.
     */
    private static final int FEED_PROFILE = 2516;


    /**
     * Source-only IntDef, so lint can flag ints other than PROFILE_MY or PROFILE_OTHER assigned to
     * profileType.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({PROFILE_MY, PROFILE_OTHER})
    @interface ProfileType {

    }

    /**
     * Which overlay of the own-profile tab bar is open. showMore, showNotifications and
     * onBackPressed move between these states, and at most one overlay is visible at a time.
     */
    private enum State {
        PROFILE, NOTIFICATIONS, MORE_MENU
    }

    @Inject UserManager userManager;

    ProfileFeedListAdapter feedListAdapter;
    private NotificationsListAdapter notificationsListAdapter;
    private MenuListAdapter menuListAdapter;
    /**
     * Set only by setupBottomSheet, which runs only for the own profile, so it stays null on other
     * users' profiles.
     */
    BottomSheetBehavior bottomSheetBehavior;

    @Inject DrawableUtil drawableUtil;
    private String userId;
    @ProfileType int profileType;

    ActivityProfileBinding binding;

    /**
     * Starts at PROFILE because both overlays begin hidden.
     */
    private State state = State.PROFILE;
    private Dialog dialog;

    /**
     * Opens the signed-in user's own profile by passing the stub id instead of a real one.
     */
    public static void start(@NonNull Context context) {
        start(context, MY_PROFILE_STUB);
    }

    public static void start(@NonNull Context context, @NonNull String userId) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra(EXTRA_KEY_USER_ID, userId);
        context.startActivity(intent);
    }

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
    }

    @NonNull
    @Override
    protected IPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // userId is read here, not in onCreate, because the presenter factory below needs the
        // resolved id when it is built.
        userId = getIntent().getStringExtra(EXTRA_KEY_USER_ID); // DO NOT MOVE TO onCreate()

        // The check is contains(), not equals(), so any extra that includes the stub text is
        // treated as the current user.
        if (userId.contains(MY_PROFILE_STUB)) { // stub id stands for the current logged-in user
            userId = userManager.getCurrentUserId(); // presenter instance should know actual user id
        }

        ProfilePresenter.Factory factory =
            new ProfilePresenter.Factory(savedInstanceState, new ViewModelProvider.AndroidViewModelFactory(getApplication()), userId);

        // ViewModelProviders keeps the presenter across configuration changes. The factory is used
        // only when no ProfilePresenter exists yet for this activity, so a later userId does not
        // reach an already-created presenter.
        return ViewModelProviders.of(this, factory).get(ProfilePresenter.class);
    }

    @CallSuper
    @Override
    public void showProgress(boolean active) {
        ActionBar actionBar = getSupportActionBar();
        // While the progress overlay shows, the toolbar home button is disabled so back-up
        // navigation cannot be triggered mid-request; hiding the overlay enables it again.
        if (active) {
            binding.progressView.getRoot().setVisibility(View.VISIBLE);
            if (actionBar != null) actionBar.setHomeButtonEnabled(false);
        } else {
            binding.progressView.getRoot().setVisibility(View.GONE);
            if (actionBar != null) actionBar.setHomeButtonEnabled(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SWPApp.getDataComponent().inject(this);
        Dart.inject(this);

        // The case-insensitive comparison of the current user id with the resolved userId decides
        // PROFILE_MY or PROFILE_OTHER. It is assigned before presenter.init(), so code that reads
        // profileType later gets the final value.
        profileType = userManager.getCurrentUserId().equalsIgnoreCase(userId) ? PROFILE_MY : PROFILE_OTHER;
        presenter.init();

        // Each follow button disables itself until the matching success callback makes it
        // clickable again, which blocks repeated taps while a request is in flight.
        binding.followBtn.setOnClickListener(v ->  {
            binding.followBtn.setClickable(false);
            presenter.follow(binding.getProfile().getId());
        });
        binding.unfollowBtn.setOnClickListener(v ->  {
            binding.unfollowBtn.setClickable(false);
            presenter.unfollow(binding.getProfile().getId());
        });

        binding.containerMedals.setOnClickListener(view -> startActivity(MedalsActivity.Companion.prepareIntent(this)));

        // The user and the notes are requested after the listeners are attached, so their results
        // land in views that are already wired.
        presenter.loadUser(userId);
        presenter.loadNotes();
    }

    @CallSuper
    @Override
    public void init(boolean consumeSavedState) {
        // The feed list is created before the profile-type branch, so feedListAdapter exists
        // whenever onUserLoadSuccess populates it. The bottom sheet and bottom navigation are set
        // up only for the own profile.
        initToolbar();
        initFeedList();
        if (profileType == PROFILE_MY) {
            binding.bottomNavigation.setVisibility(View.VISIBLE);
            setupBottomSheet();
            setupBottomNavigation(consumeSavedState);
        } else {
            binding.bottomNavigation.setVisibility(View.GONE);
        }
        // The notification and menu lists are set up for both profile types, though only the own
        // profile attaches click listeners to the tab bar that opens them.
        setupNotificationList();
        setupMenuList();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        ((ProfilePresenter) presenter).writeTo(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            // Home does the same as the back key, so open overlays or the bottom sheet close
            // first.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a block dialog that is still showing, so no dialog outlives the activity.
        if (dialog != null) dialog.dismiss();

        // Completes the four feed click streams that initFeedList subscribed to, ending those
        // subscriptions.
        feedListAdapter.clickPost.onComplete();
        feedListAdapter.clickLike.onComplete();
        feedListAdapter.clickDelete.onComplete();
        feedListAdapter.clickEdit.onComplete();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both results below only reload the profile, so counters and the feed reflect whatever
        // changed on the returned screen.
        if (requestCode == FEED_PROFILE && resultCode == RESULT_OK) {
            presenter.loadUser(userId);
        }
        if (requestCode == EditMomentActivity.EDIT_MOMENT_REQUEST_CODE && resultCode == RESULT_OK) {
            presenter.loadUser(userId);
        }
        // camera and media picker request codes
        if (requestCode != 451 && requestCode != 449 && requestCode != 69) {
            Log.w("Unknown result activity code: " + requestCode);
        } else {
            CameraHelper.handlePickerResult(this, drawableUtil, requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are all passed to CameraHelper, which knows which of its requests
        // each code belongs to.
        CameraHelper.handlePermission(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(View v) {
        // The following or followers screen opens only when the shown count is not zero, so a "0"
        // label does nothing. The screen starts under FEED_PROFILE, so returning with RESULT_OK
        // refreshes the profile.
        if(v.getId() == R.id.text_following || v.getId() == R.id.following_count){
            if(Integer.valueOf(binding.followingCount.getText().toString()) != 0)
            startActivityForResult(
                FollowingActivity.Companion.showFollowing(ProfileActivity.this,userId), FEED_PROFILE);
        }
        if(v.getId() == R.id.text_followers || v.getId() == R.id.follower_count) {
            if(Integer.valueOf(binding.followerCount.getText().toString()) != 0)
            startActivityForResult(
                    FollowingActivity.Companion.showFollowers(ProfileActivity.this,userId), FEED_PROFILE);
        }
    }

    @CallSuper
    @Override
    public void onBackPressed() {
        // In PROFILE state, back first hides the camera bottom sheet if it is open, and only
        // leaves the activity when no sheet exists or it is already hidden. In NOTIFICATIONS or
        // MORE_MENU state, back only closes that overlay and clears the tab highlight.
        switch (state) {
            case PROFILE:
                if (bottomSheetBehavior != null && bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                } else {
                    super.onBackPressed();
                }
                break;
            case NOTIFICATIONS:
                binding.myProfileNotificationsList.setVisibility(View.GONE);
                state = State.PROFILE;
                setTint(R.id.my_profile_notification_layout, R.id.my_profile_notification_icon, false);
                break;
            case MORE_MENU:
                binding.myProfileMoreMenu.setVisibility(View.GONE);
                state = State.PROFILE;
                setTint(R.id.my_profile_more_layout, R.id.my_profile_more_icon, false);
                break;
            default:
                binding.myProfileNotificationsList.setVisibility(View.GONE);
                binding.myProfileMoreMenu.setVisibility(View.GONE);
                state = State.PROFILE;
                setTint(R.id.my_profile_more_layout, R.id.my_profile_more_icon, false);
                setTint(R.id.my_profile_notification_layout, R.id.my_profile_notification_icon, false);
                break;
        }
    }

    @Override
    public void navigateTo(@IntRange(from = 0, to = 4) int destination) {
        // Destination indexes come from the bottom navigation. Feed, search and shop replace this
        // screen with no transition animation and finish it; 2 opens the camera bottom sheet; any
        // other value, including this tab's own index 3, does nothing.
        switch (destination) {
            case 0: FeedActivity.start(this); overridePendingTransition(0, 0); finish(); break;
            case 1: SearchActivity.start(this); overridePendingTransition(0, 0); finish(); break;
            case 2: openBottomSheet(); break;
            case 4: ShopActivity.start(this); overridePendingTransition(0, 0); finish(); break;
        }
    }

    @Override
    public void navigateToProfile(@NonNull String userId) {
        // A new profile screen starts for the given id on top of this one; this activity stays in
        // the back stack.
        ProfileActivity.start(this, userId);
    }

    @Override
    public void onUserLoadSuccess(UserProfile profile) {
        // Binding the profile first makes getProfile() available to the follow button listeners
        // set in onCreate.
        binding.setProfile(profile);

        // An empty image URL becomes null, which Picasso treats as no image and shows the
        // placeholder, so the unknown-avatar drawable is used instead of a failed request.
        Picasso.with(this).load(profile.getImgUrl().isEmpty() ? null : profile.getImgUrl())
            .transform(new AvatarResizeTrans())
            .error(R.drawable.avatar_unknown)
            .placeholder(R.drawable.avatar_unknown)
            .into(binding.profileImg);

        binding.followingCount.setText(String.valueOf(profile.getFollowing()));
        binding.followerCount.setText(String.valueOf(profile.getFollowers()));

        // Another user's profile gets the follow or unfollow button that matches isFollowed, plus
        // the block button, and hides the own-profile tab bar. The own profile hides follow, block
        // and the toolbar and attaches the tab bar listeners instead.
        if (profileType == PROFILE_OTHER) {
            binding.followBtn.setVisibility(profile.isFollowed() ? View.GONE : View.VISIBLE);
            binding.unfollowBtn.setVisibility(!profile.isFollowed() ? View.GONE : View.VISIBLE);
            binding.blockButton.setVisibility(View.VISIBLE);
            binding.myProfileTabBar.setVisibility(View.GONE);
        } else {
            binding.followBtn.setVisibility(View.GONE);
            binding.blockButton.setVisibility(View.GONE);
            binding.toolbar.setVisibility(View.GONE);
            binding.myProfileNotificationLayout.setOnClickListener(v -> showNotifications());
            binding.myProfileMoreLayout.setOnClickListener(v -> showMore());
        }
        // The post counter is taken from the size of the moments list, and onDeleteClicked keeps
        // it in step with the adapter's count.
        binding.postsCount.setText(String.valueOf(profile.getMoments().size()));
        binding.blockButton.setOnClickListener(v -> showBlockingDialog(profile.getId()));

        // The medals section is only ever switched to visible here; it depends on whether the
        // profile's country passes the rewards check against the app assets.
        if (ValidationUtil.isUserAllowedToRewards(getAssets(), profile.getCountry())) {
            binding.containerMedals.setVisibility(View.VISIBLE);
            binding.medalsCount.setText(String.valueOf(profile.getMonthlyMedalsCount()));
        }
        feedListAdapter.populateFeed(profile.getMoments());

        binding.inviteFriends.setOnClickListener(v -> inviteFriends());
    }

    @Override
    public void onUserLoadFail(Throwable e) {
        // Any load failure shows the requested id and closes the screen, since there is nothing to
        // display.
        Toast.makeText(this, "Can't load " + userId, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onNotesLoadSuccess(@Nullable List<Note> notes) {
        // A null or empty list hides the unread counter and leaves the adapter as it was.
        if (notes != null && notes.size() > 0) {
            notificationsListAdapter.populateNotes(notes);
        } else {
            binding.myProfileNotificationsCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNotesLoadFail() {

    }

    @Override
    public void updateNotificationsCounter(String count) {
        // A null or empty count string hides the badge; any other text is shown as-is.
        if (count != null && !count.isEmpty()) {
            binding.myProfileNotificationsCount.setVisibility(View.VISIBLE);
            binding.myProfileNotificationsCount.setText(count);
        } else {
            binding.myProfileNotificationsCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLogOut() {
        // After logout the login screen starts and this one finishes, so back cannot return to the
        // profile.
        LoginActivity.start(this);
        finish();
    }

    private void inviteFriends() {
        InviteActivity.start(this);
    }

    // Bottom Profile menu action
    private void showMore() {
        // Leaving the notifications overlay clears its highlight first, because the branch below
        // only touches the more-menu tint.
        if (state == State.NOTIFICATIONS) {
            setTint(R.id.my_profile_notification_layout, R.id.my_profile_notification_icon, false);
        }
        // Tapping the more tab toggles it: from PROFILE or NOTIFICATIONS it opens the menu and
        // hides the notification list; from MORE_MENU it closes the menu and returns to PROFILE.
        if (state != State.MORE_MENU) {
            binding.myProfileMoreMenu.setVisibility(View.VISIBLE);
            binding.myProfileNotificationsList.setVisibility(View.GONE);
            setTint(R.id.my_profile_more_layout, R.id.my_profile_more_icon, true);
            state = State.MORE_MENU;
        } else {
            binding.myProfileMoreMenu.setVisibility(View.GONE);
            setTint(R.id.my_profile_more_layout, R.id.my_profile_more_icon, false);
            state = State.PROFILE;
        }
    }

    private void showNotifications() {
        if (state == State.MORE_MENU) {
            setTint(R.id.my_profile_more_layout, R.id.my_profile_more_icon, false);
        }
        // Same toggle for notifications. readAllNotes is called only when the list opens, not when
        // it closes.
        if (state != State.NOTIFICATIONS) {
            binding.myProfileNotificationsList.setVisibility(View.VISIBLE);
            binding.myProfileMoreMenu.setVisibility(View.GONE);
            setTint(R.id.my_profile_notification_layout, R.id.my_profile_notification_icon, true);
            state = State.NOTIFICATIONS;
            presenter.readAllNotes();
        } else {
            binding.myProfileNotificationsList.setVisibility(View.GONE);
            setTint(R.id.my_profile_notification_layout, R.id.my_profile_notification_icon, false);
            state = State.PROFILE;
        }
    }

    /**
     * Selected colours are the unselected ones swapped: a white background with the icon tinted
     * app_bar_bg, versus an app_bar_bg background with a white icon. SRC_IN repaints the icon's
     * opaque pixels with the tint colour.
     */
    private void setTint(@IdRes int layout, @IdRes int icon, boolean selected) {
        View root = binding.getRoot();
        if (selected) {
            root.findViewById(layout).setBackgroundColor(getResources().getColor(R.color.app_white));
            ((ImageView)root.findViewById(icon)).setColorFilter(
                ContextCompat.getColor(this, R.color.app_bar_bg), PorterDuff.Mode.SRC_IN);
        }else {
            root.findViewById(layout).setBackgroundColor(getResources().getColor(R.color.app_bar_bg));
            ((ImageView)root.findViewById(icon)).setColorFilter(
                    ContextCompat.getColor(this, R.color.app_white), PorterDuff.Mode.SRC_IN);
        }
    }

    private void setupNotificationList() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.notificationList.setLayoutManager(layoutManager);
        //Set adapter
        notificationsListAdapter = new NotificationsListAdapter(this);
        binding.notificationList.setAdapter(notificationsListAdapter);
        binding.notificationList.setItemAnimator(new DefaultItemAnimator());

        // Both click streams are added to the composite subscription and push the tapped adapter
        // position to the handlers below.
        getCompositeSubscription().add(notificationsListAdapter.clickAvatar.subscribe(this::onPosterAvatarClicked));
        getCompositeSubscription().add(notificationsListAdapter.clickMoment.subscribe(this::onMomentClicked));
    }

    private void setupMenuList() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.myProfileMoreMenuList.setLayoutManager(layoutManager);
        // Set adapter
        menuListAdapter = new MenuListAdapter();
        // Rows are added in this order and appear in the menu in the same order. The log-out row
        // goes through the presenter, which answers with onLogOut.
        menuListAdapter.addMenuItem(new MenuItemRow(R.string.edit_profile, MenuItemType.ITEM,
                () -> SettingActivity.start(this)));
        menuListAdapter.addMenuItem(new MenuItemRow(R.string.invite_friends, MenuItemType.ITEM, this::inviteFriends));
        menuListAdapter.addMenuItem(new MenuItemRow(R.string.rewards, MenuItemType.ITEM,
            () -> startActivity(MedalsActivity.Companion.prepareIntent(this))));
        menuListAdapter.addMenuItem(new MenuItemRow(R.string.medals_explained, MenuItemType.ITEM,
            () -> {
                // When no app can open the banner URL, the exception is swallowed and the tap does
                // nothing.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.leaders_banner_url))));
                } catch (ActivityNotFoundException ignored) {
                }
            }));
        menuListAdapter.addMenuItem(new MenuItemRow(R.string.shop, MenuItemType.ITEM, () -> ShopActivity.start(this)));
        menuListAdapter.addMenuItem(new MenuItemRow(R.string.log_out, MenuItemType.ITEM, () -> presenter.onLogOutPressed()));
        menuListAdapter.notifyDataSetChanged();
        binding.myProfileMoreMenuList.setAdapter(menuListAdapter);
        binding.myProfileMoreMenuList.setItemAnimator(new DefaultItemAnimator());
    }

    public void onPosterAvatarClicked(int position) {
        Note note = notificationsListAdapter.getItem(position);
        // The poster's profile opens only when the note exists and has a non-empty poster
        // username; otherwise only an error is logged.
        if(note != null && !note.getPosterUsername().isEmpty()) {
            ProfileActivity.start(this,note.getUserId());
        }else {
            Log.e("Note is null");
        }
    }

    public void onMomentClicked(int position) {
        // Moment taps from notifications always show a not-implemented message.
        Toast.makeText(this, R.string.error_not_implement, Toast.LENGTH_SHORT).show();
    }

    private void showBlockingDialog(String id) {
        // Any previous block dialog is dismissed before a new one is shown, so only one is open
        // and onDestroy can dismiss it through this field.
        if(dialog != null) dialog.dismiss();
        dialog = UIExtensionsKt.showDialog(this,
            null, getString(R.string.profile_block_user_dialog_text),
            getString(R.string.profile_block_user_dialog_block_cancel),
            getString(R.string.profile_block_user_dialog_block_btn), (dialog, which) -> {
                // Blocking starts only from the confirm button; the cancel button passes no
                // listener. A successful block triggers onUserBlockSuccess, which closes the
                // screen.
                presenter.blockUser(id);
            },
            null);
    }

    @Override
    public void onUserBlockSuccess() {
        Toast.makeText(this, getString(R.string.msg_request_success), Toast.LENGTH_SHORT).show();
        finish();
    }

    private void initToolbar() {
        // The toolbar becomes the action bar with an empty title and a white back arrow that
        // onOptionsItemSelected turns into onBackPressed.
        setSupportActionBar(binding.toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle("");
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        }

        // The scroll factor is how far the app bar has collapsed, from 0 to 1, over the scroll
        // range minus the toolbar height. Example: range 400 and toolbar 100 give a span of 300;
        // an offset of -150 gives 0.5, so alpha is 0.5 and the top padding is half of 64dp in
        // pixels. When the span is 0 or less, the factor jumps to 1 on any nonzero offset.
        binding.htabAppbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            int scrollSpan = totalScrollRange - binding.toolbar.getHeight();
            float scrollFactor = scrollSpan > 0
                ? Math.min(1f, (float) Math.abs(verticalOffset) / scrollSpan)
                : (verticalOffset != 0 ? 1f : 0f);

            float alpha = 1 - scrollFactor;

            // The names block is pushed down by up to 64dp as the header collapses, while the
            // avatar, invite button, description and grid fade out.
            int avatarPadding = Math.round((1 - alpha) * drawableUtil.convertDpToPixel(64));
            binding.llProfileNames.setPadding(0, avatarPadding, 0, 0);

            binding.profileImg.setAlpha(alpha);
            binding.inviteFriends.setAlpha(alpha);
            binding.description.setAlpha(alpha);
            binding.grid.setAlpha(alpha);
        });
    }

    private void initFeedList() {
        // The linear manager set here is replaced at the next step by a single-column vertical
        // staggered grid, which is the layout that takes effect.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        binding.feedList.setLayoutManager(layoutManager);
        //Set adapter
        feedListAdapter = new ProfileFeedListAdapter(this, profileType);
        binding.feedList.setAdapter(feedListAdapter);

        binding.feedList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        binding.feedList.setItemAnimator(new DefaultItemAnimator());
        // The feed click streams feed the handlers below and are completed in onDestroy.
        getCompositeSubscription().add(feedListAdapter.clickPost.subscribe(this::onPostSelected));
        getCompositeSubscription().add(feedListAdapter.clickLike.subscribe(this::onLikeClicked));
        getCompositeSubscription().add(feedListAdapter.clickEdit.subscribe(this::onEditClicked));
        getCompositeSubscription().add(feedListAdapter.clickDelete.subscribe(this::onDeleteClicked));
    }

    public void onPostSelected(int position){
        Moment moment = feedListAdapter.getItem(position);
        if (moment != null) {
            // The moment screen starts under FEED_PROFILE, so returning with RESULT_OK reloads the
            // profile.
            MomentActivity.startForResult(this,moment.getId(), FEED_PROFILE);
        }
    }

    public void onLikeClicked(int position){
        Moment moment = feedListAdapter.getItem(position);
        if(moment != null) {
            presenter.likeMoment(moment);
            // Redraws the row after the presenter handles the like, so the item shows the moment's
            // updated like state.
            feedListAdapter.notifyItemChanged(position);
        }
    }

    public void onDeleteClicked(int position){
        Moment moment = feedListAdapter.getItem(position);
        if(moment != null){
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title(getString(R.string.profile_act_dialog_remove))
                    .positiveText(getString(R.string.profile_act_dialog_confirm))
                    .negativeText(getString(R.string.profile_act_dialog_reject))
                    .onPositive((dialog1, which) -> {
                        dialog1.dismiss();
                        // The moment is removed from the adapter before the presenter call, so the
                        // count passed to deleteMoment and shown as postsCount is the remaining
                        // number; for example, deleting one of 5 posts passes and shows 4. The
                        // captured position is the one from when the dialog opened.
                        feedListAdapter.removeMoment(position);
                        presenter.deleteMoment(moment, feedListAdapter.getItemCount());
                        binding.postsCount.setText(String.valueOf(feedListAdapter.getItemCount()));
                    })
                    .onNegative((dialog12, which1) -> dialog12.dismiss())
                    .show();
        }
    }

    public void onEditClicked(int position){
        Moment moment = feedListAdapter.getItem(position);
        if(moment != null){
            // The edit screen returns under EDIT_MOMENT_REQUEST_CODE, which onActivityResult
            // answers by reloading the user.
            EditMomentActivity.start(this,moment.getId());
        }
    }

    @Override
    public void userFollowSuccess() {
        binding.followBtn.setClickable(true);
        binding.followBtn.setVisibility(View.GONE);
        binding.unfollowBtn.setVisibility(View.VISIBLE);
        // The follower label is updated locally by parsing its text and adding one, for example
        // "12" becomes "13", without reloading the profile; unfollow subtracts one the same way.
        binding.followerCount.setText(String.valueOf(Integer.parseInt(binding.followerCount.getText().toString()) + 1));
    }

    @Override
    public void userUnFollowSuccess() {
        binding.unfollowBtn.setClickable(true);
        binding.followBtn.setVisibility(View.VISIBLE);
        binding.unfollowBtn.setVisibility(View.GONE);
        binding.followerCount.setText(String.valueOf(Integer.parseInt(binding.followerCount.getText().toString()) - 1));
    }

    @Override
    public void updateUserProfile() {
        // A full reload through the presenter, which answers through onUserLoadSuccess or
        // onUserLoadFail.
        presenter.loadUser(userId);
    }

    private void setupBottomNavigation(boolean consumeSavedState) {
        // Index 3 is this screen's own tab, and navigateTo has no case for it. Both listeners send
        // the tapped index to the presenter, which routes it back to navigateTo.
        final int profileDestination = 3;
        MenuConfigurator.setupBottomNavigation(binding.bottomNavigation, profileDestination,
            index -> presenter.navigateTo(index), index -> presenter.navigateTo(index), consumeSavedState);
    }

    private void setupBottomSheet() {
        binding.cameraMenu.getRoot().setVisibility(View.VISIBLE);
        bottomSheetBehavior = BottomSheetBehavior.from(binding.cameraMenu.getRoot());
        // The sheet is made visible as a view but starts hidden, so it only appears once
        // openBottomSheet collapses it into view.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        // When the sheet hides, the bottom navigation selection goes back to the profile tab,
        // undoing the selection made when the sheet was opened.
        LambdableBottomSheetCallback.with(this.bottomSheetBehavior)
            .setBottomSheetHideCallback(() -> binding.bottomNavigation.setCurrentItem(3));

        binding.cameraMenu.photoBtn.setOnClickListener(v -> CameraHelper.openCamera(this));
        // The two picker buttons hide the sheet before opening the picker; the camera and video
        // capture buttons leave its state unchanged.
        binding.cameraMenu.imageBtn.setOnClickListener(v -> {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            CameraHelper.openMediaPicker(this);
        });
        binding.cameraMenu.videoBtn.setOnClickListener(v -> CameraHelper.openVideoCamera(this));
        binding.cameraMenu.pickVideoBtn.setOnClickListener(v -> {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            CameraHelper.openMediaPickerForVideo(this);
        });
    }

    void openBottomSheet() {
        // Requires setupBottomSheet to have run, which only happens on the own profile.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
}
