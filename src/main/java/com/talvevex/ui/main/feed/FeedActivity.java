/*
 * Hosts two FeedFragment pages, followed and trending, in a tabbed ViewPager, together with a
 * bottom navigation bar and a camera bottom sheet that starts hidden. onCreate restores or creates
 * the fragments and then calls presenter.init(). The init(boolean) router callback builds the
 * pager, the menu and the sheet, and the pager setup asks the presenter to load both feeds. Loaded
 * lists come back through onMomentsLoadSuccess and go to the matching fragment. Reload and like
 * requests from a fragment are forwarded to the presenter. Media picker, crop and permission
 * results are handed to CameraHelper.
 */
package com.talvevex.ui.main.feed;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.talvevex.R;
import com.talvevex.SWPApp;
import com.talvevex.custom.LambdableBottomSheetCallback;
import com.talvevex.databinding.ActivityFeedBinding;
import com.talvevex.entity.Moment;
import com.talvevex.model.UserManager;
import com.talvevex.ui.auth.login.LoginActivity;
import com.talvevex.ui.base.BaseActivity;
import com.talvevex.ui.main.MenuConfigurator;
import com.talvevex.ui.main.camera.CameraHelper;
import com.talvevex.ui.main.profile.ProfileActivity;
import com.talvevex.ui.main.search.SearchActivity;
import com.talvevex.ui.main.shop.ShopActivity;
import com.talvevex.util.DrawableUtil;
import com.yalantis.ucrop.UCrop;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ua.at.tsvetkov.util.Log;

