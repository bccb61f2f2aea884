/*
 * Picasso transformation that scales a bitmap so its shorter side becomes 150 pixels while keeping
 * the aspect ratio.
 */
package com.talvevex.custom.fontpicker;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class AvatarResizeTrans implements Transformation {
    private int width;
    private int height;
    @Override
    public Bitmap transform(Bitmap source) {

        width = source.getWidth();
        height = source.getHeight();

        // E.g. 300x600 gives 150x300 and 800x400 gives 300x150; a square takes the 150 * width /
        // height branch, which also yields 150.
        int targetWidth = (width < height) ? 150 : (150 * width / height);
        int targetHeight = (width <= height) ? (150 * height / width) : 150;

        Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
        // Picasso expects the input to be recycled when a different bitmap is returned;
        // createScaledBitmap may return source itself, which must stay usable.
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        // Built from the fields set by the most recent transform call, so it reads 0 and 0 until
        // one has run.
        return "AvatarResizeTrans(width=" + width + ", height=" + height + ")";
    }
}
