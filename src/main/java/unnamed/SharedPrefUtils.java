/*
 * Static wrapper around one SharedPreferences file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用的偏好设置，存于 AppConfig.PREFS_NAME；Application 启动时 init 一次。
 */
public final class SharedPrefUtils {
    /**
     * Null until init runs, and every accessor uses it directly, so calling one earlier throws a
     * NullPointerException.
     */
    private static SharedPreferences sp;

    private SharedPrefUtils() {
    }

    public static void init(Context context, int mode) {
        sp = context.getSharedPreferences(AppConfig.PREFS_NAME, mode);
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply writes to disk in the background and reports no failure, though the new value is
        // readable at once.
        sp.edit().putBoolean(key, value).apply();
    }
}
