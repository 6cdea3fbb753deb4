/*
 * Holds two static foreground flags that callers set and read directly, plus a check that asks
 * ActivityManager whether the hard-coded app process is currently the foreground process.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import com.agile.frame.app.BaseApplication;

import java.util.List;

/**
 * 记录应用前后台状态
 */
public class ForegroundState {
    /**
     * Plain stored flags: they change only through their setters and are independent of
     * isAppOnTop.
     */
    public static boolean appForeground;
    public static boolean topProcessActive;


    // 获取回到应用前台广播的是否是当前应用进程
    public static boolean isAppOnTop() {
        // Returns false when the context, the manager or the process list is missing or empty,
        // when no entry matches, or when any exception is thrown while querying.
        Context context = BaseApplication.getContext();
        if(context != null) {
            try {
                ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                if (manager != null) {
                    List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
                    if (!CollectionUtils.isEmpty(processes)) {
                        for (ActivityManager.RunningAppProcessInfo process : processes) {
                            String topProcessName = process.processName;
                            // The match is an exact comparison with this fixed process name, not
                            // with the running package.
                            String appID = "com.tool.melon.video";
                            // The process on top runs at IMPORTANCE_FOREGROUND.
                            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appID.equals(topProcessName)) {
                                Logger.debug("!--->回到了，是 topProcessName"+"---appID:"+appID);
                                return true;
                            }
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        Logger.debug("!--->回到了，不是 topProcessName");

        return false;
    }

    public static void setAppForeground(boolean foreground) {
        appForeground = foreground;
    }

    public static boolean isAppForeground() {
        return appForeground;
    }

    public static void setTopProcessActive(boolean active) {
        topProcessActive = active;
    }

    public static boolean isTopProcessActive() {
        return topProcessActive;
    }
}
