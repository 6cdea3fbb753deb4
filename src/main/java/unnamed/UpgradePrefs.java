/*
 * Every call opens the private upgrade_prefs file through UpgradeConstants.appContext, so that
 * context must be set first. Writes use apply, which updates memory at once and saves to disk
 * later.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The upgrade module's preferences.
 */
public final class UpgradePrefs {
    private static SharedPreferences prefs() {
        return UpgradeConstants.appContext.getSharedPreferences("upgrade_prefs", Context.MODE_PRIVATE);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }
}
