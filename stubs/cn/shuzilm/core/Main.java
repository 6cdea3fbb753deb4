// Stand-in for the ShuZiLM (数盟) CDID SDK, which is not served: as on a device without the
// service it has no id, returns null and hands null to the listener.
package cn.shuzilm.core;

import android.content.Context;

public class Main {
    public static String getQueryID(Context context, String channel, String message, int type, Listener listener) {
        if (listener != null) {
            listener.handler(null);
        }
        return null;
    }
}
