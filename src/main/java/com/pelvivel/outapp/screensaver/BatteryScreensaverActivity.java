/*
 * onCreate applies the window flags and the layout, then registers two sources: the watcher with
 * the battery screensaver manager under its own tag, and a minute tick. The watcher's finishJudge,
 * the tick and onResume all redraw through updateCharge, which reads fresh values from BatteryInfo
 * each time. onDestroy cancels the watcher and unregisters both tags.
 */
package com.pelvivel.outapp.screensaver;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvivel.outapp.R;
import com.pelvivel.outapp.screensaver.widget.BatteryPowerStateView;

import unnamed.BatteryInfo;
import unnamed.BatteryScreenSaverManager;
import unnamed.ChangeWatcher;
import unnamed.LockScreenUtil;
import unnamed.Logger;
import unnamed.OutscreenPageTracker;
import unnamed.TimeTickReceiver;

/**
 * Charging screensaver: battery level, time to full and the charging phase, refreshed every minute; it closes
 * once the phone no longer charges.
 */
public class BatteryScreensaverActivity extends AppCompatActivity implements ChangeWatcher.Callback {
    private BatteryPowerStateView stateView;
    private BatteryInfo batteryInfo;
    /**
     * Created when the activity object is built, with this activity as its callback. It is
     * cancelled in onDestroy.
     */
    private final ChangeWatcher watcher = new ChangeWatcher(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LockScreenUtil.setFullScreenFlags(getWindow());
        setContentView(R.layout.outapp_activity_battery_screensaver);
        stateView = findViewById(R.id.battery_power_state_view);
        batteryInfo = new BatteryInfo(this);
        // SCREENSAVER_ACTIVITY is a different tag from the SCREENSAVER_MAIN used by
        // OutScreenLauncher. Unregistering this one in onDestroy therefore names only this
        // activity's callback.
        BatteryScreenSaverManager.getInstance(this).register(BatteryScreenSaverManager.SCREENSAVER_ACTIVITY, watcher);
        TimeTickReceiver.getInstance(this).register(TimeTickReceiver.batteryActivityTag, (context, intent) -> updateCharge());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws at once instead of waiting up to a minute for the next tick.
        updateCharge();
        OutscreenPageTracker.reportPageStart();
    }

    @Override
    protected void onPause() {
        OutscreenPageTracker.reportPageEnd();
        super.onPause();
    }

    private void updateCharge() {
        stateView.updateChargeStatus(batteryInfo.getBatteryLevel(), batteryInfo.estimateChargeMinutes());
    }

    @Override
    public void finishJudge(String reason) {
        Logger.d(">>>bss", reason);
        // The reason is only logged. The decision depends on the current charging state alone:
        // still charging redraws, otherwise the screensaver closes.
        if (batteryInfo.isCharging()) {
            updateCharge();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The watcher is cancelled before the manager drops its registration.
        watcher.cancel();
        BatteryScreenSaverManager.getInstance(this).unregister(BatteryScreenSaverManager.SCREENSAVER_ACTIVITY);
        TimeTickReceiver.getInstance(this).unregister(TimeTickReceiver.batteryActivityTag);
        super.onDestroy();
    }
}
