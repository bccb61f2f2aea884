/*
 * A closing screen for the print purchase flow whose only action is a done button that signals the
 * host through completeClick. The host subscribes to the subject and reacts to each click. When
 * the fragment is destroyed the subject is completed. The stored type is set from outside and is
 * not read by this fragment's shown code.
 */
package com.talvevex.ui.main.passportpurchase.print;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;
import com.talvevex.databinding.FragmentCompleteBinding;
import com.talvevex.entity.Type;
import com.talvevex.ui.base.BaseFragment;
import com.talvevex.ui.base.BaseFragmentContract;
import com.talvevex.ui.base.BaseFragmentPresenter;

import io.reactivex.subjects.PublishSubject;

public class CompleteFragment extends BaseFragment<BaseFragmentContract.IView, BaseFragmentContract.IRouter, BaseFragmentContract.IPresenter<BaseFragmentContract.IView, BaseFragmentContract.IRouter>> {

    /**
     * A PublishSubject delivers only to observers subscribed when onNext runs, so the host must
     * subscribe before the user can press done.
     */
    public PublishSubject<Integer> completeClick = PublishSubject.create();

    FragmentCompleteBinding binding;

    public Type type;

    public void setType(Type type) {
        this.type = type;
    }

    @Override
    protected BaseFragmentContract.IPresenter createPresenter(Bundle savedInstanceState) {
        // Uses the generic fragment presenter from a ViewModelProvider scoped to this fragment.
        return ViewModelProviders.of(this).get(BaseFragmentPresenter.class);
    }

    @Override
    public void showProgress(boolean isShow) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_complete, container, false);
        // The emitted 1 is ignored by the shown subscriber; only the arrival of an event matters.
        binding.doneBtn.setOnClickListener(v-> completeClick.onNext(1));
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once completed, later onNext calls reach no subscriber, so a destroyed instance cannot
        // signal again.
        completeClick.onComplete();
    }
}
