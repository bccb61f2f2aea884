/*
 * Renders notes in a RecyclerView, building each row's text from the note type and poster name,
 * loading the poster avatar and, for types 1000 and 1001, a moment photo. Taps on an avatar or
 * photo are published as adapter positions on two PublishSubjects that NotesActivity subscribes to
 * and later completes; the activity maps a position back to a note through getItem.
 */
package com.talvevex.ui.main.news;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;
import com.talvevex.SWPApp;
import com.talvevex.custom.fontpicker.AvatarResizeTrans;
import com.talvevex.databinding.ItemNoteBinding;
import com.talvevex.entity.Note;
import com.talvevex.util.DrawableUtil;
import com.squareup.picasso.Picasso;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import ua.at.tsvetkov.util.Log;

/**
 * Adapter for the RecyclerView News List.
 */
public class NotesListAdapter extends RecyclerView.Adapter<NotesListAdapter.NoteViewHolder> {

    /**
     * Null until populateNotes runs; getItemCount and getItem treat null as an empty list.
     */
    private List<Note> notes;
    private Context context;
    @Inject public DrawableUtil drawableUtil;

    /**
     * PublishSubjects emit only to current subscribers, so taps before the activity subscribes are
     * dropped.
     */
    PublishSubject<Integer> clickAvatar;
    PublishSubject<Integer> clickMoment;

    NotesListAdapter(Context context) {
        this.context = context;
        this.clickAvatar = PublishSubject.create();
        this.clickMoment = PublishSubject.create();

        SWPApp.getDataComponent().inject(this);
    }

    @Override public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNoteBinding binding = ItemNoteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NoteViewHolder(binding.getRoot());
    }

    @Override public void onBindViewHolder(NoteViewHolder holder, int position) {
        Note item = notes.get(position);
        int type = item.getNoteType();

        String text = "";
        // An unknown type logs an error and leaves text empty, so the row shows no message but
        // still shows date and avatar.
        if (type == 1002) {
            // The username is escaped because Html.fromHtml parses this string, so "a<b" becomes
            // "a&lt;b" and shows literally.
            text = "<b>" + htmlSafe(item.getPosterUsername()) + "</b> "
                    + context.getString(R.string.note_act_follow);
        } else if (type == 1003) {
            text = "<b>" + htmlSafe(item.getPosterUsername()) + "</b> "
                    + context.getString(R.string.note_act_unfollow);
        } else if (type == 1000) {
            text = "<b>" + htmlSafe(item.getPosterUsername()) + "</b> "
                    + context.getString(R.string.note_act_commented);
        } else if (type == 1001) {
            text = "<b>" + htmlSafe(item.getPosterUsername()) + "</b> "
                    + context.getString(R.string.note_act_liked);
        } else {
            Log.e("Unknown note type " + type);
        }
        holder.binding.noteText.setText(Html.fromHtml(text));

        // format date
        String formattedDate = item.getFormattedDate();
        holder.binding.date.setText(formattedDate);

        // avatar
        drawableUtil.clearImage(holder.binding.posterAvatar);
        // Picasso shows avatar_unknown while loading and when the URL fails to load.
        Picasso.with(context)
                .load(item.getPosterAvatarUrl())
                .transform(new AvatarResizeTrans())
                .error(R.drawable.avatar_unknown)
                .placeholder(R.drawable.avatar_unknown)
                .into(holder.binding.posterAvatar);

        // Moment's photo
        if (type == 1000 || type == 1001) {
            // Cleared before setImage because a reused holder may still show the previous row's
            // photo.
            drawableUtil.clearImage(holder.binding.momentPhoto);
            drawableUtil.setImage(item.getMomentPhotoUrl(), holder.binding.momentPhoto);
            holder.binding.momentPhoto.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the photo's layout space, so rows without a photo keep the same
            // shape as rows with one.
            holder.binding.momentPhoto.setVisibility(View.INVISIBLE);
        }
    }

    // Escapes user-provided text before it is embedded into HTML markup
    private static String htmlSafe(String s) {
        // Null passes through unchanged; otherwise characters such as < and & become HTML
        // entities.
        return s == null ? null : TextUtils.htmlEncode(s);
    }

    @Override public int getItemCount() {
        return notes == null ? 0 : notes.size();
    }

    Note getItem(int position) {
        // Bounds are checked so a stale position, such as -1 or 5 in a 5-item list, yields null
        // instead of an exception.
        if (notes != null && position >= 0 && position < notes.size()) {
            return notes.get(position);
        } else {
            return null;
        }
    }

    void populateNotes(List<Note> notes) {
        // Keeps the caller's list reference and redraws every row; no diffing is done.
        this.notes = notes;
        notifyDataSetChanged();
    }

    class NoteViewHolder extends RecyclerView.ViewHolder {
        ItemNoteBinding binding;

        NoteViewHolder(final View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

            if (binding != null) {
                binding.momentPhoto.setOnClickListener(v -> {
                    // getAdapterPosition is read at tap time, so the emitted position reflects
                    // changes since binding, and can be -1 while the row is being removed.
                    clickMoment.onNext(getAdapterPosition());
                });

                binding.posterAvatar.setOnClickListener(v -> {
                    clickAvatar.onNext(getAdapterPosition());
                });
            }
        }
    }

}
