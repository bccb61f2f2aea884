/*
 * Shows one RecyclerView row per FollowingListItem with an avatar, full name, user name and follow
 * button, and reports row and button taps to OnActionListener. The owner sets currentUserId and
 * isMyFollowing, and these only change how rows bind. currentUserId hides the button on the
 * current user's own row. isMyFollowing makes a tap flip the button at once instead of waiting for
 * a reload.
 */
package com.talvevex.ui.main.following

import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.talvevex.R
import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

class FollowingListAdapter(private val actionListener: OnActionListener) : RecyclerView.Adapter<FollowingListAdapter.FollowingViewHolder>() {

    /**
     * The adapter keeps its own list; setData replaces its contents and redraws every row.
     */
    private val itemList = ArrayList<FollowingListItem>()
    var currentUserId: String? = null
    var isMyFollowing: Boolean = false

    interface OnActionListener {
        fun onClick(item: FollowingListItem)
        fun onFollow(item: FollowingListItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowingViewHolder {
        return FollowingViewHolder(inflateView(R.layout.item_following, parent))
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: FollowingViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context
        with (holder.itemView) {

            // TextUtils.isEmpty also covers null, so both cases cancel any pending load and show
            // the default avatar.
            if (!TextUtils.isEmpty(item.imagePath)) {
                Picasso.with(context).load(item.imagePath)
                    .fit()
                    .centerCrop()
                    .error(R.drawable.avatar_unknown)
                    .placeholder(R.drawable.avatar_unknown)
                    .into(findViewById<CircleImageView>(R.id.imageThumb))
            } else {
                Picasso.with(context).cancelRequest(findViewById<CircleImageView>(R.id.imageThumb))
                findViewById<CircleImageView>(R.id.imageThumb).setImageResource(R.drawable.avatar_unknown)
            }
            // First and last name are joined with one space, so first "A" and last "B" give "A B".
            findViewById<TextView>(R.id.textFullName).text = item.firstName + " " + item.lastName
            findViewById<TextView>(R.id.textUserName).text = item.userName
            holder.itemView.setOnClickListener {
                actionListener.onClick(item)
            }
            val button = findViewById<AppCompatButton>(R.id.btnFollow)
            if (item.isFollowed) {
                button.text = context.getString(R.string.profile_unfollow_btn)
            } else {
                button.text = context.getString(R.string.profile_follow_btn)
            }
            button.setOnClickListener {
                actionListener.onFollow(item.copy())
                // onFollow gets a copy, so the listener sees isFollowed as it was when tapped.
                // Only in the user's own following list is the item flipped here and the row
                // rebound.
                if (this@FollowingListAdapter.isMyFollowing) {
                    item.isFollowed = !item.isFollowed
                    notifyItemChanged(position)
                }
                // Clearing the listener blocks repeat taps until the next bind of this row sets a
                // new one.
                button.setOnClickListener(null)
            }
            // Visibility is only set once currentUserId is known. For example, with currentUserId
            // "u1", the row whose userid is "u1" shows no button.
            if (this@FollowingListAdapter.currentUserId != null) {
                if (item.userid == this@FollowingListAdapter.currentUserId) {
                    (findViewById<AppCompatButton>(R.id.btnFollow)).visibility = View.GONE
                } else {
                    (findViewById<AppCompatButton>(R.id.btnFollow)).visibility = View.VISIBLE
                }
            }
        }
    }

    fun setData(itemList: List<FollowingListItem>) {
        this.itemList.clear()
        this.itemList.addAll(itemList)
        notifyDataSetChanged()
    }

    private fun getItem(position: Int): FollowingListItem {
        return itemList[position]
    }
    private fun inflateView(layoutId: Int, parent: ViewGroup): View {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
    }

    class FollowingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
