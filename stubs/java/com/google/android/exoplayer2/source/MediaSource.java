// Stand-in for the unserved ExoPlayer 2.7/2.8 API (a renderer): what the player prepares.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
