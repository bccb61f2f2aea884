// Replacement for the unserved ua.at.tsvetkov Screen: sizes from the display metrics.
package ua.at.tsvetkov.ui;

import android.content.Context;
import android.util.TypedValue;

public final class Screen {

    private Screen() {
    }

    /** Screen width in pixels. */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Converts dp to pixels with the display's density. */
    public static float xdpToPixels(Context context, float xdp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, xdp, context.getResources().getDisplayMetrics());
    }
}