public class FeedActivity extends BaseActivity<FeedActivityContract.IView, FeedActivityContract.IRouter, FeedActivityContract.IPresenter> implements
        FeedActivityContract.IView, FeedActivityContract.IRouter, FeedFragmentContract.IRouter {

    /**
     * Feed type ids shared with the presenter and the fragments. onActivityResult also compares
     * request codes against them, so a RESULT_OK result carrying one of these codes reloads that
     * feed.
     */
    public static final int FEED_FOLLOWED = 2556;
    public static final int FEED_TRENDING = 2557;

    /**
     * The first key is both the launch Intent extra and the saved-state key for startViewPage. The
     * other two store the fragment references through the fragment manager.
     */
    private static final String KEY_START_VIEW_PAGE = "KEY_START_VIEW_PAGE";
    private static final String KEY_FOLLOWING_FEED_FRAGMENT = "KEY_FOLLOWING_FEED_FRAGMENT";
    private static final String KEY_TRENDING_FEED_FRAGMENT = "KEY_TRENDING_FEED_FRAGMENT";

    /**
     * Created fresh on a first launch and restored from the fragment manager after recreation, so
     * the pager and the load callbacks reach the instances actually shown. getFragment can yield
     * null, which is why uses check for null.
     */
    @Nullable
    private FeedFragment followedFeed;

    @Nullable
    private FeedFragment trendingFeed;

    @Inject
    DrawableUtil drawableUtil;

    @Inject
    UserManager userManager;

    private ActivityFeedBinding binding;
    /**
     * Assigned in setupBottomSheet during init. onPause and onBackPressed dereference it, so init
     * must have run before either of them.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Pager index shown first. 0 keeps the first page, which is followed.
     */
    private int startViewPage;

    /**
     * Clears any activities above an existing FeedActivity in the task and opens on the default
     * page.
     */
    public static void start(final Context context) {
        final Intent intent = new Intent(context, FeedActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Works like start(Context) but records viewPage, which onCreate reads and setupViewPager
     * applies. For example, viewPage 1 opens on the trending tab, because trending is the second
     * page added.
     */
    public static void start(@NonNull final Context context, int viewPage) {
        final Intent intent = new Intent(context, FeedActivity.class).putExtra(KEY_START_VIEW_PAGE,
                                                                               viewPage);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feed);
    }

    @Override
    protected FeedActivityContract.IPresenter createPresenter(final Bundle savedInstanceState) {
        // ViewModelProviders keeps the presenter across configuration changes, so a recreated
        // activity gets the same instance.
        return ViewModelProviders.of(this).get(FeedActivityPresenter.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills drawableUtil and userManager before presenter.init() can lead into code that uses
        // them.
        SWPApp.getDataComponent().inject(this);

        if (savedInstanceState != null) {
            // After recreation the saved index is used and the intent extra is ignored.
            startViewPage = savedInstanceState.getInt(KEY_START_VIEW_PAGE);
            followedFeed = (FeedFragment) getSupportFragmentManager().getFragment(savedInstanceState,
                                                                                  KEY_FOLLOWING_FEED_FRAGMENT);
            trendingFeed = (FeedFragment) getSupportFragmentManager().getFragment(savedInstanceState,
                                                                                  KEY_TRENDING_FEED_FRAGMENT);

        } else {
            followedFeed = new FeedFragment();
            trendingFeed = new FeedFragment();
            // A missing extra gives 0, the followed page.
            startViewPage = getIntent().getIntExtra(KEY_START_VIEW_PAGE, 0);
        }

        // The presenter answers through the router's init(boolean), which builds the pager, the
        // menu and the sheet.
        presenter.init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-highlights item 0 on every resume, whatever item was tapped before leaving.
        binding.bottomNavigation.setCurrentItem(0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the camera sheet so it is closed when the screen comes back.
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so events arrive only while the activity is
        // started.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because the subscription is sticky, the last posted UpdateMenuEvent is delivered again on
     * each register in onStart. The menu is therefore rebuilt even if the event was posted while
     * the activity was stopped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MenuConfigurator.UpdateMenuEvent event) {
        presenter.updateMenu();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // Fragments are saved by reference through the fragment manager, which requires both of
        // them to be added to it at this point.
        outState.putInt(KEY_START_VIEW_PAGE, startViewPage);
        getSupportFragmentManager().putFragment(outState,
                                                KEY_FOLLOWING_FEED_FRAGMENT,
                                                followedFeed);
        getSupportFragmentManager().putFragment(outState,
                                                KEY_TRENDING_FEED_FRAGMENT,
                                                trendingFeed);

        super.onSaveInstanceState(outState);

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each feed code reloads only its own feed, and only on RESULT_OK. Refresh is false here,
        // so an empty followed result can switch the pager to trending.
        if (requestCode == FEED_FOLLOWED) {
            if (resultCode == RESULT_OK) {
                presenter.loadMoments(FEED_FOLLOWED, false);
            }
        } else if (requestCode == FEED_TRENDING) {
            if (resultCode == RESULT_OK) {
                presenter.loadMoments(FEED_TRENDING, false);
            }

        } else if (requestCode == CameraHelper.REQUEST_CODE_PICK_IMAGE ||
                requestCode == CameraHelper.REQUEST_CODE_PICK_VIDEO ||
                requestCode == UCrop.REQUEST_CROP) {
            // Media picker and crop results
            CameraHelper.handlePickerResult(this, drawableUtil, requestCode, resultCode, data);
        } else {
            // Any other request code is only logged.
            Log.w("Unknown result activity code: " + requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Every permission result goes to CameraHelper, whatever its request code.
        CameraHelper.handlePermission(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open camera sheet. Only when the sheet is already hidden does the
        // activity handle back.
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void navigateTo(int item) {
        // Items 1 (search) and 4 (shop) replace this screen with no animation. Item 2 opens the
        // camera sheet, and item 3 opens the current user's profile on top of the feed.
        switch (item) {
            case 1:
                SearchActivity.start(this);
                overridePendingTransition(0, 0);
                finish();
                break;
            case 2:
                openBottomSheet();
                break;
            case 3:
                ProfileActivity.start(this, userManager.getCurrentUserId());
                break;
            case 4:
                ShopActivity.start(this);
                overridePendingTransition(0, 0);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void navigateToProfile(String userId) {
        ProfileActivity.start(this, userId);
    }

    @Override
    public void onLogout() {
        // The presenter calls this after a logout attempt, on success and on error alike.
        // Finishing removes the feed from the back stack.
        LoginActivity.start(FeedActivity.this);
        finish();
    }

    @Override
    public void onMomentsLoadSuccess(@FeedType final int feedType, final List<Moment> moments,
                                     final boolean refresh) {
        // Results for an unknown type, or for a fragment that is null, are dropped.
        if (feedType == FEED_FOLLOWED) {
            if (followedFeed != null) {
                followedFeed.populateFeed(moments, feedType);

                // A first load that returns an empty followed feed switches to the trending page
                // without animation. A pull-to-refresh keeps the current page. For example, empty
                // moments with refresh false go to page 1, while the same list with refresh true
                // stays put.
                if (moments.isEmpty() && !refresh) {
                    binding.feedViewpager.setCurrentItem(1, false);
                }
            }
        } else if (feedType == FEED_TRENDING) {
            if (trendingFeed != null) trendingFeed.populateFeed(moments, feedType);
        }
    }

    @Override
    public void onMomentsLoadFail() {
    }

    @Override
    public void showProgress(final boolean show) {
        final ActionBar supportActionBar = getSupportActionBar();
        // While progress shows, the action bar home button is disabled. It is enabled again when
        // progress hides.
        if (show) {
            binding.progressView.getRoot().setVisibility(View.VISIBLE);
            if (supportActionBar != null) supportActionBar.setHomeButtonEnabled(false);
        } else {
            binding.progressView.getRoot().setVisibility(View.GONE);
            if (supportActionBar != null) supportActionBar.setHomeButtonEnabled(true);
        }
    }

    /**
     * Fragment router callbacks: reloads and likes requested by a FeedFragment are passed on to
     * the activity presenter.
     */
    @Override
    public void onMomentsLoadFromFragmentSuccess(final int feedType, final boolean refresh) {
        presenter.loadMoments(feedType, refresh);
    }

    @Override
    public void onMomentLiked(final Moment moment) {
        presenter.likeMoment(moment);
    }

    @Override
    public void init(boolean allowedToRewards) {
        // The order matters, because bottomSheetBehavior only exists after setupBottomSheet has
        // run.
        setupViewPager();
        setupBottomNavigation(allowedToRewards);
        setupBottomSheet();
    }

    @Override
    public void updateMenu(boolean allowedToRewards) {
        // Existing items are removed first, so the rebuild does not add a second set.
        binding.bottomNavigation.removeAllItems();
        setupBottomNavigation(allowedToRewards);
    }

    private void setupBottomNavigation(boolean allowedToRewards) {
        // 0 is the item marked as current. Both listeners forward taps to the presenter, and the
        // second one treats 5 specially.
        MenuConfigurator.setupBottomNavigation(binding.bottomNavigation,
                                               0,
                                               id -> presenter.navigateTo(id),
                                               id -> {
                                                    // 5 is the logout menu item
                                                    if (id == 5) {
                                                        presenter.onLogOutPressed();
                                                    } else {
                                                        presenter.navigateTo(id);
                                                    }
                                              },
                                               allowedToRewards);
    }

    private void setupViewPager() {
        // The order of the pages sets their indexes: followed is 0 and trending is 1.
        // startViewPage and the setCurrentItem(1) in onMomentsLoadSuccess rely on this.
        final FeedPagerAdapter adapter = new FeedPagerAdapter(getSupportFragmentManager());

        adapter.addFrag(followedFeed,
                        getString(R.string.feed_act_tab_followed).toUpperCase());
        adapter.addFrag(trendingFeed,
                        getString(R.string.feed_act_tab_trending).toUpperCase());

        binding.feedViewpager.setAdapter(adapter);
        binding.feedTabs.setupWithViewPager(binding.feedViewpager);

        // Index 0 is already current after setAdapter, so only other pages need setting.
        if (startViewPage != 0) binding.feedViewpager.setCurrentItem(startViewPage);

        // Both feeds load at startup, so each fragment has its data before it is swiped to.
        presenter.loadMoments(FEED_FOLLOWED, false);
        presenter.loadMoments(FEED_TRENDING, false);
    }

    private void setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.cameraMenu.getRoot());
        // The sheet starts hidden, and openBottomSheet shows it collapsed.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        // The hide callback, which reselects item 0, is installed once the root is attached to a
        // window.
        findViewById(R.id.destination_act_root).post(() -> {
            LambdableBottomSheetCallback.with(bottomSheetBehavior)
                                        .setBottomSheetHideCallback(() -> binding.bottomNavigation.setCurrentItem(
                                                        0));
        });

        // The two camera buttons leave the sheet open, while the two picker buttons hide it before
        // launching.
        binding.cameraMenu.photoBtn.setOnClickListener(v -> CameraHelper.openCamera(this));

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

    /**
     * Package-private and reached from navigateTo case 2.
     */
    void openBottomSheet() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Source-only annotation that limits annotated int parameters to the two feed constants for
     * lint checks.
     */
    @IntDef({FEED_FOLLOWED, FEED_TRENDING})
    @Retention(RetentionPolicy.SOURCE)
    @interface FeedType {
    }
}
