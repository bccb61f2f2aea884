// Replacement for the unserved gallery-picker library: the picker's settings, chained, then
// forResult starts the picker.
package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.Set;

public final class SelectionCreator {

    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private boolean capture;
    private CaptureStrategy captureStrategy;
    private int orientation = -1;
    private float thumbnailScale = 0.5f;
    private int maxSelectable = 1;
    private PicassoEngine imageEngine;
    private int theme;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    /** Kept only: the replacement picker offers no camera capture. */
    public SelectionCreator capture(boolean enable) {
        capture = enable;
        return this;
    }

    /** Kept only: the replacement picker offers no camera capture. */
    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        this.captureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        thumbnailScale = scale;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator imageEngine(PicassoEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public SelectionCreator theme(int theme) {
        this.theme = theme;
        return this;
    }

    public void forResult(int requestCode) {
        ArrayList<String> imageExtensions = new ArrayList<>();
        ArrayList<String> videoExtensions = new ArrayList<>();
        for (MimeType type : mimeTypes) {
            for (String extension : type.extensions) {
                (type.mimeType.startsWith("video/") ? videoExtensions : imageExtensions).add(extension);
            }
        }
        MatisseActivity.imageEngine = imageEngine;
        Intent intent = new Intent(matisse.activity, MatisseActivity.class)
                .putStringArrayListExtra(MatisseActivity.EXTRA_IMAGE_EXTENSIONS, imageExtensions)
                .putStringArrayListExtra(MatisseActivity.EXTRA_VIDEO_EXTENSIONS, videoExtensions)
                .putExtra(MatisseActivity.EXTRA_ORIENTATION, orientation)
                .putExtra(MatisseActivity.EXTRA_THUMBNAIL_SCALE, thumbnailScale)
                .putExtra(MatisseActivity.EXTRA_MAX_SELECTABLE, maxSelectable)
                .putExtra(MatisseActivity.EXTRA_THEME, theme);
        if (matisse.fragment != null) {
            matisse.fragment.startActivityForResult(intent, requestCode);
        } else {
            matisse.activity.startActivityForResult(intent, requestCode);
        }
    }
}
