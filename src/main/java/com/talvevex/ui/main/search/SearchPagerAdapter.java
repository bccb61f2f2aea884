package com.talvevex.ui.main.search;

import android.support.v4.app.FragmentManager;

import com.talvevex.ui.main.feed.FeedPagerAdapter;

/**
 * It reuses FeedPagerAdapter unchanged: addFrag and the tab titles come from there.
 */
public class SearchPagerAdapter extends FeedPagerAdapter {
    public SearchPagerAdapter(FragmentManager manager) {
        super(manager);
    }
}
