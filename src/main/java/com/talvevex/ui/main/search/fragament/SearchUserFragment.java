/*
 * Shows user search results in a RecyclerView with an empty-state image, and opens a user's
 * profile when a row is clicked. onCreateView inflates the search layout and builds the adapter.
 * The adapter's click subject emits row positions, and onUserClicked turns each one into a profile
 * lookup. The subscription is kept in the base class's composite subscription, and onDestroy
 * completes the subject. setData must run after onCreateView because it uses both the adapter and
 * the binding.
 */
package com.talvevex.ui.main.search.fragament;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;
import com.talvevex.databinding.FragmentSearchBinding;
import com.talvevex.entity.UserProfile;
import com.talvevex.ui.base.BaseFragment;
import com.talvevex.ui.base.BaseFragmentContract;
import com.talvevex.ui.base.BaseFragmentPresenter;
import com.talvevex.ui.main.profile.ProfileActivity;
import com.talvevex.ui.main.search.adapter.SearchUserListAdapter;

import java.util.List;

import ua.at.tsvetkov.util.Log;

public class SearchUserFragment extends BaseFragment<BaseFragmentContract.IView, BaseFragmentContract.IRouter,
        BaseFragmentContract.IPresenter<BaseFragmentContract.IView, BaseFragmentContract.IRouter>> {

    FragmentSearchBinding binding;
    SearchUserListAdapter adapter;

    @Override
    protected BaseFragmentContract.IPresenter createPresenter(Bundle savedInstanceState) {
        // The presenter is fetched from the ViewModel store, so it survives configuration changes
        // of this fragment.
        return ViewModelProviders.of(this).get(BaseFragmentPresenter.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        binding.emptyBack.setImageResource(R.drawable.bg_search_user);
        initUserList();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onComplete is sent after super.onDestroy. The subscription made in initUserList receives
        // it, which ends the click stream.
        adapter.clickUser.onComplete();
    }

    @Override
    public void showProgress(boolean show) {

    }

    private void initUserList() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        binding.searchList.setLayoutManager(llm);
        adapter = new SearchUserListAdapter();
        binding.searchList.setAdapter(adapter);
        binding.searchList.setItemAnimator(new DefaultItemAnimator());
        // The subject emits the clicked row's position. The disposable is added to the base
        // class's composite subscription together with the fragment's other subscriptions.
        getCompositeSubscription().add(adapter.clickUser.subscribe(this::onUserClicked));

    }

    /**
     * The position is looked up in the adapter. If getItem returns null or the username is empty,
     * the click only logs an error. Otherwise the profile screen opens with the user's id, not the
     * username.
     */
    public void onUserClicked(int position) {
        UserProfile profile = adapter.getItem(position);
        if ( profile != null && !profile.getUsername().isEmpty()){
            ProfileActivity.start(getActivity(), profile.getId());
        } else {
            Log.e("Invalid profile");
        }
    }

    /**
     * data must not be null, because isEmpty is called on it. An empty list shows the empty-state
     * image, and any entry hides it.
     */
    public void setData(List<UserProfile> data){
        adapter.populateUsers(data);
        if (data.isEmpty()){
            binding.emptyBack.setVisibility(View.VISIBLE);
        } else {
            binding.emptyBack.setVisibility(View.GONE);
        }
    }

}
