package android.databinding.adapters;

/*
 * Replacement of the data-binding adapters library (com.android.databinding:adapters 3.3), written
 * for this build because the library is not served here: the TextView text adapter.
 */

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /** Sets the text unless the view already shows the same plain text (keeps cursor and selection). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (!(text instanceof Spanned) && TextUtils.equals(text == null ? "" : text, old)) {
            return;
        }
        view.setText(text);
    }
}
