/*
 * Reads and writes string values in private SharedPreferences, using the process Application
 * obtained from BaseApp.
 */
package com.draralio.sdk.common.util;

import android.content.Context;

/** String values in the SharedPreferences file named by the caller. */
public class PreferenceUtil {
    public static String get(String file, String key, String def) {
        // If this runs before the Application exists, BaseApp.get() returns null and this line
        // throws a NullPointerException.
        return BaseApp.get().getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, def);
    }

    /** Writes in the background (apply). */
    public static void putAsync(String file, String key, String value) {
        BaseApp.get().getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
