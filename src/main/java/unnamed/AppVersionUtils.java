/*
 * Asks the package manager for this package's info and returns its long version code. If the
 * package cannot be found, it returns 0.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version code.
 */
public final class AppVersionUtils {
    public static long getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
