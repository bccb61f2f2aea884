/*
 * Shows hashtag search results in a RecyclerView over a search layout, with a background image
 * that is visible only when the list is empty. onCreateView inflates the layout and builds the
 * adapter, so setData and getHashClickListener work only after it has run. Hashtag clicks are not
 * handled here. They go out through the adapter's subject to whoever subscribes, and onDestroy
 * completes that subject.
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
import com.talvevex.ui.base.BaseFragment;
import com.talvevex.ui.base.BaseFragmentContract;
import com.talvevex.ui.base.BaseFragmentPresenter;
import com.talvevex.ui.main.search.adapter.SearchHashtagListAdapter;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class SearchHashtagFragment extends BaseFragment<BaseFragmentContract.IView, BaseFragmentContract.IRouter,
        BaseFragmentContract.IPresenter<BaseFragmentContract.IView, BaseFragmentContract.IRouter>> {

    FragmentSearchBinding binding;
    SearchHashtagListAdapter adapter;

    @Override
    protected BaseFragmentContract.IPresenter createPresenter(Bundle savedInstanceState) {
        // The presenter comes from the ViewModel store, so this fragment keeps the same instance
        // across configuration changes.
        return ViewModelProviders.of(this).get(BaseFragmentPresenter.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        // All three search fragments inflate fragment_search, and this image is the only thing
        // that differs for this tab.
        binding.emptyBack.setImageResource(R.drawable.bg_search_hashtag);
        initHashtagList();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Completing the subject sends onComplete to every subscriber that got it through
        // getHashClickListener, which ends their click streams.
        adapter.clickHash.onComplete();
    }

    @Override
    public void showProgress(boolean show) {

    }

    private void initHashtagList() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        binding.searchList.setLayoutManager(llm);
        adapter = new SearchHashtagListAdapter();
        binding.searchList.setAdapter(adapter);
        binding.searchList.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * data must not be null, because isEmpty is called on it. For example, an empty list shows the
     * empty-state image, and a list of two tags hides it.
     */
    public void setData(List<String> data){
        adapter.populateHashtags(data);
        if (data.isEmpty()){
            binding.emptyBack.setVisibility(View.VISIBLE);
        } else {
            binding.emptyBack.setVisibility(View.GONE);
        }
    }

    public PublishSubject<String> getHashClickListener(){
        // Returns the adapter's own subject. The adapter is created in initHashtagList, so calling
        // this before onCreateView throws a NullPointerException.
        return adapter.clickHash;
    }
}
