// Stand-in for the unserved ExoPlayer 2.7/2.8 API (a renderer): track selector.
package com.google.android.exoplayer2.trackselection;

public final class DefaultTrackSelector {

    private final AdaptiveTrackSelection.Factory trackSelectionFactory;

    public DefaultTrackSelector(AdaptiveTrackSelection.Factory trackSelectionFactory) {
        this.trackSelectionFactory = trackSelectionFactory;
    }
}
