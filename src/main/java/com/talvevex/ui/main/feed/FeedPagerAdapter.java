/*
 * Feeds a ViewPager from two parallel lists. addFrag appends a fragment and its title together,
 * and getItem and getPageTitle read the same index from each list. getCount is the number of
 * fragments added so far.
 */
package com.talvevex.ui.main.feed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages in the order they are added, each with its tab title. Not final: other pagers reuse it.
 */
public class FeedPagerAdapter extends FragmentPagerAdapter {
    /**
     * addFrag is the only writer to either list, so both stay the same length and index i of each
     * describes the same page.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public FeedPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void addFrag(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position past the last added page throws IndexOutOfBoundsException from the list.
        return titles.get(position);
    }
}
