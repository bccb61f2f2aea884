/*
 * Lets a caller receive the player's ready event through one lambda instead of a full
 * Player.EventListener. with wraps a SimpleExoPlayer, and setReadyListener registers an anonymous
 * listener whose empty methods ignore every other event, including errors.
 */
package com.talvevex.custom;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public class LambdableExoplayerStateListener {

  private SimpleExoPlayer player;

  private LambdableExoplayerStateListener(SimpleExoPlayer player) {
    this.player = player;
  }

  public static LambdableExoplayerStateListener with(SimpleExoPlayer player) {
    return new LambdableExoplayerStateListener(player);
  }

  /**
   * addListener adds rather than replaces, so two calls make both lambdas fire; a player passed as
   * null to with fails here with NullPointerException.
   */
  public void setReadyListener(final ReadyListener readyListener) {
    player.addListener(new Player.EventListener() {
      @Override public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

      }

      @Override public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

      }

      @Override public void onLoadingChanged(boolean isLoading) {

      }

      @Override public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Fires on each report of STATE_READY, for example again after buffering that follows a
        // seek, not only the first time; playWhenReady is not checked, so paused ready states
        // count too.
        if (playbackState == Player.STATE_READY) {
          readyListener.isReady();
        }
      }

      @Override public void onRepeatModeChanged(int repeatMode) {

      }

      @Override public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

      }

      // Errors are not forwarded, so the ready lambda never hears of a playback failure.
      @Override public void onPlayerError(ExoPlaybackException error) {

      }

      @Override public void onPositionDiscontinuity(int reason) {

      }

      @Override public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

      }

      @Override public void onSeekProcessed() {

      }
    });
  }

  @FunctionalInterface public interface ReadyListener {
    void isReady();
  }

}
