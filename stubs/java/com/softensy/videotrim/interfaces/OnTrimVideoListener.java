// Replacement for the unserved video-trim library: what the trimmer reports.
package com.softensy.videotrim.interfaces;

import android.net.Uri;

public interface OnTrimVideoListener {
    void onTrimStarted();

    void getResult(Uri uri);

    void cancelAction();

    void onError(String message);
}
