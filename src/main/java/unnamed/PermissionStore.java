/*
 * Writes two permission flags into the AppConfig.PREFS_NAME preferences of the base application's
 * context; nothing here reads them back.
 */
package unnamed;

import android.content.Context;

import com.agile.frame.app.BaseApplication;

/**
 * 记录电话状态、存储权限是否已授予（偏好设置）
 */
public final class PermissionStore {
    private static final String PHONE_STATE = "permission_phone_state";
    private static final String STORAGE = "permission_storage";

    private PermissionStore() {
    }

    public static void setPhoneStateGranted(Boolean granted) {
        put(PHONE_STATE, granted);
    }

    public static void setStorageGranted(Boolean granted) {
        put(STORAGE, granted);
    }

    private static void put(String key, Boolean granted) {
        // Boolean.TRUE.equals stores false for null; apply writes in the background.
        BaseApplication.getContext().getSharedPreferences(AppConfig.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(key, Boolean.TRUE.equals(granted)).apply();
    }
}
