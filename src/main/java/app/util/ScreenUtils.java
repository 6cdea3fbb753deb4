/*
 * Tells whether the device screen is off, using the application context held by SdkManager.
 */
package app.util;

import android.content.Context;
import android.os.PowerManager;

import app.core.SdkManager;

public final class ScreenUtils {
    /** True when the screen is not on (interactive); false without the SDK context. */
    public static boolean isScreenOff() {
        Context context = SdkManager.getInstance().appContext;
        // Both here and when there is no PowerManager, the answer is "not off", so off is reported
        // only from a real reading.
        if (context == null) {
            return false;
        }
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm != null && !pm.isInteractive();
    }
}
