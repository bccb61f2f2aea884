// Replacement for the unserved photo-filter library (pure Java): runs its subfilters, in the
// order they were added, over the bitmap's pixels.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class Filter {

    private final List<SubFilter> subFilters = new ArrayList<>();

    public void addSubFilter(SubFilter subFilter) {
        subFilters.add(subFilter);
    }

    /** Changes a mutable bitmap in place and returns it; an immutable one is copied first. */
    public Bitmap processFilter(Bitmap bitmap) {
        if (bitmap == null || subFilters.isEmpty()) {
            return bitmap;
        }
        Bitmap target = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int width = target.getWidth();
        int height = target.getHeight();
        int[] pixels = new int[width * height];
        target.getPixels(pixels, 0, width, 0, 0, width, height);
        for (SubFilter subFilter : subFilters) {
            subFilter.process(pixels);
        }
        target.setPixels(pixels, 0, width, 0, 0, width, height);
        return target;
    }
}
