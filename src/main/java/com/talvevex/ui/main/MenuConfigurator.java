/*
 * Static helper that fills an AHBottomNavigation bar with five tabs, feed, search, camera, profile
 * and shop, and forwards taps on any tab other than the current screen's to a TabClickListener.
 * The integer constants name tab positions in the order the items are added, plus a logout value
 * with no tab. The class cannot be instantiated, because its constructor throws.
 */
package com.talvevex.ui.main;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.talvevex.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MenuConfigurator {

    /**
     * Values 0 to 4 match the order of the addItem calls in setupBottomNavigation, so reordering
     * the items means renumbering these.
     */
    public static final int MAIN_FEED = 0;
    public static final int MAIN_SEARCH = 1;
    public static final int MAIN_CAMERA = 2;
    public static final int MAIN_PROFILE = 3;
    public static final int MAIN_SHOP = 4;

    /**
     * Logout has no bottom-bar item; its value 5 is one past the last tab position.
     */
    public static final int MAIN_LOGOUT = 5;

    /**
     * Marks int parameters that should hold one of the screen constants; with SOURCE retention it
     * exists only in source and is not kept at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MainScreen {
    }

    public static class UpdateMenuEvent {
    }


    public MenuConfigurator() {
        // Throws on any instantiation, so the class is used only through its static members.
        throw new AssertionError();
    }

    /**
     * tabSelected serves both as the item highlighted at start and as the tab whose taps are
     * ignored.
     */
    public static void setupBottomNavigation(final AHBottomNavigation bottomNavigation,
                                             @MainScreen int tabSelected,
                                             TabClickListener tabClickListener,
                                             MenuClickListener menuClickListener,
                                             boolean isShowMenuItems) {

        AHBottomNavigationItem itemFeed = new AHBottomNavigationItem(R.string.bottom_menu_feed, R.drawable.ic_home_white_24dp, R.color.app_bar_bg);
        AHBottomNavigationItem itemSearch = new AHBottomNavigationItem(R.string.bottom_menu_search, R.drawable.ic_search_white_24dp, R.color.app_bar_bg);
        AHBottomNavigationItem itemCamera = new AHBottomNavigationItem(R.string.bottom_menu_camera, R.drawable.ic_camera_white_24dp, R.color.app_bar_bg);
        AHBottomNavigationItem itemProfile = new AHBottomNavigationItem(R.string.bottom_menu_profile, R.drawable.ic_user_profile, R.color.app_bar_bg);
        AHBottomNavigationItem itemShop = new AHBottomNavigationItem(R.string.bottom_menu_shop, R.drawable.ic_shop, R.color.app_bar_bg);

        // Add items
        bottomNavigation.addItem(itemFeed);
        bottomNavigation.addItem(itemSearch);
        bottomNavigation.addItem(itemCamera);
        bottomNavigation.addItem(itemProfile);
        bottomNavigation.addItem(itemShop);

        // Show all
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        bottomNavigation.setColored(true);

        // Set Start item
        bottomNavigation.setCurrentItem(tabSelected);

        // Set listener
        bottomNavigation.setOnTabSelectedListener((itemSelected, wasSelected) -> {
            // A tap on the screen's own tab is consumed without calling the listener; for example
            // on the feed screen, tabSelected 0, a tap on position 0 does nothing while a tap on
            // position 3 calls onTabSelected(3).
            if (itemSelected == tabSelected) {
                return true; // already selected
            }
            tabClickListener.onTabSelected(itemSelected);
            return true;
        });

    }

    //region Interfaces
    public interface TabClickListener {
        void onTabSelected(int tabSelectedPosition);
    }

    public interface MenuClickListener {
        void onMenuItemClicked(int menuItem);
    }
    //endregion

}
