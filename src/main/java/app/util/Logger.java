/*
 * Writes every message to logcat under the one tag XNPlus; none of these methods reads isDebug, so
 * whether it is checked is up to callers.
 */
package app.util;

import android.util.Log;

/**
 * Log of the statistics SDK: one tag, one method a level.
 */
public final class Logger {
    public static final String TAG = "XNPlus";

    /** Set by the host to log the events that are recorded. */
    public static boolean isDebug = false;

    private Logger() {
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    /**
     * detail and trace both log at verbose level, so logcat cannot tell them apart.
     */
    public static void detail(String msg) {
        Log.v(TAG, msg);
    }

    /**
     * Logs at info level, the same as info, with a check mark in front so successes stand out.
     */
    public static void success(String msg) {
        Log.i(TAG, "✔ " + msg);
    }

    public static void trace(String msg) {
        Log.v(TAG, msg);
    }
}
