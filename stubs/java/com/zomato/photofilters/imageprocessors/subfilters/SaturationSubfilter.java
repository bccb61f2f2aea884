// Replacement for the unserved photo-filter library: saturation. The level runs from -100 (grey,
// no colour) through 0 (unchanged) upwards (stronger colour); each channel moves away from or
// towards the pixel's luminance by the factor 1 + level / 100.
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class SaturationSubfilter implements SubFilter {

    private final float factor;

    public SaturationSubfilter(float level) {
        this.factor = Math.max(0f, 1f + level / 100f);
    }

    @Override
    public void process(int[] pixels) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = (p >> 16) & 0xFF;
            int g = (p >> 8) & 0xFF;
            int b = p & 0xFF;
            float grey = 0.299f * r + 0.587f * g + 0.114f * b;
            pixels[i] = (p & 0xFF000000)
                    | (clamp(grey + (r - grey) * factor) << 16)
                    | (clamp(grey + (g - grey) * factor) << 8)
                    | clamp(grey + (b - grey) * factor);
        }
    }

    private static int clamp(float value) {
        return value <= 0f ? 0 : value >= 255f ? 255 : Math.round(value);
    }
}
