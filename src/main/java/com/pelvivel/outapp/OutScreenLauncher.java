/*
 * init registers two tagged callbacks, one on the screen receiver and one on the battery
 * screensaver manager, then starts LocalService. Both callbacks only decide whether a screen is
 * due and pass its class to show, which launches it as a new task.
 */
package com.pelvivel.outapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pelvivel.luck.calendar.app.module.lockscreen.sp2.BubbleLockActivity;
import com.pelvivel.outapp.lockscreen.sp1.LockActivity;
import com.pelvivel.outapp.screensaver.BatteryScreensaverActivity;
import com.quatatec.keeplive.keeplive.service.LocalService;

import unnamed.BatteryInfo;
import unnamed.BatteryScreenSaverManager;
import unnamed.LockConstants;
import unnamed.ScreenReceiver;
import unnamed.SharedPrefUtils;

/**
 * Shows the screens outside the app: the lock screen when the screen goes off (while both lock switches are on;
 * lock_style_type "2" picks the bubble style), the charging screensaver when power is plugged in or the screen comes
 * on while charging. The keep-alive service keeps the process, and with it these receivers, alive.
 */
public final class OutScreenLauncher {
    public static void init(Context context) {
        ScreenReceiver.getInstance(context).register(ScreenReceiver.TAG_MAIN_APP, (ctx, intent) -> {
            // Both switches default to true, so when neither key is stored the lock screen still
            // shows. Any style value other than "2", including the default "1", opens
            // LockActivity.
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())
                    && SharedPrefUtils.getBoolean(LockConstants.lockMainSwitchFromService, true)
                    && SharedPrefUtils.getBoolean(LockConstants.lockMainSwitchFromLocal, true)) {
                show(ctx, "2".equals(SharedPrefUtils.getString(LockConstants.lockStyleType, "1")) ? BubbleLockActivity.class : LockActivity.class);
            }
        });
        BatteryScreenSaverManager.getInstance(context).register(BatteryScreenSaverManager.SCREENSAVER_MAIN, (ctx, intent) -> {
            // Because && binds tighter than ||, this reads as power connected, or screen on and
            // charging. Turning the screen on while not charging shows nothing.
            if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())
                    || Intent.ACTION_SCREEN_ON.equals(intent.getAction()) && new BatteryInfo(ctx).isCharging()) {
                show(ctx, BatteryScreensaverActivity.class);
            }
        });
        // Started after both registrations are in place.
        LocalService.start(context);
    }

    private static void show(Context context, Class<? extends Activity> screen) {
        // FLAG_ACTIVITY_NEW_TASK is required because the context here may be a receiver or
        // application context rather than an activity.
        context.startActivity(new Intent(context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
