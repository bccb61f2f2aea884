// Stand-in for the unserved camera library (a device): callback for a capture result.
package com.wonderkiln.camerakit;

public interface CameraKitEventCallback<T> {
    void callback(T event);
}
