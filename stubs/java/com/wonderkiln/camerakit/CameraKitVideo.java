// Stand-in for the unserved camera library (a device): a recorded video file.
package com.wonderkiln.camerakit;

import java.io.File;

public class CameraKitVideo {

    private final File videoFile;

    CameraKitVideo(File videoFile) {
        this.videoFile = videoFile;
    }

    public File getVideoFile() {
        return videoFile;
    }
}
