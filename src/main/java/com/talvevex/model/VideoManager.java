/*
 * Declares a video upload from a Uri that emits a string result.
 */
package com.talvevex.model;

import android.net.Uri;

import io.reactivex.Single;

public interface VideoManager {
    Single<String> uploadVideo(Uri videoUri);
}
