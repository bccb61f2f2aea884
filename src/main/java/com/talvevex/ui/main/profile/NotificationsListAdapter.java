/*
 * Turns a list of Note objects into RecyclerView rows. Each row shows an HTML sentence with the
 * poster's name in bold and an action phrase chosen by note type, the note's date, and the
 * poster's avatar loaded by Picasso; comment and like notes also show a moment photo. Taps on the
 * photo or the avatar send the row's adapter position to one of two PublishSubjects that the owner
 * subscribes to. The row count stays zero until populateNotes supplies a list. drawableUtil is
 * injected in the constructor, before any bind can use it.
 */
package com.talvevex.ui.main.profile;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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

public class NotificationsListAdapter extends RecyclerView.Adapter<NotificationsListAdapter.NoteViewHolder> {
    /**
     * Each tap on a row's moment photo emits that row's adapter position here. getAdapterPosition
     * can give RecyclerView.NO_POSITION (-1) while a layout is pending.
     */
    PublishSubject<Integer> clickMoment;
    PublishSubject<Integer> clickAvatar;
    @Inject
    public DrawableUtil drawableUtil;

    private Context context;
    private List<Note> notes;

    NotificationsListAdapter(Context context) {
        this.context = context;
        this.clickMoment = PublishSubject.create();
        this.clickAvatar = PublishSubject.create();
        // Injection happens inside the constructor, so drawableUtil is set before the first
        // onBindViewHolder reads it.
        SWPApp.getDataComponent().inject(this);
    }

    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNoteBinding binding = ItemNoteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NoteViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(NoteViewHolder holder, int position) {
        Note note = notes.get(position);
        // Stays empty for an unknown type, so the row shows blank text instead of text left over
        // from a recycled row.
        String text = "";
        int noteType = note.getNoteType();
        // 1002 follow, 1003 unfollow, 1000 comment, 1001 like
        if (noteType == 1002) {
            text = "<b>" + note.getPosterUsername() + "</b> " + context.getString(R.string.note_act_follow);
        } else if (noteType == 1003) {
            text = "<b>" + note.getPosterUsername() + "</b> " + context.getString(R.string.note_act_unfollow);
        } else if (noteType == 1000) {
            text = "<b>" + note.getPosterUsername() + "</b> " + context.getString(R.string.note_act_commented);
        } else if (noteType == 1001) {
            text = "<b>" + note.getPosterUsername() + "</b> " + context.getString(R.string.note_act_liked);
        } else {
            Log.e("Unknown note type " + noteType);
        }

        holder.binding.noteText.setText(Html.fromHtml(text));
        holder.binding.date.setText(note.getFormattedDate());

        drawableUtil.clearImage(holder.binding.posterAvatar);
        Picasso.with(context)
                .load(note.getPosterAvatarUrl())
                .transform(new AvatarResizeTrans())
                .error(R.drawable.avatar_unknown)
                .placeholder(R.drawable.avatar_unknown)
                .into(holder.binding.posterAvatar);

        // Only comment (1000) and like (1001) notes have a moment photo. INVISIBLE, unlike GONE,
        // still reserves the photo's space, so every row keeps the same layout.
        if (noteType == 1000 || noteType == 1001) {
            drawableUtil.clearImage(holder.binding.momentPhoto);
            drawableUtil.setImage(note.getMomentPhotoUrl(), holder.binding.momentPhoto);
            holder.binding.momentPhoto.setVisibility(View.VISIBLE);
        } else {
            holder.binding.momentPhoto.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // notes is null until populateNotes runs, so an empty count is reported instead of
        // throwing.
        return notes == null ? 0 : notes.size();
    }

    /**
     * Returns null when no list is set or when position is at or past the end. With 3 notes,
     * position 3 returns null.
     */
    Note getItem(int position) {
        if (notes != null && position < notes.size())
            return notes.get(position);
        else
            return null;
    }

    public void populateNotes(List<Note> notes) {
        // The caller's list reference is stored as is, and every row is redrawn.
        this.notes = notes;
        notifyDataSetChanged();
    }

    class NoteViewHolder extends RecyclerView.ViewHolder {
        ItemNoteBinding binding;

        NoteViewHolder(View itemView) {
            super(itemView);
            // Listeners are attached once per holder, not on every bind. They read the position at
            // tap time, so they stay correct after the holder is rebound to another note.
            binding = DataBindingUtil.bind(itemView);
            if (binding != null) {
                binding.momentPhoto.setOnClickListener(v -> clickMoment.onNext(getAdapterPosition()));
                binding.posterAvatar.setOnClickListener(v -> clickAvatar.onNext(getAdapterPosition()));
            }
        }
    }
}
