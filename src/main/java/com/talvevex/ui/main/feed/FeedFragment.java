/*
 * Shows one feed as a scrolling list with pull-to-refresh. The activity pushes data in through
 * populateFeed, which can arrive before the view exists. In that case the list is kept and shown
 * once onViewCreated has built the adapter. Row taps arrive from the adapter's click streams and
 * open the moment, toggle a like through this fragment's presenter, or open the author's profile.
 * One class serves both feeds, and feedType, set by each populateFeed, decides which feed a
 * refresh reloads.
 */
package com.talvevex.ui.main.feed;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.talvevex.R;
import com.talvevex.SWPApp;
import com.talvevex.databinding.FragmentFeedBinding;
import com.talvevex.entity.Moment;
import com.talvevex.ui.base.BaseFragment;
import com.talvevex.ui.main.moment.MomentActivity;
import com.talvevex.ui.main.profile.ProfileActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import ua.at.tsvetkov.util.Log;

public class FeedFragment
    extends BaseFragment<
        FeedFragmentContract.IView,
        FeedFragmentContract.IRouter,
        FeedFragmentContract.IPresenter> {

  /**
   * Holds the adapter click subscriptions. It is injected in onViewCreated, so it is null until
   * the view has been created.
   */
  @Inject
  CompositeDisposable compositeSubscription;
  /**
   * Stays 0 until the first populateFeed, so a refresh before any data arrives asks for type 0.
   */
  private int feedType;
  private FragmentFeedBinding binding;
  private FeedListAdapter feedListAdapter;
  /**
   * Moments delivered while binding was null. They are shown, and the field cleared, by the
   * populateFeed call in onViewCreated.
   */
  private List<Moment> loadedBeforeView;

  public FeedFragment() {}

  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the view to the container itself.
    binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_feed, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    SWPApp.getDataComponent().inject(this);

    initFeedList();
    // Runs after initFeedList so the adapter exists to receive the cached list.
    if (loadedBeforeView != null) populateFeed(loadedBeforeView, feedType);
  }

  @Override
  public void onDestroyView() {
    // Clears the click subscriptions tied to the adapter of the view being destroyed. A new view
    // subscribes again in initFeedList.
    compositeSubscription.clear();
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    compositeSubscription.clear();
  }

  @Override
  protected FeedFragmentContract.IPresenter createPresenter(final Bundle savedInstanceState) {
    return ViewModelProviders.of(this).get(FeedFragmentPresenter.class);
  }

  @Override
  public void showProgress(final boolean show) {}

  private void initFeedList() {
    final LinearLayoutManager manager = new LinearLayoutManager(getContext());

    binding.momentList.setLayoutManager(manager);
    feedListAdapter = new FeedListAdapter(getActivity());
    binding.momentList.setAdapter(feedListAdapter);
    binding.momentList.setItemAnimator(new DefaultItemAnimator());

    // Pull-to-refresh reloads the current feedType with refresh true. populateFeed stops the
    // spinner when data comes back.
    binding.swipeRefresh.setOnRefreshListener(() -> presenter.loadMoments(feedType, true));

    compositeSubscription.add(feedListAdapter.clickMoment.subscribe(this::onMomentSelected));
    compositeSubscription.add(feedListAdapter.clickLike.subscribe(this::onLikeClicked));
    compositeSubscription.add(feedListAdapter.clickAvatar.subscribe(this::onAuthorClicked));
  }

  /**
   * A feed loaded before the view exists is kept and shown from onViewCreated. The empty-state view
   * is shown only for an empty followed feed; an empty trending feed shows an empty list. The
   * spinner is stopped on every call.
   */
  void populateFeed(final List<Moment> moments, @FeedActivity.FeedType final int feedType) {
    this.feedType = feedType;
    // Caches only when there is no view yet. Once the view is bound the cache is cleared, so a
    // later view does not show an old list again.
    loadedBeforeView = binding == null ? moments : null;
    if (binding == null) return;

    binding.emptyDataState.setVisibility(
        moments.isEmpty() && feedType == FeedActivity.FEED_FOLLOWED ? View.VISIBLE : View.GONE);

    if (feedListAdapter != null) {
      feedListAdapter.populateFeed(moments);
    }

    binding.swipeRefresh.setRefreshing(false);
  }

  private void onMomentSelected(int position) {
    final Moment moment = feedListAdapter.getItem(position);
    if (moment != null) {
      MomentActivity.startForResult(getActivity(), moment.getId(), feedType);
    }
  }

  public void onLikeClicked(int position) {
    final Moment moment = feedListAdapter.getItem(position);
    if (moment != null) {
      presenter.likeMoment(moment);
      // Redraws only this row, after the presenter has changed its like state and count.
      feedListAdapter.notifyItemChanged(position);
    }
  }

  public void onAuthorClicked(int position) {
    final Moment moment = feedListAdapter.getItem(position);

    if (moment != null) {
      String authorUserId = moment.getAuthorUserId();
      // A null or empty author id shows a toast instead of opening a profile.
      if (!TextUtils.isEmpty(authorUserId)) {
        ProfileActivity.start(getActivity(), authorUserId);
      } else {
        Toast.makeText(getContext(), "Unknown author", Toast.LENGTH_SHORT).show();
      }
    } else {
      Log.e("Moment is null");
    }
  }
}
