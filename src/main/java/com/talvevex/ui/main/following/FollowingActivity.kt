/*
 * Hosts one fragment listing either the users someone follows or their followers, and tells its
 * caller whether anything changed. Callers build the launch intent with showFollowing or
 * showFollowers, and onCreate reads the type and user id from its extras. The fragment acts
 * through this activity as its router: setChanged raises the changed flag, which survives
 * recreation through the saved state and becomes RESULT_OK or RESULT_CANCELED when the user leaves
 * by back or the home arrow.
 */
package com.talvevex.ui.main.following

import android.app.Activity
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import com.talvevex.R
import com.talvevex.ui.base.BaseActivity
import com.talvevex.ui.main.profile.ProfileActivity
import com.talvevex.util.showFragment

class FollowingActivity :
        BaseActivity<FollowingActivityContract.IView, FollowingActivityContract.IRouter, FollowingActivityContract.IPresenter>(),
        FollowingFragmentContract.IRouter {

    companion object {
        const val PARAM_USER_ID = "user_id"
        const val PARAM_FOLLOW_TYPE = "follow_type"
        /**
         * Follow-type codes stored under PARAM_FOLLOW_TYPE; onCreate shows the followers title for
         * any value other than FOLLOWING.
         */
        const val FOLLOWING = 346
        const val FOLLOWERS = 345
        private const val STATE_CHANGED = "state_changed"

        /**
         * Returns the intent instead of starting the activity, so the caller decides how to launch
         * it and whether to read the result set in onBackPressed.
         */
        fun showFollowing(context: Context, userId: String): Intent {
            val intent = Intent(context, FollowingActivity::class.java)
            intent.putExtra(PARAM_USER_ID, userId)
            intent.putExtra(PARAM_FOLLOW_TYPE, FOLLOWING)
            return intent
        }

        fun showFollowers(context: Context, userId: String): Intent {
            val intent = Intent(context, FollowingActivity::class.java)
            intent.putExtra(PARAM_USER_ID, userId)
            intent.putExtra(PARAM_FOLLOW_TYPE, FOLLOWERS)
            return intent
        }
    }

    /**
     * Set on every onCreate from the launch extras and used to pick the toolbar title.
     */
    var type: Int? = null
    /**
     * Becomes true only through setChanged and is never reset, so one change anywhere in the list
     * makes the screen report RESULT_OK.
     */
    var changed: Boolean = false

    override fun bindLayout() {

    }

    override fun createPresenter(savedInstanceState: Bundle?): FollowingActivityContract.IPresenter {
        return ViewModelProviders.of(this)[FollowingActivityPresenter::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_following)
        // On first creation the saved state is null, so the field keeps its initial false.
        changed = savedInstanceState?.getBoolean(STATE_CHANGED) ?: changed
        // Bundle.getInt gives 0 when extras exist but lack the key, so the FOLLOWING fallback
        // applies only when there are no extras at all.
        type = intent?.extras?.getInt(PARAM_FOLLOW_TYPE) ?: FOLLOWING
        // After recreation the earlier fragment is restored with the activity state, so a new one
        // is added only on first creation.
        if (savedInstanceState == null) {
            // An empty id is passed on when none was supplied.
            val userId = intent?.extras?.getString(PARAM_USER_ID) ?: ""
            showFragment(FollowingFragment.newInstance(type!!, userId),
                    FollowingFragment.TAG_FOLLOWING_FRAGMENT)
        }
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        // type is assigned on every creation, so the title is set after recreation too.
        type?.let {
            findViewById<TextView>(R.id.toolbarTitle).setText(
                    if (it == FOLLOWING) {
                        R.string.profile_act_following
                    } else {
                        R.string.profile_act_followers
                    }
            )
        }
        supportActionBar?.let {
            it.title = ""
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_CHANGED, changed)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // RESULT_OK once setChanged has run, otherwise RESULT_CANCELED; it is set before
        // super.onBackPressed so the result is in place when the activity finishes.
        if (changed) {
            setResult(Activity.RESULT_OK)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        super.onBackPressed()
    }

    //IRouter
    override fun goToProfileActivity(userId: String) {
        ProfileActivity.start(this, userId)
    }

    override fun setChanged() {
        changed = true
    }

    override fun showProgress(show: Boolean) {
        val actionBar = supportActionBar
        // While progress shows, the home button is disabled along with the overlay being visible;
        // hiding progress enables it again.
        if (show) {
            findViewById<View>(R.id.progressView).visibility = View.VISIBLE
            actionBar?.setHomeButtonEnabled(false)
        } else {
            findViewById<View>(R.id.progressView).visibility = View.GONE
            actionBar?.setHomeButtonEnabled(true)
        }
    }
}
