package android.databinding.adapters;

/*
 * Replacement of the data-binding adapters library (com.android.databinding:adapters 3.3), written
 * for this build because the library is not served here: the ImageView drawable adapter.
 */

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
