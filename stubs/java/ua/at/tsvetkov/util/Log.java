// Replacement for the unserved ua.at.tsvetkov Log: hands every call on to android.util.Log,
// tagged with the application's label (AppConfig) and prefixed with the calling class.
package ua.at.tsvetkov.util;

import java.util.List;

import ua.at.tsvetkov.application.AppConfig;

public final class Log {

    private static boolean disabled;

    private Log() {
    }

    public static void setDebug() {
        disabled = false;
    }

    public static void setDisabled() {
        disabled = true;
    }

    public static void v(String message) {
        if (!disabled) android.util.Log.v(tag(), caller() + message);
    }

    public static void d(String message) {
        if (!disabled) android.util.Log.d(tag(), caller() + message);
    }

    public static void d(String tag, String message) {
        if (!disabled) android.util.Log.d(tag, String.valueOf(message));
    }

    public static void d(String tag, String message, Throwable throwable) {
        if (!disabled) android.util.Log.d(tag, String.valueOf(message), throwable);
    }

    public static void d(Throwable throwable) {
        if (!disabled) android.util.Log.d(tag(), caller(), throwable);
    }

    public static void i(String message) {
        if (!disabled) android.util.Log.i(tag(), caller() + message);
    }

    public static void w(String message) {
        if (!disabled) android.util.Log.w(tag(), caller() + message);
    }

    public static void e(String message) {
        if (!disabled) android.util.Log.e(tag(), caller() + message);
    }

    public static void e(String tag, String message) {
        if (!disabled) android.util.Log.e(tag, String.valueOf(message));
    }

    public static void e(String message, Throwable throwable) {
        if (!disabled) android.util.Log.e(tag(), caller() + message, throwable);
    }

    public static void e(Throwable throwable) {
        if (!disabled) android.util.Log.e(tag(), caller(), throwable);
    }

    public static void e(Throwable throwable, String message) {
        if (!disabled) android.util.Log.e(tag(), caller() + message, throwable);
    }

    /** Logs each element of the list on its own line, with its index. */
    public static void list(List<?> list) {
        if (disabled) return;
        String prefix = caller();
        if (list == null) {
            android.util.Log.d(tag(), prefix + "null list");
            return;
        }
        android.util.Log.d(tag(), prefix + "list of " + list.size());
        for (int i = 0; i < list.size(); i++) {
            android.util.Log.d(tag(), prefix + "[" + i + "] " + list.get(i));
        }
    }

    private static String tag() {
        return AppConfig.getAppName();
    }

    /** "Class.method(): " of the first stack frame outside this class. */
    private static String caller() {
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            if (!element.getClassName().equals(Log.class.getName())) {
                String name = element.getClassName();
                return name.substring(name.lastIndexOf('.') + 1) + "." + element.getMethodName() + "(): ";
            }
        }
        return "";
    }
}
