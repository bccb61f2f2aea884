package com.talvevex.ui.main.moment;

import android.support.v4.app.FragmentManager;

import com.talvevex.ui.main.feed.FeedPagerAdapter;

/**
 * It reuses FeedPagerAdapter unchanged: addFrag and the tab titles come from there.
 */
public class MomentPagerAdapter extends FeedPagerAdapter {
    public MomentPagerAdapter(FragmentManager manager) {
        super(manager);
    }
}
