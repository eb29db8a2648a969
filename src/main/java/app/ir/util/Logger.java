/*
 * Forwards each call to android.util.Log at the same level. The longer names (debug, info, log,
 * warn, error) delegate to the short ones, so a change to a short method also changes its long
 * alias.
 */
package app.ir.util;

import android.util.Log;

/**
 * The app's logging facade: every class logs through these statics (tag, message[, throwable]).
 */
public final class Logger {
    /**
     * Evaluated once when the class loads, so a later change of the tag's log level is not picked
     * up; d() logs whether or not this is set.
     */
    public static boolean debugEnabled = Log.isLoggable("ConsumerIR", Log.DEBUG);

    private Logger() {
    }

    public static boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    /**
     * Logs at info level, not at debug.
     */
    public static void log(String tag, String msg) {
        i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        w(tag, msg);
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable tr) {
        e(tag, msg, tr);
    }
}
