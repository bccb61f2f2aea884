// Stand-in for the unserved ExoPlayer 2.7/2.8 API (a renderer): a player that renders nothing. After prepare it
// reports buffering, then ready, to its listeners on the main looper.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Player.EventListener> listeners = new ArrayList<>();
    private boolean playWhenReady;
    private float volume = 1f;
    private int state = Player.STATE_IDLE;

    SimpleExoPlayer() {
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            notifyState();
        }
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    /**
     * The source is ignored: nothing is loaded or played, so no error, end state or position
     * change ever reaches the listeners.
     */
    public void prepare(MediaSource mediaSource) {
        handler.removeCallbacksAndMessages(null);
        handler.post(() -> setState(Player.STATE_BUFFERING));
        handler.post(() -> setState(Player.STATE_READY));
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        state = Player.STATE_IDLE;
    }

    private void setState(int state) {
        this.state = state;
        notifyState();
    }

    private void notifyState() {
        for (Player.EventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }
}
