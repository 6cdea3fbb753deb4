/*
 * These are plain static fields with no guard. appContext is null until something sets it, and
 * UpgradePrefs and the default call in UpgradeApi both need it.
 */
package unnamed;

import android.content.Context;

/**
 * Upgrade state shared across the module: app context, download retries, the cancel marker and the APK
 * address of the current download.
 */
public final class UpgradeConstants {
    public static final String CANCEL_TAG = "cancel";
    public static Context appContext;
    public static int retryCount;
    public static String DOWNLOAD_SOURCE;
}
