// Replacement for the unserved photo-filter library: colour overlay. Adds depth times the given
// red, green and blue (0..255) to each pixel's channels, clamped to 0..255.
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class ColorOverlaySubfilter implements SubFilter {

    private final float red;
    private final float green;
    private final float blue;

    public ColorOverlaySubfilter(int depth, float red, float green, float blue) {
        this.red = depth * red;
        this.green = depth * green;
        this.blue = depth * blue;
    }

    @Override
    public void process(int[] pixels) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = (p & 0xFF000000)
                    | (clamp(((p >> 16) & 0xFF) + red) << 16)
                    | (clamp(((p >> 8) & 0xFF) + green) << 8)
                    | clamp((p & 0xFF) + blue);
        }
    }

    private static int clamp(float value) {
        return value <= 0f ? 0 : value >= 255f ? 255 : Math.round(value);
    }
}
