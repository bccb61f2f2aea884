// Replacement for the unserved binaryprefs editor: hands on to a SharedPreferences.Editor.
package com.ironz.binaryprefs;

import android.content.SharedPreferences;

/**
 * Only string and boolean puts, unlike the library's editor interface, which extends
 * SharedPreferences.Editor.
 */
public final class PreferencesEditor {

    private final SharedPreferences.Editor editor;

    PreferencesEditor(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    public PreferencesEditor putString(String key, String value) {
        editor.putString(key, value);
        return this;
    }

    public PreferencesEditor putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        return this;
    }

    public void apply() {
        editor.apply();
    }
}
