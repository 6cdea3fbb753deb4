/*
 * Keeps one lazily created battery manager for the screen saver and adds screen-on,
 * power-connected and power-disconnected actions to the intent filter it is given.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class BatteryScreenSaverManager extends BaseBatteryManager {

    public static BatteryScreenSaverManager instance;

    public static final String SCREENSAVER_MAIN = "BATTERY_SCREENSAVER_MAIN";

    public static final String SCREENSAVER_ACTIVITY = "BATTERY_SCREENSAVER_ACTIVITY";

    public BatteryScreenSaverManager(Context context) {
        super(context);
    }

    /**
     * Returns null until getInstance(Context) has been called at least once.
     */
    public static BatteryScreenSaverManager getInstance() {
        return instance;
    }

    public static BatteryScreenSaverManager getInstance(Context context) {
        if(instance == null){
            // Keeps the application context rather than the caller's, so the static instance does
            // not hold on to an activity.
            instance = new BatteryScreenSaverManager(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void registerActions(IntentFilter iFilter) {
        // A null filter is skipped and no action is added.
        if (iFilter != null) {
            // 这里可注册更多的广播
            // 添加屏幕开启广播Action
            iFilter.addAction(Intent.ACTION_SCREEN_ON);

            iFilter.addAction("android.intent.action.ACTION_POWER_CONNECTED"); // 连电信号
            iFilter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED"); // 断电信号
        }
    }
}
