// Replacement for the unserved binaryprefs builder: a named store backed by Android's
// SharedPreferences.
package com.ironz.binaryprefs;

import android.content.Context;

public final class BinaryPreferencesBuilder {

    private final Context context;
    private String name = "default";

    public BinaryPreferencesBuilder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public BinaryPreferencesBuilder name(String name) {
        this.name = name;
        return this;
    }

    public Preferences build() {
        return new Preferences(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
