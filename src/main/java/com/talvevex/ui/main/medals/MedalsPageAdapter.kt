/*
 * Adds nothing to FeedPagerAdapter; MedalsActivity fills it through addFrag.
 */
package com.talvevex.ui.main.medals

import android.support.v4.app.FragmentManager

import com.talvevex.ui.main.feed.FeedPagerAdapter

class MedalsPageAdapter(manager: FragmentManager): FeedPagerAdapter(manager)
{

}
