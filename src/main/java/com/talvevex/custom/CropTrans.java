/*
 * Picasso transformation that cuts a fixed 370 by 320 region starting at x 0, y 25 from the source
 * bitmap, and recycles the source when a new bitmap is produced.
 */
package com.talvevex.custom;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class CropTrans implements Transformation {

    private int mWidth;
    private int mHeight;

    @Override
    public Bitmap transform(Bitmap source) {
        final int size = Math.min(source.getWidth(), source.getHeight());

        // Half of each side's excess over the shorter side, for example 50 and 0 for a 400 by 300
        // source; these values go into key().
        mWidth = (source.getWidth() - size) / 2;
        mHeight = (source.getHeight() - size) / 2;

        // Bitmap.createBitmap throws IllegalArgumentException when the source is narrower than 370
        // or shorter than 345 pixels.
        Bitmap bitmap = Bitmap.createBitmap(source, 0, 25, 370, 320);
        if (bitmap != source) {
            source.recycle();
        }

        return bitmap;
    }

    @Override
    public String key() {
        return "CropTrans(width=" + mWidth + ", height=" + mHeight + ")";
    }
}
