/*
 * Checks whether WeChat or QQ is installed by asking AppLauncher about their package names.
 */
package unnamed;

import android.content.Context;

public final class AppInstallChecker {
    public static boolean isWechatInstalled(Context context) {
        return AppLauncher.isPackageInstalled(context, "com.tencent.mm");
    }

    public static boolean isQqInstalled(Context context) {
        return AppLauncher.isPackageInstalled(context, "com.tencent.mobileqq");
    }
}
