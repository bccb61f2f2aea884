// Stand-in for the unserved camera library (a device): a captured picture as JPEG bytes.
package com.wonderkiln.camerakit;

public class CameraKitImage {

    private final byte[] jpeg;

    CameraKitImage(byte[] jpeg) {
        this.jpeg = jpeg;
    }

    public byte[] getJpeg() {
        return jpeg;
    }
}
