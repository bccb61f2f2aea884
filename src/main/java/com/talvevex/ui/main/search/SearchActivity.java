/*
 * Search screen with three pager tabs for moments, hashtags and users. A submitted query goes to
 * the presenter method that matches the current tab's title, and the results are pushed into that
 * tab's fragment. The screen also hosts the shared bottom navigation, with position 1 selected,
 * and a camera bottom sheet whose picker results come back through onActivityResult to
 * CameraHelper. The three fragments are kept across recreation with putFragment and getFragment,
 * and are created fresh otherwise. After that, presenter.init is called, and the router callback
 * init(isAuthorized) builds the pager, search view, sheet and navigation.
 */
package com.talvevex.ui.main.search;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.talvevex.R;
import com.talvevex.SWPApp;
import com.talvevex.custom.LambdableBottomSheetCallback;
import com.talvevex.custom.LambdableQueryTextChangeListener;
import com.talvevex.databinding.ActivitySearchBinding;
import com.talvevex.entity.Moment;
import com.talvevex.entity.UserProfile;
import com.talvevex.model.UserManager;
import com.talvevex.ui.auth.login.LoginActivity;
import com.talvevex.ui.base.BaseActivity;
import com.talvevex.ui.main.MenuConfigurator;
import com.talvevex.ui.main.camera.CameraHelper;
import com.talvevex.ui.main.feed.FeedActivity;
import com.talvevex.ui.main.profile.ProfileActivity;
import com.talvevex.ui.main.search.fragament.SearchHashtagFragment;
import com.talvevex.ui.main.search.fragament.SearchUserFragment;
import com.talvevex.ui.main.search.fragament.searchmoments.SearchMomentFragment;
import com.talvevex.ui.main.search.fragament.searchmoments.SearchMomentFragmentContract;
import com.talvevex.ui.main.shop.ShopActivity;
import com.talvevex.util.DrawableUtil;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ua.at.tsvetkov.util.Log;

