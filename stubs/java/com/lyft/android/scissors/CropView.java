// Replacement for the unserved image-crop library's CropView: an ImageView that shows its image
// filling the view (centre crop) and lets the user pan with one finger and zoom with two (up to
// 4x), always keeping the view covered. extensions().load(url) loads the image with Picasso.
package com.lyft.android.scissors;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Unlike the scissors CropView, no viewport overlay is drawn and there is no crop() to read the
 * framed image back as a bitmap; the whole view serves as the frame.
 */
public class CropView extends ImageView {

    private static final float MAX_ZOOM = 4f;

    private final Matrix imageMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float minScale = 1f;
    private float scale = 1f;
    private float translateX;
    private float translateY;
    private float lastX;
    private float lastY;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float newScale = Math.max(minScale, Math.min(minScale * MAX_ZOOM, scale * detector.getScaleFactor()));
                float ratio = newScale / scale;
                translateX = detector.getFocusX() - (detector.getFocusX() - translateX) * ratio;
                translateY = detector.getFocusY() - (detector.getFocusY() - translateY) * ratio;
                scale = newScale;
                applyMatrix();
                return true;
            }
        });
        fitImage();
    }

    public Extensions extensions() {
        return new Extensions(this);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_POINTER_DOWN: {
                // Follow the pointer that stays (or the first one) without a jump.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keep);
                lastY = event.getY(keep);
                break;
            }
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    translateX += event.getX() - lastX;
                    translateY += event.getY() - lastY;
                    applyMatrix();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        return true;
    }

    /** Scales the image to cover the view, centred. */
    private void fitImage() {
        Drawable drawable = getDrawable();
        if (scaleDetector == null || drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        minScale = Math.max((float) getWidth() / drawable.getIntrinsicWidth(),
                (float) getHeight() / drawable.getIntrinsicHeight());
        scale = minScale;
        translateX = (getWidth() - drawable.getIntrinsicWidth() * scale) / 2f;
        translateY = (getHeight() - drawable.getIntrinsicHeight() * scale) / 2f;
        applyMatrix();
    }

    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        float imageWidth = drawable.getIntrinsicWidth() * scale;
        float imageHeight = drawable.getIntrinsicHeight() * scale;
        translateX = Math.min(0f, Math.max(getWidth() - imageWidth, translateX));
        translateY = Math.min(0f, Math.max(getHeight() - imageHeight, translateY));
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate(translateX, translateY);
        setImageMatrix(imageMatrix);
    }

    public static class Extensions {
        private final CropView cropView;

        Extensions(CropView cropView) {
            this.cropView = cropView;
        }

        public void load(String url) {
            // The scissors library picks among the supported image loaders it finds; this one
            // always uses Picasso.
            Picasso.with(cropView.getContext()).load(url).into(cropView);
        }
    }
}
