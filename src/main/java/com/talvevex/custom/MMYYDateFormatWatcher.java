/*
 * Keeps typed input in a MM/YY shape by rewriting the Editable after each change: first it removes
 * '/' characters that are out of place, then it inserts '/' before digits that sit at separator
 * slots.
 */
package com.talvevex.custom;

import android.text.Editable;
import android.text.TextWatcher;

public class MMYYDateFormatWatcher implements TextWatcher {
    private static final char space = '/';

    public void afterTextChanged(Editable s) {
        int i = 0;
        // Drop separators that are misplaced or trailing
        while (i < s.length()) {
            // A '/' is kept only where (i + 1) is a multiple of 3 and it is not the last char;
            // e.g. "1/2" becomes "12" and "12/" becomes "12". The continue skips i++ because the
            // delete shifts the next char into index i.
            if (space == s.charAt(i) && ((i + 1) % 3 != 0 || i + 1 == s.length())) {
                s.delete(i, i + 1);
                continue;
            }
            i++;
        }
        i = 2;
        // Checks indexes 2, 5, 8 and so on; e.g. "1234" has a digit at index 2, so it becomes
        // "12/34". On an already formatted value neither loop changes anything, which ends the
        // re-entrant calls that the edits trigger.
        while (i < s.length()) {
            if ("0123456789".indexOf(s.charAt(i)) >= 0)
                s.insert(i, "/");
            i += 3;
        }
    }

    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {
    }
}