public class SearchActivity
        extends BaseActivity<SearchContract.IView, SearchContract.IRouter, SearchContract.IPresenter>
        implements SearchContract.IView,
        SearchContract.IRouter,
        SearchMomentFragmentContract.IRouter {

    /**
     * Bundle keys used to save and restore the three fragment references.
     */
    private static final String KEY_SEARCH_MOMENT_FRAGMENT = "KEY_SEARCH_MOMENT_FRAGMENT";
    private static final String KEY_SEARCH_HASHTAG_FRAGMENT = "KEY_SEARCH_HASHTAG_FRAGMENT";
    private static final String KEY_SEARCH_USER_FRAGMENT = "KEY_SEARCH_USER_FRAGMENT";
    ActivitySearchBinding binding;

    @Inject
    DrawableUtil drawableUtil;

    @Inject
    UserManager userManager;
    /**
     * Set only in setupBottomSheet, so onBackPressed and openBottomSheet depend on
     * init(isAuthorized) having run.
     */
    BottomSheetBehavior bottomSheetBehavior;
    SearchPagerAdapter pagerAdapter;
    SearchMomentFragment momentSearchFrg;
    SearchHashtagFragment hashtagSearchFrg;
    SearchUserFragment userSearchFrg;

    public static void start(Context context) {
        Intent starter = new Intent(context, SearchActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SWPApp.getDataComponent().inject(this);

        // After recreation, the FragmentManager returns the fragment instances it restored, so the
        // pager reuses them instead of adding duplicates.
        if (savedInstanceState != null) {
            FragmentManager fm = getSupportFragmentManager();
            momentSearchFrg =
                    (SearchMomentFragment) fm.getFragment(savedInstanceState,
                            KEY_SEARCH_MOMENT_FRAGMENT);
            hashtagSearchFrg =
                    (SearchHashtagFragment) fm.getFragment(savedInstanceState,
                            KEY_SEARCH_HASHTAG_FRAGMENT);
            userSearchFrg = (SearchUserFragment) fm.getFragment(savedInstanceState,
                    KEY_SEARCH_USER_FRAGMENT);
        } else {
            momentSearchFrg = new SearchMomentFragment();
            hashtagSearchFrg = new SearchHashtagFragment();
            userSearchFrg = new SearchUserFragment();
        }

        presenter.init();
    }

    @Override
    protected SearchContract.IPresenter createPresenter(Bundle savedInstanceState) {
        return ViewModelProviders.of(this)
                                 .get(SearchPresenter.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only these three request codes go to CameraHelper, and any other code is logged as a
        // warning.
        switch (requestCode) {
            case 451:
            case 449:
            case 69:
                CameraHelper.handlePickerResult(this, drawableUtil, requestCode, resultCode, data);
                break;
            default:
                Log.w("Unknown result activity code: " + requestCode);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Every permission result is handed to CameraHelper.
        CameraHelper.handlePermission(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        FragmentManager fm = getSupportFragmentManager();
        // Stores the current fragment references so that onCreate can get the same instances back.
        fm.putFragment(outState, KEY_SEARCH_MOMENT_FRAGMENT, momentSearchFrg);
        fm.putFragment(outState, KEY_SEARCH_HASHTAG_FRAGMENT, hashtagSearchFrg);
        fm.putFragment(outState, KEY_SEARCH_USER_FRAGMENT, userSearchFrg);
    }

    @Override
    public void onBackPressed() {
        // The first back press hides an open camera sheet, and only a back press with the sheet
        // already hidden leaves the screen.
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The guard is there because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault()
                     .isRegistered(this)) {
            EventBus.getDefault()
                    .register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Pairs with the registration in onStart, so events are only received while the screen is
        // started.
        EventBus.getDefault()
                .unregister(this);
    }

    /**
     * Because the subscription is sticky, the last posted UpdateMenuEvent is delivered again on
     * each registration, so the menu is rebuilt on every onStart after such an event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MenuConfigurator.UpdateMenuEvent updateEvent) {
        presenter.updateMenu();
    }

    @Override
    public void navigateTo(int itemId) {
        // Items 0 and 4 replace this screen without animation and finish it. Item 3 opens the
        // current user's profile and keeps search on the back stack. Item 2 shows the camera
        // sheet. Any other id, including 1, does nothing.
        switch (itemId) {
            case 0:
                FeedActivity.start(this);
                overridePendingTransition(0, 0);
                finish();
                break;
            case 3:
                ProfileActivity.start(this, userManager.getCurrentUserId());
                break;
            case 4:
                ShopActivity.start(this);
                overridePendingTransition(0, 0);
                finish();
                break;
            case 2:    // camera item just opens the camera bottom sheet
                openBottomSheet();
                break;
        }
    }

    @Override
    public void navigateToProfile(String userId) {
        ProfileActivity.start(this, userId);
    }

    @Override
    public void onMomentsLoaded(List<Moment> moments) {
        momentSearchFrg.setData(moments);
    }

    @Override
    public void onHashTagsLoaded(List<String> hashTags) {
        hashtagSearchFrg.setData(hashTags);
        // Clicks on a hashtag in this fragment are routed to onHashtagClicked.
        getCompositeSubscription().add(hashtagSearchFrg.getHashClickListener()
                                                        .subscribe(this::onHashtagClicked));
    }

    @Override
    public void onUsersLoaded(List<UserProfile> users) {
        userSearchFrg.setData(users);
    }

    @Override
    public void onLogOut() {
        LoginActivity.start(this);
        finish();
    }

    @Override
    public void showProgress(boolean shouldShow) {
        if (shouldShow) {
            minimizeKeyboard();
            binding.progressView.getRoot()
                                .setVisibility(View.VISIBLE);
        } else {
            binding.progressView.getRoot()
                                .setVisibility(View.GONE);
        }
    }

    @Override
    public void init(boolean isAuthorized) {
        // The pager is set up before the search view because doSearch reads pagerAdapter.
        setupViewPager();
        setupSearchView();
        setupBottomSheet();
        setupBottomNavigation(isAuthorized);
    }

    @Override
    public void updateMenu(boolean isAuthorized) {
        // Existing items are cleared first so that the rebuild does not add a second set of items.
        binding.bottomNavigation.removeAllItems();
        setupBottomNavigation(isAuthorized);
    }

    @Override
    public void onMomentLiked(Moment moment) {
        presenter.likeMoment(moment);
    }

    private void setupSearchView() {
        binding.searchView.setOnClickListener(v -> {
            // Tapping the collapsed search icon expands it. Only a submitted query, not each
            // change to the text, runs doSearch.
            if (binding.searchView.isIconified()) {
                binding.searchView.setIconified(false);
            }
        });
        LambdableQueryTextChangeListener.with(binding.searchView)
                                        .setQueryTextSubmit(this::doSearch);
    }

    private void doSearch(String query) {
        int pageNo = binding.searchViewpager.getCurrentItem();

        // Titles were uppercased in setupViewPager, so they are compared with equalsIgnoreCase
        // against the original resources. An uppercased title still matches its resource string,
        // an empty title is logged and skipped, and an unmatched title is logged.
        String title = pagerAdapter.getPageTitle(pageNo)
                                   .toString();
        if (title.isEmpty()) {
            Log.e("Trying to search on unknown page. Index: " + pageNo);
            return;
        }
        if (title.equalsIgnoreCase(getString(R.string.search_act_tab_moment))) {
            presenter.searchMoments(query);
            return;
        }
        if (title.equalsIgnoreCase(getString(R.string.search_act_tab_hashtag))) {
            presenter.searchHashTags(query);
            return;
        }
        if (title.equalsIgnoreCase(getString(R.string.search_act_tab_user))) {
            presenter.searchUsers(query);
            return;
        }
        Log.e("Trying to search on " + title);
    }

    public void onHashtagClicked(String hashtag) {
        // Page 0 is the moments tab because it was added first.
        binding.searchViewpager.setCurrentItem(0, true);
        presenter.searchMomentsByHashTag(hashtag);
    }

    private void setupViewPager() {
        pagerAdapter = new SearchPagerAdapter(getSupportFragmentManager());

        pagerAdapter.addFrag(momentSearchFrg, getString(R.string.search_act_tab_moment).toUpperCase());
        pagerAdapter.addFrag(hashtagSearchFrg, getString(R.string.search_act_tab_hashtag).toUpperCase());
        pagerAdapter.addFrag(userSearchFrg, getString(R.string.search_act_tab_user).toUpperCase());
        binding.searchViewpager.setAdapter(pagerAdapter);
        // A limit of 2 across three pages keeps every fragment alive from any position, so setData
        // reaches tabs that are not currently shown.
        binding.searchViewpager.setOffscreenPageLimit(2);
        binding.searchTabs.setupWithViewPager(binding.searchViewpager);
    }

    private void setupBottomNavigation(boolean isAuthorized) {
        // Position 1 marks search as the selected item. The second handler sends item 5 to logout
        // and every other id to navigateTo.
        MenuConfigurator.setupBottomNavigation(binding.bottomNavigation,
                1,
                itemId -> presenter.navigateTo(itemId),
                itemId -> {
                    if (itemId == 5) {
                        presenter.onLogOutPressed();
                    } else {
                        presenter.navigateTo(itemId);
                    }
                },
                isAuthorized);
    }

    private void setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.cameraMenu.getRoot());
        // The sheet starts hidden. Hiding it reselects navigation position 1, so search is
        // highlighted again after the camera item was chosen.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        LambdableBottomSheetCallback.with(bottomSheetBehavior)
                                    .setBottomSheetHideCallback(() -> binding.bottomNavigation.setCurrentItem(1));

        binding.cameraMenu.photoBtn.setOnClickListener(v -> CameraHelper.openCamera(this));
        // The two picker buttons hide the sheet before opening a picker, while the two camera
        // buttons leave it as it is.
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
        // The collapsed state shows the sheet at its peek height.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
}
