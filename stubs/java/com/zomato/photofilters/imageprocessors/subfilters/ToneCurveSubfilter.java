// Replacement for the unserved photo-filter library: tone curves. Each curve is a natural cubic
// spline through its knots (0..255 units, sorted by x; for equal x the later knot wins), made
// into a 256-entry table and clamped to 0..255; outside its knots a curve keeps its end values.
// The composite rgb curve (may be null) is applied to all three channels first, then the red,
// green and blue curves (each may be null) to their own channel.
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.SubFilter;

import java.util.TreeMap;

public class ToneCurveSubfilter implements SubFilter {

    private final int[] rgb;
    private final int[] red;
    private final int[] green;
    private final int[] blue;

    public ToneCurveSubfilter(Point[] rgbKnots, Point[] redKnots, Point[] greenKnots, Point[] blueKnots) {
        rgb = table(rgbKnots);
        red = table(redKnots);
        green = table(greenKnots);
        blue = table(blueKnots);
    }

    @Override
    public void process(int[] pixels) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = rgb[(p >> 16) & 0xFF];
            int g = rgb[(p >> 8) & 0xFF];
            int b = rgb[p & 0xFF];
            pixels[i] = (p & 0xFF000000) | (red[r] << 16) | (green[g] << 8) | blue[b];
        }
    }

    private static int[] table(Point[] knots) {
        int[] table = new int[256];
        TreeMap<Float, Float> byX = new TreeMap<>();
        if (knots != null) {
            for (Point knot : knots) {
                if (knot != null) {
                    byX.put(knot.x, knot.y);
                }
            }
        }
        if (byX.size() < 2) {
            for (int i = 0; i < 256; i++) {
                table[i] = byX.isEmpty() ? i : clamp(byX.firstEntry().getValue());
            }
            return table;
        }
        int n = byX.size();
        double[] x = new double[n];
        double[] y = new double[n];
        int k = 0;
        for (java.util.Map.Entry<Float, Float> entry : byX.entrySet()) {
            x[k] = entry.getKey();
            y[k] = entry.getValue();
            k++;
        }
        double[] m = secondDerivatives(x, y);
        int segment = 0;
        for (int i = 0; i < 256; i++) {
            double value;
            if (i <= x[0]) {
                value = y[0];
            } else if (i >= x[n - 1]) {
                value = y[n - 1];
            } else {
                while (x[segment + 1] < i) {
                    segment++;
                }
                double h = x[segment + 1] - x[segment];
                double a = (x[segment + 1] - i) / h;
                double b = (i - x[segment]) / h;
                value = a * y[segment] + b * y[segment + 1]
                        + ((a * a * a - a) * m[segment] + (b * b * b - b) * m[segment + 1]) * h * h / 6.0;
            }
            table[i] = clamp((float) value);
        }
        return table;
    }

    /** Second derivatives of the natural cubic spline (zero at both ends). */
    private static double[] secondDerivatives(double[] x, double[] y) {
        int n = x.length;
        double[] m = new double[n];
        double[] u = new double[n];
        for (int i = 1; i < n - 1; i++) {
            double sig = (x[i] - x[i - 1]) / (x[i + 1] - x[i - 1]);
            double p = sig * m[i - 1] + 2.0;
            m[i] = (sig - 1.0) / p;
            double d = (y[i + 1] - y[i]) / (x[i + 1] - x[i]) - (y[i] - y[i - 1]) / (x[i] - x[i - 1]);
            u[i] = (6.0 * d / (x[i + 1] - x[i - 1]) - sig * u[i - 1]) / p;
        }
        m[n - 1] = 0.0;
        for (int i = n - 2; i >= 0; i--) {
            m[i] = m[i] * m[i + 1] + u[i];
        }
        return m;
    }

    private static int clamp(float value) {
        return value <= 0f ? 0 : value >= 255f ? 255 : Math.round(value);
    }
}
