/*
 * Reads the signed-in user's ids and tokens from the private preferences file named by
 * AppConfig.PREFS_NAME. Nothing is cached: every getter, instance or static, goes through get and
 * reads the preferences again, so a value written elsewhere is seen at the next call. A key that
 * was never written yields the empty string rather than null.
 */
package unnamed;

import android.content.Context;

import com.pelvivel.base.app.BaseMainApp;

/**
 * The signed-in user's ids and tokens for request headers, kept in the app's preferences; empty while
 * nobody has signed in (this build has no sign-in).
 */
public final class UserInfoManager {
    private static final UserInfoManager INSTANCE = new UserInfoManager();

    public static UserInfoManager getInstance() {
        return INSTANCE;
    }

    private static String get(String key) {
        return BaseMainApp.getContext().getSharedPreferences(AppConfig.PREFS_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public String getAppId() {
        return get("user_app_id");
    }

    public String getToken() {
        return get("user_token");
    }

    public String getUserId() {
        return get("user_id");
    }

    public String getSign() {
        return get("user_sign");
    }

    public static String getLoginUserId() {
        return get("login_user_id");
    }

    public static String getLoginToken() {
        return get("login_token");
    }
}
