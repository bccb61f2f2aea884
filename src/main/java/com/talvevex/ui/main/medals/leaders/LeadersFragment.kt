/*
 * Shows the leader list in a RecyclerView and passes presenter updates on to its adapter. The
 * presenter comes from the ViewModel store and gets its data provider injected before it is
 * returned. Leader rows, countdown values and load errors arrive through the view interface
 * methods. Tapping a row opens that user's profile, and the adapter's second callback opens a URL
 * from string resources in an outside viewer.
 */
package com.talvevex.ui.main.medals.leaders

import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.talvevex.R
import com.talvevex.SWPApp
import com.talvevex.ui.base.BaseFragment
import com.talvevex.ui.main.medals.LeaderListItem
import com.talvevex.ui.main.profile.ProfileActivity
import com.talvevex.util.initList
import kotlinx.android.synthetic.main.fragment_leaders.*

class LeadersFragment:
        BaseFragment<LeadersFragmentContract.IView, LeadersFragmentContract.IRouter,
                LeadersFragmentContract.IPresenter>(),
        LeadersFragmentContract.IView {

    // The adapter is built along with the fragment and takes both click handlers as bound method
    // references, so it exists before the layout is inflated.
    private val adapter: LeaderListAdapter = LeaderListAdapter(this::onItemClick,this::openRules)


    override fun createPresenter(savedInstanceState: Bundle?): LeadersFragmentContract.IPresenter {
        // ViewModelProviders keeps the same presenter instance across configuration changes, and
        // the injection must finish before the presenter's lateinit model is first read.
        val presenter = ViewModelProviders.of(this).get(LeadersFragmentPresenter::class.java)
        SWPApp.getDataComponent().inject(presenter)
        return presenter
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_leaders, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        recyclerView.initList(adapter, orientation = 1)
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun setData(list: List<LeaderListItem>) {
        adapter.setData(list)
    }

    override fun setTime(days: Long, hours: Long, minutes: Long, seconds: Long) {
        adapter.setTime(days,hours,minutes,seconds)

    }

    override fun showProgress(show: Boolean) {
    }

    override fun onLoadFail(message: String) {
        Toast.makeText(activity,message,Toast.LENGTH_SHORT).show()
    }
    private fun onItemClick(userId: String) {
        ProfileActivity.start(activity!!,userId)
    }

    private fun openRules(){
        try {
            // Any exception from building or starting the intent is swallowed, so if nothing can
            // handle the URL the tap has no effect.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.leaders_banner_url)))
            startActivity(intent)
        } catch(e: Exception) {
        }
    }

}
