/*
 * Binds a leaderboard list with four row kinds: a top-three header with a countdown label, ranked
 * user rows, empty-place rows and a rules banner. The row kind comes from each item's type and
 * picks both the layout and the bind method. When the header is bound, its holder is kept so that
 * setTime can later refresh only the countdown text. User rows and avatars pass a user id to
 * onItemClick. The banner button calls onRulesClick.
 */
package com.talvevex.ui.main.medals.leaders

import android.content.Context
import android.os.Handler
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.talvevex.R
import com.talvevex.ui.main.medals.LeaderListItem
import com.talvevex.ui.main.medals.LeaderListItemCommon
import com.talvevex.ui.main.medals.LeaderListItemMain
import com.talvevex.ui.main.medals.UserData
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView

class LeaderListAdapter(private val onItemClick: (String) -> Unit, private val onRulesClick: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The last countdown parts given to setTime are kept here, so a header that is bound again
     * shows the same values.
     */
    private var days: Long = 0
    private var hours: Long = 0
    private var minutes: Long = 0
    private var seconds: Long = 0
    private val items = ArrayList<LeaderListItem>()
    /**
     * This is null until the header is first bound. Until then, timer updates have nowhere to
     * write.
     */
    private var mainHolder: VHMainItem? = null
    /**
     * Handler() binds to the looper of the thread that builds the adapter. Timer updates run
     * there.
     */
    private val hadler = Handler()

    /**
     * The given list is copied into items, so later changes to the caller's list are not seen
     * until setData is called again. The expression returns the ArrayList itself.
     */
    fun setData(list: List<LeaderListItem>) = items.apply {
        clear()
        addAll(list)
        notifyDataSetChanged()
    }

    /**
     * This refreshes only the header's timer label and does not rebind the whole list.
     */
    fun setTime(days: Long, hours: Long, minutes: Long, seconds: Long) {
        this.days = days
        this.hours = hours
        this.minutes = minutes
        this.seconds = seconds

        updateTime()
    }

    /**
     * Any type other than 2121–2123 inflates the banner, including the 0 that getItemViewType
     * gives for a null type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        2121 -> VHMainItem(inflateView(R.layout.item_leaders_main, parent))
        2122 -> VHItem(inflateView(R.layout.item_leaders, parent))
        2123 -> VHEmptyItem(inflateView(R.layout.item_leaders_empty, parent))
        else -> VHBannerItem(inflateView(R.layout.item_leader_banner, parent))
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type ?: 0

    /**
     * Holder and item come from the same item.type, so the casts hold only while every 2121 item
     * is a LeaderListItemMain and every 2122 item is a LeaderListItemCommon.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        when (item.type) {
            2121 -> setMainItem(item as LeaderListItemMain, holder as VHMainItem)

            2122 -> setCommonItem(item as LeaderListItemCommon, holder.itemView, position)

            2123 -> setEmptyItem(holder.itemView, position)

            else -> setBannerItem(holder.itemView)
        }
    }

    private fun setMainItem(item: LeaderListItemMain, holder: VHMainItem) {
        mainHolder = holder

        holder.itemView.run {
            val context = context
            // Index 0 fills the first podium slot and index 1 the second. Every later index writes
            // into the third slot, so with five entries the last one wins. A null list leaves all
            // slots as they are.
            item.userDataList?.forEachIndexed { i, userData ->
                when (i) {
                    0 -> {
                        // An entry that is not a UserData clears its slot and shows an empty-place
                        // label numbered i + 1.
                        if (userData is UserData) {
                            setLeadersItem(userData, context,
                                findViewById<CircleImageView>(R.id.profileFirstImg),
                                findViewById(R.id.leaderFirstFullName), findViewById(R.id.medalsCountFirst))
                            findViewById<ImageView>(R.id.medalFirstImg).visibility = View.VISIBLE
                        } else {
                            setEmptyLeaderItem(findViewById<CircleImageView>(R.id.profileFirstImg),
                                findViewById(R.id.medalFirstImg),
                                findViewById(R.id.leaderFirstFullName), findViewById(R.id.medalsCountFirst), i)
                        }
                    }

                    1 -> {
                        if (userData is UserData) {
                            setLeadersItem(userData, context,
                                findViewById<CircleImageView>(R.id.profileSecondImg),
                                findViewById(R.id.leaderSecondFullName), findViewById(R.id.medalsCountSecond))
                            findViewById<ImageView>(R.id.medalSecondImg).visibility = View.VISIBLE
                        } else {
                            setEmptyLeaderItem(findViewById<CircleImageView>(R.id.profileSecondImg),
                                findViewById(R.id.medalSecondImg),
                                findViewById(R.id.leaderSecondFullName), findViewById(R.id.medalsCountSecond), i)
                        }
                    }

                    else -> {
                        if (userData is UserData) {
                            setLeadersItem(userData, context,
                                findViewById<CircleImageView>(R.id.profileThirdImg),
                                findViewById(R.id.leaderThirdFullName), findViewById(R.id.medalsCountThird))
                            findViewById<ImageView>(R.id.medalThirdImg).visibility = View.VISIBLE
                        } else {
                            setEmptyLeaderItem(findViewById<CircleImageView>(R.id.profileThirdImg),
                                findViewById(R.id.medalThirdImg),
                                findViewById(R.id.leaderThirdFullName), findViewById(R.id.medalsCountThird), i)
                        }
                    }
                }
            }
        }

        // The timer is written during the bind, so a header that scrolls back into view shows the
        // latest stored time at once.
        mainHolder?.itemView?.findViewById<TextView>(R.id.textTimer)?.text =
            mainHolder?.itemView?.context?.getString(
                R.string.leaders_timer, days, hours, minutes, seconds)
    }

    /**
     * The place label is position + 3, so the row at position 2 reads "#5". When userData is null,
     * nothing is bound.
     */
    private fun setCommonItem(item: LeaderListItemCommon, itemView: View, position: Int) {
        item.userData?.let { userData ->
            itemView.findViewById<TextView>(R.id.textLeaderPlace).text = "#${position + 3}"

            setLeadersItem(userData, itemView.context,
                itemView.findViewById<CircleImageView>(R.id.imageLeader),
                itemView.findViewById(R.id.textFullName),
                itemView.findViewById(R.id.textMedalsCount))

            itemView.setOnClickListener { onItemClick(userData.userId) }
        }
    }

    /**
     * This uses the same position + 3 numbering as ranked rows, passed as the format argument of
     * leaders_empty_place.
     */
    private fun setEmptyItem(itemView: View, position: Int) {
        itemView.findViewById<TextView>(R.id.textFullName).text =
            itemView.context.getString(R.string.leaders_empty_place, position + 3)
    }

    private fun setBannerItem(itemView: View) {
        itemView.findViewById<Button>(R.id.rulesButton).setOnClickListener {
            onRulesClick()
        }
    }

    private fun setEmptyLeaderItem(imageView: ImageView, medalImg: ImageView, textFullName: TextView,
                                   textMedalsCount: TextView, position: Int) {
        textFullName.text = textFullName.context.getString(R.string.leaders_empty_place, position + 1)
        // Cancelling first stops a slow load from an earlier user from replacing the default
        // avatar after it is set.
        Picasso.with(imageView.context).cancelRequest(imageView)
        imageView.setImageResource(R.drawable.avatar_unknown)

        textMedalsCount.text = ""
        // INVISIBLE rather than GONE keeps the medal's space, so the podium layout does not shift.
        medalImg.visibility = View.INVISIBLE
    }

    private fun setLeadersItem(userData: UserData, context: Context, imageView: ImageView,
                               textFullName: TextView, textMedalsCount: TextView) {
        // A null or empty URL cancels any pending load and shows the default avatar directly.
        if (!TextUtils.isEmpty(userData.imageUrl))
            // fit() with centerCrop() scales the image to the view's bounds. The default avatar
            // shows while loading and on failure.
            Picasso.with(context).load(userData.imageUrl).fit().centerCrop()
                .error(R.drawable.avatar_unknown).placeholder(R.drawable.avatar_unknown).into(imageView)
        else {
            Picasso.with(context).cancelRequest(imageView)
            imageView.setImageResource(R.drawable.avatar_unknown)
        }

        // Tapping an avatar reports the same user id as tapping a ranked row.
        imageView.setOnClickListener { onItemClick(userData.userId) }

        textFullName.text = userData.fullName
        textMedalsCount.text = userData.medalsCount.toString()
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    private fun inflateView(layoutId: Int, parent: ViewGroup) = LayoutInflater.
        from(parent.context).inflate(layoutId, parent, false)

    private fun updateTime() {
        // The fields are read when the posted task runs, so it shows the newest values. A zero
        // delay still waits for the handler's queue to reach it.
        hadler.postDelayed({
            mainHolder?.itemView?.findViewById<TextView>(R.id.textTimer)?.text =
                mainHolder?.itemView?.context?.getString(
                    R.string.leaders_timer, days, hours, minutes, seconds)
        }, 0)
    }

    /**
     * The holders keep no view references, so each bind looks up its views by id.
     */
    class VHItem(itemView: View) : RecyclerView.ViewHolder(itemView)

    class VHMainItem(itemView: View) : RecyclerView.ViewHolder(itemView)

    class VHEmptyItem(itemView: View) : RecyclerView.ViewHolder(itemView)

    class VHBannerItem(itemView: View) : RecyclerView.ViewHolder(itemView)
}
