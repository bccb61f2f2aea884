// Replacement for the unserved gallery-picker library: loads the picker's image thumbnails with
// Picasso.
package com.zhihu.matisse.engine.impl;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class PicassoEngine {

    public void loadThumbnail(Context context, int size, ImageView imageView, Uri uri) {
        Picasso.with(context).load(uri).resize(size, size).centerCrop().into(imageView);
    }
}
