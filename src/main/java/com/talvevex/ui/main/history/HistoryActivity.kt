/*
 * Shows the current user's order history in a RecyclerView, with a loading overlay and a back
 * button. onCreate injects dependencies, then calls the presenter's init, which calls back into
 * init here to build the list. It then calls loadOrders, whose result reaches onOrdersLoadSuccess
 * and replaces the adapter's data. The list has to be built before orders arrive, because
 * fillHistory reads the lateinit adapter.
 */
package com.talvevex.ui.main.history

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.f2prateek.dart.Dart
import com.talvevex.R
import com.talvevex.SWPApp
import com.talvevex.databinding.ActivityHistoryBinding
import com.talvevex.entity.Order
import com.talvevex.model.UserManager
import com.talvevex.ui.base.BaseActivity
import com.talvevex.ui.main.history.adapter.HistoryListAdapter
import com.talvevex.util.DrawableUtil

import javax.inject.Inject

import ua.at.tsvetkov.util.Log

class HistoryActivity : BaseActivity<HistoryContract.IView, HistoryContract.IRouter, HistoryContract.IPresenter>(),
        HistoryContract.IView,
        HistoryContract.IRouter {

    @Inject lateinit var drawableUtil: DrawableUtil
    @Inject lateinit var userManager: UserManager

    /**
     * Assigned only in setupHistoryList, so any call to fillHistory before the presenter's init
     * callback throws UninitializedPropertyAccessException.
     */
    private lateinit var historyListAdapter: HistoryListAdapter

    /**
     * Stays null until bindLayout runs, which is why every access uses a safe call.
     */
    var binding: ActivityHistoryBinding? = null


    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history)
    }

    override fun createPresenter(savedInstanceState: Bundle?): HistoryContract.IPresenter {
        // A ViewModel-backed presenter survives configuration changes, and the factory feeds
        // savedInstanceState into a newly created one.
        return ViewModelProviders.of(this, HistoryPresenter.Factory(savedInstanceState,
                ViewModelProvider.AndroidViewModelFactory(application)))
                .get(HistoryPresenter::class.java)
    }
    /**
     * While loading, the overlay covers the list and the home button is disabled; hiding the
     * overlay re-enables the button.
     */
    override fun showProgress(show: Boolean) {
        val supportActionBar = supportActionBar
        if (show) {
            binding?.historyLoading?.root?.visibility = View.VISIBLE
            supportActionBar?.setHomeButtonEnabled(false)
        } else {
            binding?.historyLoading?.root?.visibility = View.GONE
            supportActionBar?.setHomeButtonEnabled(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SWPApp.getDataComponent().inject(this)
        Dart.inject(this)

        binding?.back?.setOnClickListener { onBackPressed() }

        // Must come before loadOrders, because init leads to setupHistoryList, which creates the
        // adapter that receives the loaded orders.
        presenter.init()

        presenter.loadOrders()
    }

    override fun init(isUserAustralian: Boolean) {
        setupHistoryList()
    }

    override fun onOrdersLoadFail() {

    }

    override fun onOrdersLoadSuccess(orders: List<Order>) {
        Log.list(orders)

        fillHistory(orders)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        (presenter as HistoryPresenter).writeTo(outState)
        super.onSaveInstanceState(outState)
    }

    private fun setupHistoryList() {
        val horizontalLayoutManager = LinearLayoutManager(this)
        binding?.historyList?.layoutManager = horizontalLayoutManager
        historyListAdapter = HistoryListAdapter()
        // Gives the adapter an empty list so the RecyclerView has valid data until loadOrders
        // delivers results.
        fillHistory(emptyList())
        historyListAdapter.notifyDataSetChanged()
        binding?.historyList?.adapter = historyListAdapter
        binding?.historyList?.itemAnimator = DefaultItemAnimator()
    }

    private fun fillHistory(orders: List<Order>) {
        historyListAdapter.setData(orders)
    }


    companion object {
        @JvmStatic fun start(context: Context) {
            context.startActivity(Intent(context, HistoryActivity::class.java))
        }
    }

}
