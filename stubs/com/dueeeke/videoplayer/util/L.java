// Stand-in for DKPlayer's log helper (com.dueeeke.videoplayer.util.L, not served).
package com.dueeeke.videoplayer.util;

import android.util.Log;

public final class L {
    public static void e(String msg) {
        // Logs every time here; DKPlayer's L writes only when its player logging is enabled.
        Log.e("DKPlayer", msg);
    }
}
