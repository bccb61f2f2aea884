/*
 * Shows one guide image loaded from the "guide" assets folder, plus an optional button that
 * finishes the host activity. The host calls configureFragment before the fragment is attached.
 * onSaveInstanceState and onCreate carry those two values across recreation, and onCreateView
 * injects DrawableUtil. onViewCreated then applies the button visibility and loads the image.
 * onDestroyView recycles the loaded bitmap, and the next view creation loads a fresh one.
 */
package com.talvevex.ui.main.passportpurchase.guide;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;
import com.talvevex.SWPApp;
import com.talvevex.databinding.FragmentGuideBinding;
import com.talvevex.ui.base.BaseFragment;
import com.talvevex.ui.base.BaseFragmentContract;
import com.talvevex.ui.base.BaseFragmentPresenter;
import com.talvevex.util.DrawableUtil;

import javax.inject.Inject;

public class GuideFragment extends BaseFragment<BaseFragmentContract.IView, BaseFragmentContract.IRouter, BaseFragmentContract.IPresenter<BaseFragmentContract.IView, BaseFragmentContract.IRouter>> {

    /**
     * Asset subfolder passed to readImageFromAssets; imageName is looked up inside it.
     */
    private static final String ROOT = "guide";
    private static final String KEY_IMAGE_NAME = "guide_image_name";
    private static final String KEY_SHOW_BUTTON = "guide_show_button";

    private String imageName;
    private boolean showButton;

    @Inject
    DrawableUtil drawableUtil;

    FragmentGuideBinding binding;

    @Override
    protected BaseFragmentContract.IPresenter createPresenter(Bundle savedInstanceState) {
        return ViewModelProviders.of(this).get(BaseFragmentPresenter.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guide, container, false);
        // Injection happens here, before onViewCreated, so drawableUtil is already set when
        // initBackground uses it.
        SWPApp.getDataComponent().inject(this);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a bundle holding the image key restores state; otherwise the values from
        // configureFragment stay. showButton is read with it because both are saved together.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_IMAGE_NAME)) {
            imageName = savedInstanceState.getString(KEY_IMAGE_NAME);
            showButton = savedInstanceState.getBoolean(KEY_SHOW_BUTTON);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
        initBackground();
    }

    private void initViews() {
        // GONE rather than INVISIBLE, so on pages without the button it takes no layout space.
        binding.nextBtn.setVisibility(showButton ? View.VISIBLE : View.GONE);
        binding.nextBtn.setOnClickListener(v -> getActivity().finish());
    }

    /**
     * Must be called before the view is created; if imageName stays null or empty, initBackground
     * throws when the view is built.
     */
    public void configureFragment(String imageName, boolean showButton) {
        this.imageName = imageName;
        this.showButton = showButton;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_IMAGE_NAME, imageName);
        outState.putBoolean(KEY_SHOW_BUTTON, showButton);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindDrawables();
    }

    private void initBackground() {
        // For example, a GuideFragment added without configureFragment and with no saved state
        // reaches this check with imageName null and fails at view creation.
        if (imageName == null || imageName.isEmpty()) {
            throw new IllegalStateException("Background image must be initialized before start Guide fragment");
        }

        Drawable image = drawableUtil.readImageFromAssets(ROOT, imageName);
        binding.image.setImageDrawable(image);
    }

    private void unbindDrawables() {
        // Only a BitmapDrawable with a non-null bitmap is recycled; other drawable types are left
        // alone. A recycled bitmap can no longer be drawn, so this runs only after the view is
        // destroyed.
        if (binding.image != null && binding.image.getDrawable() != null) {
            if (binding.image.getDrawable() instanceof BitmapDrawable) {
                if (((BitmapDrawable) binding.image.getDrawable()).getBitmap() != null) {
                    ((BitmapDrawable) binding.image.getDrawable()).getBitmap().recycle();
                }
            }
        }
    }

    @Override
    public void showProgress(boolean enable) {

    }
}
