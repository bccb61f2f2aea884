// Replacement for the unserved photo-filter library: a knot of a tone curve, in 0..255 units.
package com.zomato.photofilters.geometry;

public class Point {

    public final float x;
    public final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
