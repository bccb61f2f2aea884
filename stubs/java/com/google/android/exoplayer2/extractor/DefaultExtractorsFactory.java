// Stand-in for the unserved ExoPlayer 2.7/2.8 API (a renderer): extractor choice (none is used).
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory {
}
