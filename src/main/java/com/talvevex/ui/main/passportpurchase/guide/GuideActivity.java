/*
 * Hosts a swipeable guide of four image pages with a worm-animated dot indicator. onCreate builds
 * the pager first and the indicator second, because the indicator sizes itself from the pager's
 * adapter. Each page is a GuideFragment that is told which asset image to show and whether to show
 * its button, and only the last page gets the button that closes this activity.
 */
package com.talvevex.ui.main.passportpurchase.guide;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.rd.animation.type.AnimationType;
import com.talvevex.R;
import com.talvevex.databinding.ActivityGuideBinding;
import com.talvevex.ui.base.BaseActivity;
import com.talvevex.ui.base.BaseActivityContract;
import com.talvevex.ui.base.BaseActivityPresenter;

public class GuideActivity extends BaseActivity<BaseActivityContract.IView, BaseActivityContract.IRouter, BaseActivityContract.IPresenter<BaseActivityContract.IView, BaseActivityContract.IRouter>> implements
        BaseActivityContract.IView, BaseActivityContract.IRouter {

    private GuidePagerAdapter pagerAdapter;

    ActivityGuideBinding binding;

    /**
     * Launches the guide with a bare intent, because the pages are fixed in initViewPager and need
     * no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before initPagerIndicator, which reads getAdapter().getCount() and would fail
        // on a pager that has no adapter yet; here the count comes out as 4.
        initViewPager();
        initPagerIndicator(binding.viewpager);
    }

    @Override
    protected BaseActivityContract.IPresenter createPresenter(Bundle savedInstanceState) {
        return ViewModelProviders.of(this).get(BaseActivityPresenter.class);
    }

    private void initViewPager() {
        pagerAdapter = new GuidePagerAdapter(getSupportFragmentManager());

        GuideFragment firstGuideFragment = new GuideFragment();
        pagerAdapter.addFrag(firstGuideFragment);
        // configureFragment only stores two fields that are read later in the fragment's
        // onViewCreated, so calling it after addFrag still takes effect.
        firstGuideFragment.configureFragment("first_page.png", false);

        GuideFragment secondGuideFragment = new GuideFragment();
        pagerAdapter.addFrag(secondGuideFragment);
        secondGuideFragment.configureFragment("second_page.png", false);

        GuideFragment thirdGuideFragment = new GuideFragment();
        pagerAdapter.addFrag(thirdGuideFragment);
        thirdGuideFragment.configureFragment("third_page.png", false);

        GuideFragment fourthGuideFragment = new GuideFragment();
        pagerAdapter.addFrag(fourthGuideFragment);
        // true here and false on the other three pages, so only the last page shows the button
        // that finishes the guide.
        fourthGuideFragment.configureFragment("fourth_page.png", true);

        binding.viewpager.setAdapter(pagerAdapter);
    }

    private void initPagerIndicator(ViewPager pager) {
        binding.pagerIndicator.setCount(pager.getAdapter().getCount());
        binding.pagerIndicator.setViewPager(pager);
        binding.pagerIndicator.setAnimationType(AnimationType.WORM);
    }

    @Override
    public void showProgress(boolean enable) {

    }
}
