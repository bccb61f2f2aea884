// Stand-in for the unserved ExoPlayer 2.7/2.8 API (a renderer): bandwidth meter (measures nothing).
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter {
}
