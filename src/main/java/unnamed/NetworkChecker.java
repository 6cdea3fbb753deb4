/*
 * Answers connectivity questions from the ConnectivityManager's active network; isNetworkAvailable
 * and isConnected use AppHolder's context, while getNetworkType uses the context passed to it.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 当前网络是否可用与网络类型。
 */
public class NetworkChecker {

    public static boolean isNetworkAvailable() {
        NetworkInfo info = activeNetwork(AppHolder.instance.getContext());
        return info != null && info.isConnected();
    }

    public static boolean isConnected() {
        return isNetworkAvailable();
    }

    /** "wifi"、"mobile"，无网络时为 "none" */
    public static String getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return "none";
        }
        // Any connected type other than Wi-Fi, such as ethernet, is reported as "mobile".
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service gives null, which the callers above treat as no network.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
