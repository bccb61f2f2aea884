/*
 * Lists user profiles in a RecyclerView, each row showing the bound user and an avatar loaded with
 * Picasso. The constructor asks the Dagger data component to set drawableUtil, which clears the
 * avatar view before every load. populateUsers replaces the list by reference and refreshes every
 * row. A tap on a row emits its adapter position through clickUser, and getItem turns that
 * position back into the profile.
 */
package com.talvevex.ui.main.search.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;
import com.talvevex.SWPApp;
import com.talvevex.custom.fontpicker.AvatarResizeTrans;
import com.talvevex.databinding.ItemUserBinding;
import com.talvevex.entity.UserProfile;
import com.talvevex.util.DrawableUtil;
import com.squareup.picasso.Picasso;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import ua.at.tsvetkov.util.Log;

public class SearchUserListAdapter extends RecyclerView.Adapter<SearchUserListAdapter.UserViewHolder> {

    private List<UserProfile> users;

    /**
     * Emits adapter positions, not profiles, so subscribers must call getItem and handle a null
     * result.
     */
    public PublishSubject<Integer> clickUser = PublishSubject.create();

    @Inject
    public DrawableUtil drawableUtil;

    public SearchUserListAdapter() {
        super();
        SWPApp.getDataComponent().inject(this);
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemUserBinding binding = ItemUserBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new UserViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(UserViewHolder userViewHolder, int position) {
        // Only in-range positions are bound; an index error inside the block is logged, and the
        // row keeps whatever it showed before.
        if (position < users.size()) {
            try {
                UserProfile user = users.get(position);
                userViewHolder.binding.setUser(user);
                // Clearing first stops a recycled row from showing the previous user's avatar; an
                // empty image URL becomes null, so the placeholder avatar is shown.
                drawableUtil.clearImage(userViewHolder.binding.userAvatar);
                Picasso.with(userViewHolder.itemView.getContext())
                        .load(user.getImgUrl().isEmpty() ? null : user.getImgUrl())
                        .transform(new AvatarResizeTrans())
                        .error(R.drawable.avatar_unknown)
                        .placeholder(R.drawable.avatar_unknown)
                        .into(userViewHolder.binding.userAvatar);
            } catch (IndexOutOfBoundsException e) {
                Log.e(e, "Can't get user by position: " + position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    public UserProfile getItem(int position) {
        // A position at or beyond the size, or any position when no list is set yet, gives null.
        if (users == null || position >= users.size()) {
            return null;
        }
        return users.get(position);
    }

    public void populateUsers(List<UserProfile> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        ItemUserBinding binding;

        public UserViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.getRoot().setOnClickListener(
                    v -> clickUser.onNext(getAdapterPosition()));
        }
    }

}
