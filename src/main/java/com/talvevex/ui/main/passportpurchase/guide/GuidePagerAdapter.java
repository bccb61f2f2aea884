package com.talvevex.ui.main.passportpurchase.guide;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.talvevex.ui.main.feed.FeedPagerAdapter;

/**
 * Guide pages have no tab titles, so each page is added with an empty one.
 */
public class GuidePagerAdapter extends FeedPagerAdapter {
    public GuidePagerAdapter(FragmentManager manager) {
        super(manager);
    }

    public void addFrag(Fragment fragment) {
        addFrag(fragment, "");
    }
}
