// Replacement for the unserved ua.at.tsvetkov AppConfig: keeps the application's label, which
// ua.at.tsvetkov.util.Log uses as its tag.
package ua.at.tsvetkov.application;

import android.content.Context;

public final class AppConfig {

    static String appName = "App";

    private AppConfig() {
    }

    public static void init(Context context) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        appName = label != null && label.length() > 0 ? label.toString() : context.getPackageName();
    }

    public static String getAppName() {
        return appName;
    }
}
