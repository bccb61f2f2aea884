/*
 * Shows a swipe-refreshable list of following or follower users and forwards taps, follow actions
 * and refreshes to a presenter. The presenter is built through a ViewModel factory from the user
 * id, follow type and saved state, then given its dependencies through SWPApp's data component.
 * Results come back through setData and onLoadFail; onStart copies the current user id and whether
 * this is the user's own following list into the adapter before rows are bound.
 */
package com.talvevex.ui.main.following

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.talvevex.R
import com.talvevex.SWPApp
import com.talvevex.ui.base.BaseFragment
import com.talvevex.util.initList

class FollowingFragment :
        BaseFragment<FollowingFragmentContract.IView, FollowingFragmentContract.IRouter, FollowingFragmentContract.IPresenter>(),
        FollowingFragmentContract.IView,
        FollowingListAdapter.OnActionListener {

    companion object {

        val TAG_FOLLOWING_FRAGMENT: String = FollowingFragment::class.java.name

        /**
         * The argument keys match FollowingActivity's PARAM_USER_ID and PARAM_FOLLOW_TYPE values.
         */
        fun newInstance(type: Int, userId: String): FollowingFragment {
            val fragment = FollowingFragment()
            val args = Bundle()
            args.putString("user_id", userId)
            args.putInt("follow_type", type)
            fragment.arguments = args
            return fragment
        }

    }

    private val adapter = FollowingListAdapter(this)


    override fun createPresenter(savedInstanceState: Bundle?): FollowingFragmentContract.IPresenter {
        val userId = arguments?.getString("user_id") ?: ""
        // 346 equals FollowingActivity.FOLLOWING; getInt returns 0 if arguments exist without this
        // key.
        val type = arguments?.getInt("follow_type") ?: 346
        val factory = ViewModelProvider.AndroidViewModelFactory(activity?.application!!)
        // The factory receives savedInstanceState, so the state written in onSaveInstanceState is
        // offered back when the presenter is built again.
        val presenter = ViewModelProviders
                .of(this, FollowingFragmentPresenter.Factory(savedInstanceState, factory, userId, type))[FollowingFragmentPresenter::class.java]
        // Injection runs on each createPresenter call, including when ViewModelProviders returns
        // an already existing presenter.
        SWPApp.getDataComponent()
                .inject(presenter)
        return presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_following, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).apply {
            setOnRefreshListener {
                presenter.refreshList()
            }
        }
        view!!.findViewById<RecyclerView>(R.id.recyclerView).apply {
            initList(this@FollowingFragment.adapter, 1)
            overScrollMode = View.OVER_SCROLL_NEVER
        }

    }

    override fun onStart() {
        super.onStart()
        // Refreshed on every start, so the adapter reflects the presenter's current answers before
        // rows are bound.
        adapter.currentUserId = presenter.getCurrentUserId()
        adapter.isMyFollowing = presenter.isMyFollowing()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        (presenter as FollowingFragmentPresenter).writeTo(outState)
        super.onSaveInstanceState(outState)
    }

    override fun showProgress(show: Boolean) {

    }

    override fun setData(items: List<FollowingListItem>) {
        adapter.setData(items)
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).apply {
            // Stops the pull-to-refresh spinner that refreshList left running.
            isRefreshing = false
        }
    }

    override fun onLoadFail(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    //OnActionListener
    override fun onClick(item: FollowingListItem) {
        presenter.showUserProfile(item.userid)
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).apply {
            isRefreshing = false
        }
    }

    override fun onFollow(item: FollowingListItem) {
        presenter.followUser(item)
    }
}
