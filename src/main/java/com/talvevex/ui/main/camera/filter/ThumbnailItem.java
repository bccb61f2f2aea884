/*
 * Holds one strip entry: its label, its thumbnail bitmap and the filter applied on tap.
 */
package com.talvevex.ui.main.camera.filter;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.Filter;

class ThumbnailItem {
    public String name = "";
    public Bitmap image = null;
    public Filter filter = new Filter();
}
