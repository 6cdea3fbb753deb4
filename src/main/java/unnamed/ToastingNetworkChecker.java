/*
 * Returns true silently when a network is up. Otherwise it shows a short toast using the given
 * context and returns false.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * NetworkChecker that also tells the user when there is no network.
 */
public class ToastingNetworkChecker extends NetworkChecker {
    public static boolean checkNetwork(Context context) {
        if (isNetworkAvailable()) {
            return true;
        }
        ToastUtils.show(Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT));
        return false;
    }
}
