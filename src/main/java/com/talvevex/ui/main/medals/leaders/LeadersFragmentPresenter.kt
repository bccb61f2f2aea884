/*
 * Loads the leader list and runs a countdown to the end of the current month, pushing both to
 * whatever view is bound. Each bind starts a new timer and a new load, and both subscriptions are
 * added to the shared composite disposable. Results are delivered only while view() returns a view
 * and are otherwise dropped.
 */
package com.talvevex.ui.main.medals.leaders

import com.talvevex.model.DataProvider
import com.talvevex.model.parse.Mapper
import com.talvevex.ui.base.BaseFragmentPresenter
import com.talvevex.util.RxUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LeadersFragmentPresenter: BaseFragmentPresenter<LeadersFragmentContract.IView,
        LeadersFragmentContract.IRouter>(),LeadersFragmentContract.IPresenter{
    @Inject
    lateinit var model: DataProvider

    override fun onBindView(view: LeadersFragmentContract.IView) {
        super.onBindView(view)
        startTimer()
        uploadData()
    }

    private fun uploadData() {
        compositeDisposable.add(
                model.getGetLeaderUserList()
                        .compose(RxUtil.applySingleIoScheduler())
                        .compose(RxUtil.applySingleProgress(router()))
                        .subscribe( {
                            view()?.let { view ->
                                val list = Mapper.convertToLeadersListItem(it)
                                view.setData(list)
                            }
                        }, {
                            // A throwable with no message falls back to a fixed text, so the view
                            // always gets a string.
                            view()?.let { view -> view.onLoadFail(it.message?:"loading leaders failed") }
                        })
        )
    }

// ----------------------timer here --------------------------------------------------------------

private  fun startTimer() {

    // Counts down the seconds until midnight after the last day of the current month
    compositeDisposable.add(Observable.just(Calendar.getInstance()).map {
        // Moving to the last day and then setting hour 24 relies on the lenient calendar rolling
        // over to midnight of the next month's first day.
        it.set(Calendar.DAY_OF_MONTH, it.getActualMaximum(Calendar.DAY_OF_MONTH))
        it.set(Calendar.HOUR_OF_DAY, 24)
        it.set(Calendar.MINUTE, 0)
        it.set(Calendar.SECOND, 0)
        it.set(Calendar.MILLISECOND, 0)
        it.clear(Calendar.ZONE_OFFSET)
        it
    }.map { TimeUnit.MILLISECONDS.toSeconds(it.timeInMillis - System.currentTimeMillis()) }
            .flatMap {Observable.interval(1,TimeUnit.SECONDS,mainThread())
                    .take(it + 1).map {cur_sec-> it-cur_sec}
            }
            .subscribeOn(mainThread())
            .subscribeOn(mainThread())
            .subscribe({
                // Emits the starting value first, then one less each second. With 100 seconds left
                // this gives 100, 99 … 0.
                updateTimeRemaining(it)
            }, {
            }))
}

    private fun updateTimeRemaining(timeSec: Long) {
        // Splits the seconds into units; for example, 90061 seconds gives 1 day, 1 hour, 1 minute
        // and 1 second.
        if (timeSec > 0) {

            val MAX_VAL_60 = 60L
            val seconds = timeSec%MAX_VAL_60

            val minutes = (timeSec / MAX_VAL_60) % MAX_VAL_60

            val hours = (timeSec / 3600) % 24

            val days = (timeSec / 86400) % 60
            view()?.setTime(days,hours,minutes,seconds)
        } else {
            // The final emission of zero recomputes the target from the current time, which is now
            // in the next month, and starts a new countdown.
            startTimer()
        }
    }



}
