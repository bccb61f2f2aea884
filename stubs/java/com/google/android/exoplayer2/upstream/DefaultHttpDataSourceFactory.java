// Stand-in for the unserved ExoPlayer 2.7/2.8 API (a renderer): HTTP data source factory keeping its request headers.
package com.google.android.exoplayer2.upstream;

import java.util.HashMap;
import java.util.Map;

public final class DefaultHttpDataSourceFactory implements DataSource.Factory {

    private final String userAgent;
    private final Map<String, String> requestProperties = new HashMap<>();

    public DefaultHttpDataSourceFactory(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setDefaultRequestProperty(String name, String value) {
        requestProperties.put(name, value);
    }
}
