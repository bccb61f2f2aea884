// Stand-in for the unserved camera library's CameraView (a device): there is no camera. The
// preview is a plain colour (grey stopped, dark blue back camera, dark green front camera).
// captureImage gives the JPEG of a plain picture of the preview's size and colour; captureVideo
// starts a recording that stopVideo ends, writing <cache dir>/video.mp4 (one plain JPEG frame,
// no real video encoding). Results reach the callbacks on the main looper.
package com.wonderkiln.camerakit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraView extends FrameLayout {

    private static final int FACING_BACK = 0;
    private static final int FACING_FRONT = 1;
    // Flash modes as toggleFlash returns them: 0 off, 1 on, 2 auto.
    private static final int FLASH_OFF = 0;
    private static final int FLASH_AUTO = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;
    private int facing = FACING_BACK;
    private int flash = FLASH_OFF;
    private CameraKitEventCallback<CameraKitVideo> videoCallback;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showPreview();
    }

    public void start() {
        started = true;
        showPreview();
    }

    public void stop() {
        started = false;
        showPreview();
    }

    public int toggleFacing() {
        facing = facing == FACING_BACK ? FACING_FRONT : FACING_BACK;
        showPreview();
        return facing;
    }

    /** Off, then on, then auto, then off again. */
    public int toggleFlash() {
        flash = flash == FLASH_AUTO ? FLASH_OFF : flash + 1;
        return flash;
    }

    public void captureImage(CameraKitEventCallback<CameraKitImage> callback) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap picture = plainPicture();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        picture.recycle();
        CameraKitImage image = new CameraKitImage(out.toByteArray());
        handler.post(() -> callback.callback(image));
    }

    public void captureVideo(CameraKitEventCallback<CameraKitVideo> callback) {
        videoCallback = callback;
    }

    public void stopVideo() {
        CameraKitEventCallback<CameraKitVideo> callback = videoCallback;
        videoCallback = null;
        if (callback == null) {
            return;
        }
        File file = new File(getContext().getCacheDir(), "video.mp4");
        Bitmap frame = plainPicture();
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException("Can't write " + file, e);
        } finally {
            frame.recycle();
        }
        CameraKitVideo video = new CameraKitVideo(file);
        handler.post(() -> callback.callback(video));
    }

    private int previewColor() {
        if (!started) {
            return Color.GRAY;
        }
        return facing == FACING_BACK ? Color.rgb(20, 40, 90) : Color.rgb(20, 90, 40);
    }

    private void showPreview() {
        setBackgroundColor(previewColor());
    }

    private Bitmap plainPicture() {
        int width = getWidth() > 0 ? getWidth() : 640;
        int height = getHeight() > 0 ? getHeight() : 480;
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(previewColor());
        return picture;
    }
}
