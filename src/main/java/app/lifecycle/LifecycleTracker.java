/*
 * Detects the app moving between foreground and background from activity callbacks, skipping
 * activities whose class is in the SDK config's ignored list. onActivityStarted counts visible
 * activities. On the first start after backgrounding it reports install on first run or after an
 * upgrade, and requests the uuid after an upgrade. It also reports start events when more than
 * 30000 ms have passed since backgrounding, then starts timers. onActivityStopped decrements the
 * count and treats the app as backgrounded when no activity is visible or resumed. It then stores
 * the time in EventTimer.timestamp and KV storage and switches timers. The started, resumed and
 * activityCount fields carry this state between callbacks.
 */
package app.lifecycle;

import app.config.AppConfig;
import app.core.SdkManager;
import app.device.DeviceUtils;
import app.device.UuidManager;
import app.event.EventRecorder;
import app.timer.EventTimer;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ScreenUtils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatatec.plus.statistic.bean.XNEventBean;

import java.util.List;

/**
 * 生命周期监听者，回调统计APP启动、退出事件
 */
public final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public static volatile LifecycleTracker instance;

    /**
     * True from the first non-ignored start after backgrounding until the stop that detects
     * backgrounding. It makes the foreground work run once per foreground period.
     */
    public boolean started = false;
    /**
     * Set on resume and cleared on pause. A stop while another activity is resumed is not treated
     * as backgrounding.
     */
    public boolean resumed = false;
    /**
     * Counts started, not yet stopped, non-ignored activities.
     */
    public int activityCount = 0;

    /**
     * Matches by fully qualified class name, so a subclass of a listed class is not ignored. A
     * null activity, missing config or missing list gives false, and null entries are skipped.
     */
    public final boolean isIgnoredActivity(Activity activity) {
        if (activity == null) {
            return false;
        }

        app.core.SdkConfig sdkConfig = SdkManager.getInstance().sdkConfig;
        List<Class> ignoredActivityList = null;
        if (sdkConfig != null) {
            ignoredActivityList = sdkConfig.ignoredActivities;
        }

        if (ignoredActivityList == null) {
            return false;
        }

        for (Class ignoredClass : ignoredActivityList) {
            if (ignoredClass != null) {
                if (TextUtils.equals(activity.getClass().getName(), ignoredClass.getName())) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (isIgnoredActivity(activity)) {
            return;
        }

        resumed = true;
        // The foreground date is written and reported only while the screen is on.
        if (!ScreenUtils.isScreenOff()) {
            String today = DateUtils.getCurrentDate();
            // 记录当前日期为活跃日期
            DeviceUtils.getKv().encode("xn_key_foreground_date", today);
            DeviceUtils.reportForeground();
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (isIgnoredActivity(activity)) {
            return;
        }

        activityCount++;

        if (!started) {
            started = true;

            Logger.info("回到前台");

            EventTimer eventTimer = EventTimer.getInstance();

            // 首次安装上报
            boolean firstInstall = DeviceUtils.getKv().decodeBool("xn_key_install", false);
            if (!firstInstall) {
                Logger.debug("--> 上报安装事件");
                DeviceUtils.getKv().encode("xn_key_install", true);
                DeviceUtils.reportInstall();
            }

            AppConfig appConfig = AppConfig.Holder.instance;
            // After an upgrade the install event is reported again and a uuid is requested. The
            // flag is cleared here so another foregrounding in the same run does not repeat this.
            if (appConfig.upgraded) {
                // 设置更新状态为 false
                appConfig.upgraded = false;

                Logger.debug("------ 版本升级....");
                Logger.debug("--> 上报安装事件");
                DeviceUtils.getKv().encode("xn_key_install", true);
                DeviceUtils.reportInstall();

                Logger.debug("--> 上报获取UUID事件");
                UuidManager.requestUuidWithPermission();
            } else {
                Logger.debug("----- 未升级版本....");
            }

            Logger.debug("--->> 是否为冷启动: " + (EventTimer.timestamp == 0 ? "冷启动" : "热启动"));

            long elapsedRealtime = SystemClock.elapsedRealtime();
            // timestamp holds the elapsedRealtime of the last backgrounding. Example:
            // backgrounded at 100000 and started at 125000 gives 25000, so no start events;
            // started at 131000 gives 31000, so they are reported.
            boolean coldStart = (elapsedRealtime - EventTimer.timestamp) > 30000;
            // With no backgrounding recorded, timestamp is compared as zero, so time since boot
            // above 30000 ms also reports start events.
            if (coldStart) {
                DeviceUtils.reportAppUsage();

                Logger.debug("-->> 上报进程存活时长");
                DeviceUtils.reportProcessDuration();

                Logger.debug("--> 上报启动事件");
                XNEventBean eventBean = new XNEventBean("start", "app_start");
                eventBean.putEvent_name("app启动");
                String bulkUrl = DeviceUtils.buildReportUrl(eventBean);
                EventRecorder.getInstance().recordEvent(false, bulkUrl, eventBean);

                Logger.trace("-->>> 记录开始时间: ");
                long startTime = SystemClock.elapsedRealtime();
                DeviceUtils.getKv().encode("xn_key_start_time", startTime);
            }

            // These timers start on every foregrounding, whether or not start events were
            // reported.
            eventTimer.startEffectiveTimer();
            eventTimer.startDataTimer();
            eventTimer.cancelTimer(1);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (isIgnoredActivity(activity)) {
            return;
        }

        boolean background;

        activityCount--;
        // Example: activity A opens B. A pauses, B starts (count 2) and resumes, then A stops
        // (count 1, resumed true), so this is not backgrounding.
        if (!resumed && started && activityCount == 0) {
            background = true;
        } else {
            background = false;
        }

        if (background) {
            // Clearing started lets the next start redo the foreground work.
            started = false;

            Logger.info("回到后台");

            EventTimer eventTimer = EventTimer.getInstance();

            // 记录暂停时间
            Logger.debug("--> 记录暂停时间....");
            // onActivityStarted reads this value for its 30000 ms check.
            EventTimer.timestamp = SystemClock.elapsedRealtime();
            Logger.trace("-->>> 记录暂停时间: ");
            long pauseTime = SystemClock.elapsedRealtime();
            DeviceUtils.getKv().encode("xn_key_pause_time", pauseTime);

            eventTimer.cancelTimer(2);
            eventTimer.cancelTimer(0);

            eventTimer.startBackgroundTimer();

            if (!ScreenUtils.isScreenOff()) {
                String today = DateUtils.getCurrentDate();
                // 记录当前日期为活跃日期
                DeviceUtils.getKv().encode("xn_key_foreground_date", today);
                DeviceUtils.reportForeground();
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (isIgnoredActivity(activity)) {
            return;
        }

        // Pause runs before stop, so clearing resumed here lets the last stop detect
        // backgrounding.
        resumed = false;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
