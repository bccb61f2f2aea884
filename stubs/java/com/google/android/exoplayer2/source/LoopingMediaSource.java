// Stand-in for the unserved ExoPlayer 2.7/2.8 API (a renderer): wraps the source that repeats.
package com.google.android.exoplayer2.source;

public final class LoopingMediaSource implements MediaSource {

    private final MediaSource childSource;

    public LoopingMediaSource(MediaSource childSource) {
        this.childSource = childSource;
    }
}
