/*
 * Shows a moment's description through data binding and forwards the two share buttons to a
 * SocialShareListener, each with its own fixed code. It uses the generic base presenter, and
 * showProgress is left empty. The share listener must be set with setSocialShareListener before a
 * button is pressed, and setMoment must come after onCreateView, because both use the binding.
 */
package com.talvevex.ui.main.moment;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;
import com.talvevex.custom.SocialShareListener;
import com.talvevex.databinding.FragmentDescriptionBinding;
import com.talvevex.entity.Moment;
import com.talvevex.ui.base.BaseFragment;
import com.talvevex.ui.base.BaseFragmentContract;
import com.talvevex.ui.base.BaseFragmentPresenter;

public class DescriptionFragment extends
        BaseFragment<BaseFragmentContract.IView, BaseFragmentContract.IRouter,
                BaseFragmentContract.IPresenter<BaseFragmentContract.IView, BaseFragmentContract.IRouter>> {

    FragmentDescriptionBinding binding;
    SocialShareListener socialShareListener;

    @Override
    protected BaseFragmentContract.IPresenter createPresenter(Bundle savedInstanceState) {
        return ViewModelProviders.of(this).get(BaseFragmentPresenter.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_description, container, false);

        return binding.getRoot();
    }

    @Override
    public void showProgress(boolean hide) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is read on each click, not when the button is set up. If none was set, the
        // click throws.
        binding.share.setOnClickListener(v -> socialShareListener.onShare(6000));
        binding.shareInstagram.setOnClickListener(v -> socialShareListener.onShare(6499));
    }

    public void setSocialShareListener(SocialShareListener socialShareListener) {
        this.socialShareListener = socialShareListener;
    }

    void setMoment(Moment moment) {
        // Moments that are videos hide the second share button.
        binding.shareInstagram.setVisibility(moment.isVideo() ? View.GONE : View.VISIBLE);
        binding.setMoment(moment);
    }
}
