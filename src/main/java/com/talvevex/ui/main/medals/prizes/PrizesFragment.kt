/*
 * Hosts the prize list screen. It gets its presenter from ViewModelProviders for this fragment,
 * injects it, and shows the presenter's results through a PrizeListAdapter. The presenter calls
 * setData or onLoadFail, and tapping a row opens the item's URL with an ACTION_VIEW intent.
 */
package com.talvevex.ui.main.medals.prizes

import android.arch.lifecycle.ViewModelProviders
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.talvevex.R
import com.talvevex.SWPApp
import com.talvevex.ui.base.BaseFragment
import com.talvevex.ui.main.medals.PrizeListItem
import com.talvevex.ui.main.medals.prizes.PrizesFragmentContract.IPresenter
import com.talvevex.ui.main.medals.prizes.PrizesFragmentContract.IRouter
import com.talvevex.ui.main.medals.prizes.PrizesFragmentContract.IView
import com.talvevex.util.initList
import kotlinx.android.synthetic.main.fragment_prizes.view.*

class PrizesFragment: BaseFragment<IView, IRouter, IPresenter>(), IView {

    // The adapter is created with the fragment, before any view exists, so it outlives the
    // fragment's view.
    private val adapter = PrizeListAdapter {
        onItemClick(it)
    }

    override fun createPresenter(savedInstanceState: Bundle?): IPresenter {
        // get may return an instance already kept for this fragment, and injection then runs on it
        // again.
        val m = ViewModelProviders.of(this).get(PrizesFragmentPresenter::class.java)
        SWPApp.getDataComponent().inject(m)
        return m
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_prizes, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view only exists after onCreateView, so the list is set up here. The !! throws if
        // onCreateView gave null.
        view!!.recyclerView.initList(adapter, 1)
        view!!.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
    }

    // Does nothing: the presenter drives progress through applySingleProgress(router()).
    override fun showProgress(show: Boolean) {}

    override fun setData(list: List<PrizeListItem>) {
        adapter.setData(list)
    }

    override fun onLoadFail(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    // Receives the item's partnerUrl and parses it as a URI. When no app can open it, the
    // exception is caught and the tap does nothing.
    private fun onItemClick(partnerId: String) {
        val openPageIntent = Intent(Intent.ACTION_VIEW)
        openPageIntent.data = Uri.parse(partnerId)
        try {
            startActivity(openPageIntent)
        } catch (e: ActivityNotFoundException) {
        }
    }

}
