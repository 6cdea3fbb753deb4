/*
 * Static wrappers over android.util.Log. The short and long names (d, debug, debugInfo, log; i,
 * info; w, warn; error) all lead to four methods that do the writing, so each level's gating and
 * formatting live in one place.
 */
package unnamed;

import android.util.Log;

/**
 * 日志：一参数的用默认 tag，两参数的第一个是 tag。调试级别只在 AppConfig.ENABLE_LOG 打开时输出。
 */
public final class Logger {
    public static final String TAG = "Logger";

    private Logger() {
    }

    public static void log(String msg) {
        d(TAG, msg);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    /**
     * String.valueOf turns a null message into the text "null" before it reaches Log.
     */
    public static void d(String tag, String msg) {
        if (AppConfig.ENABLE_LOG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void debug(String msg) {
        d(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void debugInfo(String tag, String msg) {
        d(tag, msg);
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    /**
     * Info is gated by AppConfig.ENABLE_LOG, just like debug.
     */
    public static void i(String tag, String msg) {
        if (AppConfig.ENABLE_LOG) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void info(String msg) {
        i(TAG, msg);
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void w(String msg) {
        w(TAG, msg);
    }

    /**
     * Warnings and errors are never gated; they are written whatever ENABLE_LOG holds.
     */
    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void warn(String msg) {
        w(TAG, msg);
    }

    public static void warn(String tag, String msg) {
        w(tag, msg);
    }

    public static void error(String msg) {
        error(TAG, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
