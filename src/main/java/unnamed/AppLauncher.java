/*
 * Static helpers that ask the PackageManager whether an app or one of its activities is installed,
 * and that start an app through its launch intent or an activity through an explicit component.
 * The two checks turn NameNotFoundException into false; the two start methods catch any exception
 * and only print its stack trace, so callers get no sign that a start failed.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * The Class AppLauncher.
 */
public class AppLauncher {

    /**
     * 判断app是否存在
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // Flags 0 asks for no extra metadata; only whether the lookup throws matters.
            packageManager.getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Launch app.
     *
     * @param ctx         the ctx
     * @param packageName the package name
     */
    public static void launchApp(Context ctx, String packageName) {
        try {
            // Get Launch Intent
            Intent launchIntent = ctx.getPackageManager()
                    .getLaunchIntentForPackage(packageName);

            ctx.startActivity(launchIntent);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 判断Activity组件是否存在
     */
    public static boolean isActivityAvailable(Context context, String packageName, String activity) {
        ComponentName componentName = new ComponentName(packageName, activity);
        PackageManager packageManager = context.getPackageManager();
        try {
            // The activity name is used as given, so it must be the fully qualified class name for
            // the lookup to succeed.
            packageManager.getActivityInfo(componentName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * 启动Activity组件
     */
    public static void startComponent(Context ctx, String packageName, String activity) {
        try {
            ComponentName mCN = new ComponentName(packageName,
                    activity);
            Intent intent = new Intent();
            intent.setComponent(mCN);
            // Required when ctx is not an Activity, since the platform rejects starting an
            // activity from such a context without a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            ctx.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
