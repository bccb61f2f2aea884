// Replacement for the unserved photo-filter library: the five sample filters the app names,
// defined here in plain terms (tone curves, saturation and colour overlays).
package com.zomato.photofilters;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubfilter;

public final class SampleFilters {

    private SampleFilters() {
    }

    /** Brighter midtones with lifted blue shadows. */
    public static Filter getStarLitFilter() {
        Filter filter = new Filter();
        filter.addSubFilter(new ToneCurveSubfilter(curve(128, 155), null, null,
                new Point[]{new Point(0, 25), new Point(255, 255)}));
        return filter;
    }

    /** Slightly faded colours with a blue cast. */
    public static Filter getBlueMessFilter() {
        Filter filter = new Filter();
        filter.addSubFilter(new SaturationSubfilter(-30f));
        filter.addSubFilter(new ColorOverlaySubfilter(1, 0f, 10f, 40f));
        return filter;
    }

    /** Stronger colours with warmer reds. */
    public static Filter getAweStruckVibeFilter() {
        Filter filter = new Filter();
        filter.addSubFilter(new SaturationSubfilter(40f));
        filter.addSubFilter(new ToneCurveSubfilter(null, curve(128, 150), null, null));
        return filter;
    }

    /** Greener midtones, weaker blues. */
    public static Filter getLimeStutterFilter() {
        Filter filter = new Filter();
        filter.addSubFilter(new ToneCurveSubfilter(null, null, curve(128, 160), curve(128, 100)));
        return filter;
    }

    /** Darker, muted, cool. */
    public static Filter getNightWhisperFilter() {
        Filter filter = new Filter();
        filter.addSubFilter(new SaturationSubfilter(-40f));
        filter.addSubFilter(new ToneCurveSubfilter(
                new Point[]{new Point(0, 0), new Point(128, 96), new Point(255, 230)}, null, null, null));
        filter.addSubFilter(new ColorOverlaySubfilter(1, 0f, 0f, 20f));
        return filter;
    }

    /** A curve from (0, 0) through (x, y) to (255, 255). */
    private static Point[] curve(float x, float y) {
        return new Point[]{new Point(0, 0), new Point(x, y), new Point(255, 255)};
    }
}
