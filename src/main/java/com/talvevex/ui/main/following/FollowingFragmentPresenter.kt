/*
 * Loads the follower or following profiles of one user, hands them to the view as list items, and
 * follows or unfollows users on request. The Factory fills userId and type from a saved Bundle or
 * from its own arguments, and this must happen before onBindView starts the first load. Each load
 * and follow call is an Rx Single added to compositeDisposable. The latest load is also kept in
 * loadDisposable so refreshList can drop it.
 */
package com.talvevex.ui.main.following

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.os.Bundle

import com.talvevex.model.DataProvider
import com.talvevex.model.UserManager
import com.talvevex.model.parse.Mapper
import com.talvevex.ui.base.BaseFragmentPresenter
import com.talvevex.util.RxUtil

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import ua.at.tsvetkov.util.Log

class FollowingFragmentPresenter: BaseFragmentPresenter<FollowingFragmentContract.IView,
                                                        FollowingFragmentContract.IRouter>(),
    FollowingFragmentContract.IPresenter {

    companion object {
        private const val KEY_USER_ID = "KEY_USER_ID"
        private const val KEY_TYPE = "KEY_TYPE"
    }

    @Inject lateinit var userManager: UserManager
    @Inject lateinit var model: DataProvider
    /**
     * userId and type come from the Factory or readFrom and stay null until one of them runs.
     */
    private var userId: String? = null
    private var type: Int? = null
    /**
     * Holds only the most recent load subscription, which refreshList removes before starting
     * another.
     */
    private var loadDisposable: Disposable? = null

    override fun onBindView(view: FollowingFragmentContract.IView) {
        super.onBindView(view)
        loadFollowingUsers()
    }

    override fun getCurrentUserId(): String {
        return userManager.currentUser.id
    }

    // Type 346 marks the following list; it is "mine" only for the current user
    override fun isMyFollowing(): Boolean {
        return (type != null && type == 346 && userId == getCurrentUserId())
    }

    override fun loadFollowingUsers() {
        // The user is fetched first and its profile object is passed to the list call. The work
        // runs on the IO scheduler with progress shown through the router, and the results are
        // mapped to FollowingListItem before setData.
        compositeDisposable.add(userManager.getUserById(userId)
            .flatMap {
                // Type 345 loads followers, anything else loads followings
                if (type == null || type != 345) {
                    return@flatMap userManager.loadFollowingUsers(it)
                } else {
                    return@flatMap userManager.loadFollowerUsers(it)
                }
            }
            .compose(RxUtil.applySingleIoScheduler())
            .compose(RxUtil.applySingleProgress(router()))
            .subscribe(
                { profileList ->
                    view()?.setData(
                        profileList.map { Mapper.convertToFollowingListItem(it) }
                    )
                },
                { error ->
                    view()?.onLoadFail(error.message ?: "loading following failed")
                }
            ).also { loadDisposable = it }
        )
    }

    override fun refreshList() {
        // Removing the last load disposes it if still in flight, so an older result cannot call
        // setData after the new one.
        loadDisposable?.let { compositeDisposable.remove(it) }
        loadFollowingUsers()
    }

    override fun writeTo(bundle: Bundle) {
        bundle.putString(KEY_USER_ID, userId)
        if (type != null) {
            // The null check already holds here, so the 0 fallback only satisfies the Int? type.
            bundle.putInt(KEY_TYPE, type ?: 0)
        }
    }

    override fun readFrom(bundle: Bundle) {
        userId = bundle.getString(KEY_USER_ID)
        // getInt returns 0 when KEY_TYPE is missing, which happens because writeTo skips a null
        // type. A type of 0 then selects the following list.
        type = bundle.getInt(KEY_TYPE)
    }

    override fun showUserProfile(userId: String) {
        router()?.goToProfileActivity(userId)
    }

    override fun followUser(item: FollowingListItem) {
        // The item's isFollowed decides the call: true unfollows and false follows. The adapter
        // sends a copy taken before its local flip.
        compositeDisposable.add(Single.just(item)
            .flatMap {
                if (it.isFollowed) {
                    return@flatMap model.unFollowUser(it.userid)
                }
                return@flatMap model.followUser(it.userid)
            }
            .compose(RxUtil.applySingleIoScheduler())
            .doOnSuccess {
                // Runs before the subscriber, so the router is told of the change even when the
                // list is not reloaded.
                router()?.setChanged()
            }
            .subscribe(
                {
                    // In the current user's own following list the adapter has already flipped the
                    // button, so the reload is skipped. Other lists reload to show the stored
                    // state.
                    if (!isMyFollowing()) {
                        loadFollowingUsers()
                    }
                },
                {
                    // Failures are logged and the list is reloaded, so any local flip is replaced
                    // by the stored state.
                    Log.d(it)
                    loadFollowingUsers()
                }
            )
        )
    }

    class Factory(
        private val bundle: Bundle?,
        private val provider: ViewModelProvider.Factory,
        private val userId: String,
        private val type: Int
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(FollowingFragmentPresenter::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return with(provider.create(modelClass) as FollowingFragmentPresenter) {
                    // A saved bundle wins over the constructor arguments, so a recreated screen
                    // keeps its restored userId and type.
                    bundle?.let {
                        readFrom(it)
                    } ?: run {
                        this.userId = this@Factory.userId
                        this.type = this@Factory.type
                    }
                    return@with this
                } as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
