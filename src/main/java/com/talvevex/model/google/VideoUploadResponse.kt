/*
 * Holds the media link string from a video upload response, empty by default.
 */
package com.talvevex.model.google

class VideoUploadResponse {
    var mediaLink = ""
}
