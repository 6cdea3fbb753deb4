package com.quatatec.keeplive.keeplive.config;

import android.content.Context;
import android.content.Intent;

/**
 * Settings of the keep-alive module, set by the app before LocalService starts.
 */
public final class KeepAliveConfig {
    /** 1 once LocalService runs. */
    public static int runMode;
    /** LocalService forwards screen and battery broadcasts to callBack. */
    public static boolean isUserLock;
    /** The newer keep-alive way: no foreground notification and no RemoteService. */
    public static boolean isUserNewKeepAlive;
    public static CallBack callBack;

    /** type: 0 a broadcast (action, intent), 1 the service started, 2 the service destroyed. */
    public interface CallBack {
        void onCallBack(Context context, int type, String action, Intent intent);
    }
}
