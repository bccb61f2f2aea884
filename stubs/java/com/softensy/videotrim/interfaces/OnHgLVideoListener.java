// Replacement for the unserved video-trim library: told when the trimmer has its video.
package com.softensy.videotrim.interfaces;

public interface OnHgLVideoListener {
    void onVideoPrepared();
}
