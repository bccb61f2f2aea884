// Stand-in for the unserved ExoPlayer 2.7/2.8 API (a renderer): listener argument type.
package com.google.android.exoplayer2;

public final class Timeline {
}
