// Replacement for the unserved binaryprefs store: reads and edits hand on to SharedPreferences.
package com.ironz.binaryprefs;

import android.content.SharedPreferences;

public final class Preferences {

    private final SharedPreferences preferences;

    Preferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public PreferencesEditor edit() {
        return new PreferencesEditor(preferences.edit());
    }
}
