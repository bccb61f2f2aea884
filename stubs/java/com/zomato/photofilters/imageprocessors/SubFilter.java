// Replacement for the unserved photo-filter library: one step of a Filter, working in place on
// ARGB pixels.
package com.zomato.photofilters.imageprocessors;

public interface SubFilter {
    void process(int[] pixels);
}
