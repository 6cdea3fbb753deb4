/*
 * Installs OkDownload's singleton, built on the application context so it holds no activity. On a
 * second call the instance is already set, and the IllegalArgumentException thrown is caught and
 * ignored.
 */
package unnamed;

import android.content.Context;

import com.liulishuo.okdownload.OkDownload;

/**
 * Sets up the downloader the upgrade module uses, once per process.
 */
public final class AppInitializer {
    public static void init(Context context) {
        try {
            OkDownload.setSingletonInstance(new OkDownload.Builder(context.getApplicationContext()).build());
        } catch (IllegalArgumentException alreadySet) {
            // OkDownload keeps the first instance.
        }
    }
}
