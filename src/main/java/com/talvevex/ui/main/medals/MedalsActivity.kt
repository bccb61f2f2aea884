/*
 * Shows a leaders page and a prizes page as tabs in a view pager, under a toolbar with an up
 * arrow. onCreate either restores both fragments from the saved bundle or creates new ones, then
 * builds the pager from them. onSaveInstanceState writes them back under the same two keys, so
 * those keys must stay in step. The activity implements the router interfaces for itself and both
 * fragments, and toggles a progress view.
 */
package com.talvevex.ui.main.medals

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.ActionBar
import android.view.MenuItem
import android.view.View
import android.arch.lifecycle.ViewModelProviders

import com.talvevex.R
import com.talvevex.ui.base.BaseActivity
import com.talvevex.ui.main.medals.leaders.LeadersFragment
import com.talvevex.ui.main.medals.leaders.LeadersFragmentContract
import com.talvevex.ui.main.medals.prizes.PrizesFragment
import com.talvevex.ui.main.medals.prizes.PrizesFragmentContract

import kotlinx.android.synthetic.main.activity_medals.*

class MedalsActivity :
    BaseActivity<MedalsActivityContract.IView, MedalsActivityContract.IRouter, MedalsActivityContract.IPresenter>(),
    MedalsActivityContract.IRouter, LeadersFragmentContract.IRouter, PrizesFragmentContract.IRouter
{
    private lateinit var leadersFragment: LeadersFragment
    private lateinit var prizesFragment: PrizesFragment

	companion object
	{
		private const val KEY_LEADERS_FRAGMENT = "KEY_LEADERS_FRAGMENT"
		private const val KEY_PRIZES_FRAGMENT = "KEY_PRIZES_FRAGMENT"
		fun prepareIntent(context: Context): Intent = Intent(context, MedalsActivity::class.java)
	}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_medals)
        // Reuses the fragments stored by onSaveInstanceState, so the fields point at the instances
        // the fragment manager restored rather than at fresh copies.
        if(savedInstanceState != null){
            leadersFragment = supportFragmentManager.getFragment(savedInstanceState, KEY_LEADERS_FRAGMENT) as LeadersFragment
            prizesFragment = supportFragmentManager.getFragment(savedInstanceState, KEY_PRIZES_FRAGMENT) as PrizesFragment
        } else{
            leadersFragment = LeadersFragment()
            prizesFragment = PrizesFragment()
        }
        setSupportActionBar(toolbar)
        toolbarTitle.setText(R.string.medals_act_toolbar_title)
        supportActionBar?.apply {
            // The title is blanked because the text is shown in the layout's own toolbarTitle
            // view.
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
        }
        setupViewPager()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            // The toolbar up arrow acts like the back button.
            android.R.id.home ->{
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun createPresenter(savedInstanceState: Bundle?): MedalsActivityContract.IPresenter {
        // Obtained through ViewModelProviders, so the same presenter survives configuration
        // changes for this activity.
        return ViewModelProviders.of(this).get(MedalsActivityPresenter::class.java)
    }

    // Both lateinit fields must be set before this runs, and onCreate sets them on every path.
    override fun onSaveInstanceState(outState: Bundle) {
        supportFragmentManager.also {
            it.putFragment(outState, KEY_LEADERS_FRAGMENT, leadersFragment)
            it.putFragment(outState, KEY_PRIZES_FRAGMENT, prizesFragment)
        }
        super.onSaveInstanceState(outState)
    }

    override fun showProgress(show: Boolean)
    {
        val actionBar: ActionBar? = supportActionBar
        // While progress is visible the home button is disabled; hiding progress enables it again.
        if (show) {
            progresView.visibility = View.VISIBLE
           if (actionBar != null) {
               actionBar.setHomeButtonEnabled(false);
           }
        } else {
            progresView.visibility = View.GONE
            if (actionBar != null)
            {
                actionBar.setHomeButtonEnabled(true)
            }
        }
    }

    private fun setupViewPager() {
        val adapter = MedalsPageAdapter(supportFragmentManager)
        // Tab order follows insertion order, leaders first and prizes second; titles are
        // upper-cased with the default locale.
        adapter.addFrag(leadersFragment, getString(R.string.leaders_fragment_title).toUpperCase())
        adapter.addFrag(prizesFragment, getString(R.string.prizes_fragment_title).toUpperCase())
        medalsViewPager.adapter = adapter
        medalsTabs.setupWithViewPager(medalsViewPager)
    }

    override fun bindLayout() {

    }

}
