// Stand-in for the unserved ExoPlayer 2.7/2.8 API (a renderer): the data source factory type.
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    interface Factory {
    }
}
