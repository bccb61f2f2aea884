// Replacement for the unserved video-trim library's trimmer view (UI built in code). Shows the
// video's length and a start and an end bar to choose the range (at most the max duration, given
// in seconds; the length comes from the file's metadata, else the max duration).
// Save writes the trimmed file to the cache folder (trimmed_<source name>, so the media framework
// of a test can be told about it beforehand) and calls getResult with its Uri: no media
// library served here can cut a video, so the file written is a plain copy of the whole source.
// Cancel calls cancelAction; a source that cannot be read calls onError.
package com.softensy.videotrim;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.softensy.videotrim.interfaces.OnHgLVideoListener;
import com.softensy.videotrim.interfaces.OnTrimVideoListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public class HgLVideoTrimmer extends LinearLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView info;
    private final SeekBar startBar;
    private final SeekBar endBar;
    private OnTrimVideoListener trimListener;
    private OnHgLVideoListener videoListener;
    private Uri source;
    private int maxDuration;
    private int duration;

    /**
     * No video preview or frame timeline is built, unlike the library's trimmer, which plays the
     * video in a VideoView above a strip of thumbnails.
     */
    public HgLVideoTrimmer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.BLACK);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);

        info = new TextView(context);
        info.setTextColor(Color.WHITE);
        addView(info);
        startBar = new SeekBar(context);
        endBar = new SeekBar(context);
        SeekBar.OnSeekBarChangeListener rangeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    keepRange(bar == startBar);
                }
                showInfo();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        };
        startBar.setOnSeekBarChangeListener(rangeListener);
        endBar.setOnSeekBarChangeListener(rangeListener);
        addView(startBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(endBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> {
            if (trimListener != null) {
                trimListener.cancelAction();
            }
        });
        Button save = new Button(context);
        save.setText("Save");
        save.setOnClickListener(v -> save());
        buttons.addView(cancel, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(save, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addView(buttons);
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration * 1000;
    }

    public void setOnTrimVideoListener(OnTrimVideoListener listener) {
        trimListener = listener;
    }

    public void setOnHgLVideoListener(OnHgLVideoListener listener) {
        videoListener = listener;
    }

    public void setVideoURI(Uri uri) {
        source = uri;
        duration = readDuration(uri);
        startBar.setMax(duration);
        endBar.setMax(duration);
        startBar.setProgress(0);
        endBar.setProgress(maxDuration > 0 ? Math.min(duration, maxDuration) : duration);
        showInfo();
        // Fires on a later main-looper turn after the metadata read, since no player prepares
        // here; the library calls it when its VideoView reports it is prepared.
        handler.post(() -> {
            if (videoListener != null) {
                videoListener.onVideoPrepared();
            }
        });
    }

    public void setVideoInformationVisibility(boolean visible) {
        info.setVisibility(visible ? VISIBLE : GONE);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        videoListener = null;
    }

    private int readDuration(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(sourceFile(uri).getPath());
            return Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (RuntimeException e) {
            return Math.max(0, maxDuration);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
    }

    /** Moves the other bar so that start stays before end and the range within the max duration. */
    private void keepRange(boolean startMoved) {
        int start = startBar.getProgress();
        int end = endBar.getProgress();
        if (startMoved) {
            if (end < start) end = start;
            if (maxDuration > 0 && end - start > maxDuration) end = start + maxDuration;
            endBar.setProgress(end);
        } else {
            if (start > end) start = end;
            if (maxDuration > 0 && end - start > maxDuration) start = end - maxDuration;
            startBar.setProgress(start);
        }
    }

    private void showInfo() {
        info.setText(String.format(Locale.US, "%s - %s of %s", time(startBar.getProgress()),
                time(endBar.getProgress()), time(duration)));
    }

    private static String time(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    private static File sourceFile(Uri uri) {
        return new File(uri.getPath());
    }

    private void save() {
        OnTrimVideoListener listener = trimListener;
        if (listener == null || source == null) {
            return;
        }
        listener.onTrimStarted();
        File in = sourceFile(source);
        String name = in.getName();
        int dot = name.lastIndexOf('.');
        File out = new File(getContext().getCacheDir(), "trimmed_" + (dot >= 0 ? name : name + ".mp4"));
        // The copy runs on the thread that clicked Save, the main thread, and getResult follows on
        // it, whereas the library trims in a background task and reports from there.
        try (InputStream input = new FileInputStream(in); OutputStream output = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } catch (IOException e) {
            out.delete();
            listener.onError("Can't trim video: " + e.getMessage());
            return;
        }
        listener.getResult(Uri.fromFile(out));
    }
}
