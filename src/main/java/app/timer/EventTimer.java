/*
 * Runs the SDK's periodic and one-shot reporting jobs on TaskScheduler and keeps each job's
 * ScheduledFuture in timerFutures under a fixed slot: 0 for the 15 s data upload, 1 for the 30 s
 * background exit report, 2 for the 10 s effective-active event, 3 for the 60 s process-duration
 * counter. Every start method schedules the new job first, then cancels whatever occupies its slot
 * and stores the new future, so calling it again restarts that job instead of running two copies.
 * The jobs read the uuid and URL beans from CommonConfig and SdkManager and hand their work to
 * EventRecorder and DeviceUtils.
 */
package app.timer;

import app.device.DeviceUtils;
import app.event.EventRecorder;
import app.core.SdkManager;
import app.config.CommonConfig;
import app.util.Logger;

import android.os.SystemClock;
import android.text.TextUtils;

import com.quatatec.plus.statistic.bean.XNEventBean;
import com.quatatec.plus.statistic.bean.XNUrlBean;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

public final class EventTimer {

    /**
     * 定时器管理定时任务
     */
    public HashMap<Integer, ScheduledFuture> timerFutures;
    public static EventTimer instance;
    public static long timestamp;
    public static EventTimer getInstance() {
        if (instance == null) {
            synchronized (EventTimer.class) {
                if (instance == null) {
                    instance = new EventTimer();
                }
            }
        }
        return instance;
    }

    /**
     * 15s定时上报数据库中事件
     */
    public void startDataTimer() {
        // Each tick sends nothing until a uuid exists; after that, every non-empty real-time and
        // delay URL of each bean in SdkManager.urlBeans goes to the EventRecorder handler thread.
        final Runnable dataTimerRun = ()-> {
            Logger.info("--> 定时15s了，上报数据库中事件！");
            EventRecorder eventRecorder = EventRecorder.getInstance();
            if (TextUtils.isEmpty(CommonConfig.Holder.instance.getUuid())) {
                Logger.warn("15s定时到，但uuid上报数据为空！");
            } else {
                List<XNUrlBean> urlBeans = SdkManager.getInstance().urlBeans;
                if (urlBeans != null && urlBeans.size() != 0) {
                    Logger.info("15s定时到，读取本地所有事件进行上报！");
                    for (XNUrlBean bean : urlBeans) {
                        if (bean == null) {
                            continue;
                        }
                        String realTimeUrl = bean.getRealTimeUrl();
                        if (!TextUtils.isEmpty(realTimeUrl)) {
                            eventRecorder.getHandlerThread().sendMessage(realTimeUrl, 1, 0);
                        }
                        String delayTimeUrl = bean.getDelayTimeUrl();
                        if (!TextUtils.isEmpty(delayTimeUrl)) {
                            eventRecorder.getHandlerThread().sendMessage(delayTimeUrl, 1, 0);
                        }
                    }
                } else {
                    Logger.warn("15s定时到，但没有配置！");
                }
            }
        };
        ScheduledFuture future = TaskScheduler.getInstance().scheduleRepeating(
                15L,
                15L,
                dataTimerRun);
        // Cancelling after scheduling but before put replaces the old slot-0 future; cancelling
        // after put would cancel the new one.
        cancelTimer(0);
        getTimerFutures().put(0,future);
    }

    /**
     * 进入后台使用后台定时器上30s时长达标上报
     */
    public void startBackgroundTimer() {

        final Runnable reportBackgroundExit = ()-> reportBackgroundExit();
        ScheduledFuture future = TaskScheduler.getInstance().
                scheduleDelayed(30L, reportBackgroundExit);
        // A repeated call within 30 s cancels the pending report and starts the 30 s countdown
        // again.
        cancelTimer(1);
        getTimerFutures().put(1,future);
    }

    private void reportBackgroundExit() {
        Logger.info("--> 回到后台30s了，上报一次退出事件！");
        // Clears slot 1 before reporting so the map no longer holds this finished one-shot job.
        cancelTimer(1);
        DeviceUtils.reportAppUsage();
    }

    /**
     * 有效活跃10s定时
     */
    public void startEffectiveTimer() {
        final Runnable reportEffectiveActive = ()-> reportEffectiveActive();
        ScheduledFuture future = TaskScheduler.getInstance().
                scheduleDelayed(10L, reportEffectiveActive);
        // Example: start calls at 0 s and 6 s cancel the first job, so the effective-active event
        // is recorded at 16 s, only after 10 s with no new start.
        cancelTimer(2);
        getTimerFutures().put(2,future);
    }

    private void reportEffectiveActive() {
        Logger.info("--> 有效活跃10s了，上报一次有效活跃事件！");
        cancelTimer(2);
        XNEventBean bean = new XNEventBean("start",
            "effective_active");
        bean.putEvent_name("有效活跃");
        String url = DeviceUtils.buildReportUrl(bean);
        EventRecorder.getInstance().recordEvent(false,url,bean);
    }

    /**
     * 上报进程存活时长
     */
    public void startProgressTimer() {
        // 60s定时，
        final Runnable reportProcessDuration = ()-> {
            // Uses elapsedRealtime milliseconds; a tick within 10 ms of the last counted one is
            // skipped. Since lastTickTime starts at 0, the first tick always counts.
            long currentTick = SystemClock.elapsedRealtime();
            long lastTick = lastTickTime;
            long interval = currentTick - lastTick;
            final long actInterval = 10L;
            if (interval > actInterval) {
                lastTickTime = currentTick;
                final long oldDuration = DeviceUtils.getKv().decodeLong("xn_sp_app_progress_duration", 0L);
                // Each counted tick adds a fixed 60000 ms rather than the measured interval.
                // Example: after 60 counted ticks the stored total is 3,600,000 ms, which meets
                // the 60-minute threshold and triggers reportProcessDuration.
                final long newDuration = oldDuration + 60000L;
                DeviceUtils.getKv().encode("xn_sp_app_progress_duration", newDuration);
                if (newDuration >= 60*60*1000) {
                    Logger.debug("--> 进程时长60s了，上报进程存活时长："+newDuration);
                    DeviceUtils.reportProcessDuration();
                } else
                    Logger.info("--> 进程时长60s了");
            }
        };


        ScheduledFuture future = TaskScheduler.getInstance().scheduleRepeating(60L,
                60L,
                reportProcessDuration);
        cancelTimer(3);
        getTimerFutures().put(3,future);
    }
    /**
     * Static, so its value survives startProgressTimer restarts.
     */
    public static long lastTickTime;

    /**
     * Creates the map on first use; every slot access goes through here.
     */
    public final HashMap<Integer, ScheduledFuture> getTimerFutures() {
        return timerFutures == null ? timerFutures = new HashMap<>() : timerFutures;
    }
    /**
     * Removes the slot even when its future is already cancelled or absent, so a later get returns
     * null.
     */
    public void cancelTimer(int type) {
        ScheduledFuture future = getTimerFutures().get(type);
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
        }
        getTimerFutures().remove(type);
    }
}
