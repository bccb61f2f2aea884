/*
 * Shows moment search results in a RecyclerView and handles three kinds of row click: the moment
 * itself, its author and its like button. Each kind arrives from the adapter as a row position on
 * its own subject. initFeedList subscribes to all three and keeps the subscriptions in the base
 * class's composite subscription. Each handler looks up the moment by position and then opens the
 * moment screen, opens the author's profile, or passes the moment to the presenter's likeMoment.
 * Unlike the hashtag and user tabs, this fragment uses its own presenter contract, which provides
 * likeMoment.
 */
package com.talvevex.ui.main.search.fragament.searchmoments;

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
import com.talvevex.entity.Moment;
import com.talvevex.ui.base.BaseFragment;
import com.talvevex.ui.main.moment.MomentActivity;
import com.talvevex.ui.main.profile.ProfileActivity;
import com.talvevex.ui.main.search.adapter.SearchMomentListAdapter;

import java.util.List;

public class SearchMomentFragment extends BaseFragment<SearchMomentFragmentContract.IView,
        SearchMomentFragmentContract.IRouter, SearchMomentFragmentContract.IPresenter> {

    FragmentSearchBinding binding;
    SearchMomentListAdapter adapter;

    @Override
    protected SearchMomentFragmentContract.IPresenter createPresenter(Bundle savedInstanceState) {
        // The presenter is obtained from the ViewModel store, so it outlives configuration changes
        // of this fragment.
        return ViewModelProviders.of(this).get(SearchMomentFragmentPresenter.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        binding.emptyBack.setImageResource(R.drawable.bg_search_feed);
        initFeedList();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // All three subjects are completed before super.onDestroy runs, so each subscriber gets
        // onComplete while the fragment is still fully in place.
        adapter.clickAuthor.onComplete();
        adapter.clickLike.onComplete();
        adapter.clickMoment.onComplete();
        super.onDestroy();
    }

    @Override
    public void showProgress(boolean show) {

    }

    private void initFeedList() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        binding.searchList.setLayoutManager(llm);
        adapter = new SearchMomentListAdapter();
        binding.searchList.setAdapter(adapter);
        binding.searchList.setItemAnimator(new DefaultItemAnimator());
        // Each subject emits the clicked row's position, and all three handlers resolve that
        // position through adapter.getItem.
        getCompositeSubscription().add(adapter.clickMoment.subscribe(this::onMomentSelected));
        getCompositeSubscription().add(adapter.clickAuthor.subscribe(this::onAuthorClicked));
        getCompositeSubscription().add(adapter.clickLike.subscribe(this::onLikeClicked));
    }

    public void onMomentSelected(int position) {
        Moment moment = adapter.getItem(position);
        // If getItem returns null, the click is ignored without logging anything.
        if (moment != null) {
            MomentActivity.start(getContext(), moment.getId());
        }
    }

    public void onLikeClicked(int position) {
        Moment moment = adapter.getItem(position);
        if (moment != null){
            // The presenter receives the moment object itself. notifyItemChanged then rebinds only
            // this row so it redraws from that same object.
            presenter.likeMoment(moment);
            adapter.notifyItemChanged(position);
        }
    }

    public void onAuthorClicked(int position){
        Moment moment = adapter.getItem(position);
        if (moment != null){
            // The profile opens for the author's id, so moment.getAuthor() must not be null here.
            ProfileActivity.start(getContext(), moment.getAuthor().getId());
        }
    }

    /**
     * data must not be null, because isEmpty is called on it. An empty list shows the empty-state
     * image, and any entry hides it.
     */
    public void setData(List<Moment> data){
        adapter.populateFeed(data);
        if (data.isEmpty()){
            binding.emptyBack.setVisibility(View.VISIBLE);
        } else {
            binding.emptyBack.setVisibility(View.GONE);
        }
    }

}
