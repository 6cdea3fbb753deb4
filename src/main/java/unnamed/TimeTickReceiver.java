/*
 * Broadcast receiver for the date-changed and per-minute time tick actions, kept as one
 * process-wide instance. getInstance builds it from the application context, so the shared object
 * does not keep whichever component first asked for it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * =============================================================================
 * <p>
 * 接收系统精确取整时间广播
 * =============================================================================
 */
public class TimeTickReceiver extends BaseBroadcastReceiver {

    public static TimeTickReceiver sTimeTickReceiver;

    public static TimeTickReceiver getInstance(Context context) {
        // Created on the first call; later calls return the same object and ignore their context
        // argument.
        if (sTimeTickReceiver == null) {
            sTimeTickReceiver = new TimeTickReceiver(context.getApplicationContext());
        }
        return sTimeTickReceiver;
    }

    public TimeTickReceiver(Context context) {
        super(context);
    }

    @Override
    public void addIntentActions(IntentFilter intentFilter) {
        // A null filter is ignored rather than throwing.
        if (intentFilter != null) {
            intentFilter.addAction(Intent.ACTION_DATE_CHANGED);
            // ACTION_TIME_TICK is sent once a minute, and ACTION_DATE_CHANGED when the date rolls
            // over.
            intentFilter.addAction(Intent.ACTION_TIME_TICK);
        }
    }

    public static final String lockActivityTag = "LOCK_ACTIVITY";
    public static final String batteryActivityTag = "BATTERY_ACTIVITY";
    public static final String calendarHomeTag = "CALENDAR_HOME";
    public static final String homeFragmentTag = "HomeMainFragment";
    public static final String mineFragmentTag = "MINE_FRAGMENT";
    public static final String outsideActionTag = "OUTSIDE_ACTION";


}
