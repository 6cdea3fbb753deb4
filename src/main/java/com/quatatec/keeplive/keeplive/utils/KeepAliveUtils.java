package com.quatatec.keeplive.keeplive.utils;

import android.content.Context;
import android.content.Intent;

import com.quatatec.keeplive.keeplive.config.KeepAliveConfig;

public final class KeepAliveUtils {
    /** Hands an event of the keep-alive services to the app's callback, if one is set. */
    public static void notifyCallBack(Context context, int type, String action, Intent intent) {
        if (KeepAliveConfig.callBack != null) {
            KeepAliveConfig.callBack.onCallBack(context, type, action, intent);
        }
    }
}
