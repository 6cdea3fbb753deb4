/*
 * Fetches a device uuid and local device id from a statistics service on a worker thread, saving
 * both through DeviceUtils and in CommonConfig on success. requestUuidWithPermission resets the
 * backoff delays, then calls requestUuid at once when the phone-state permission is held, or
 * schedules it after a delay and parks that future in EventTimer slot 4. A success reply clears
 * rateLimited and releases the backoff scheduler. A limit reply schedules a single retry guarded
 * by rateLimited. Anything else, including a null reply or an exception, schedules a polling
 * retry. The static rateLimited flag is read and written from several threads.
 */
package app.device;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import app.config.CommonConfig;
import app.network.HttpClient;
import app.timer.EventTimer;
import app.timer.TaskScheduler;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.ThreadPool;

import com.quatatec.plus.statistic.bean.XNResponse;
import com.quatatec.plus.statistic.bean.XNUuidBean;
import com.quatatec.plus.statistic.bean.XNUuidParams;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledFuture;

/**
 * uuid 管理
 */
public final class UuidManager {

    /**
     * 是否限流
     */
    public static volatile boolean rateLimited = false;

    /**
     * 获取uuid
     */
    public static void requestUuidWithPermission() {
        // Called before either branch, so the immediate and the delayed request both start with
        // the scheduler's delays reset.
        BackoffScheduler.getInstance().resetDelays();

        if (DeviceUtils.hasPhoneStatePermission()) {
            Logger.debug("--->有权限 请求uuid ");
            requestUuid();
        } else {
            EventTimer eventTimer = EventTimer.getInstance();
            Runnable runnable = () -> {
                Logger.debug("--->无权限 请求uuid ");
                // The runnable clears slot 4 itself, since the future stored there is the one now
                // running.
                EventTimer.getInstance().cancelTimer(4);
                requestUuid();
            };
            ScheduledFuture future = TaskScheduler.getInstance().scheduleDelayed(10L, runnable);
            // Any earlier pending future in slot 4 is cancelled before the new one is stored, so
            // repeated calls leave one delayed request queued.
            eventTimer.cancelTimer(4);
            eventTimer.getTimerFutures().put(4, future);
        }
    }

    public static void requestUuid() {
        Runnable runnable = () -> {
            try {
                XNUuidParams params = DeviceInfoBuilder.build();
                String json = JsonUtil.gson.toJson(params);

                Log.w("dkk", "uuid params = " + json);

                XNResponse<XNUuidBean> response = HttpClient.getInstance()
                        .postUuidRequest("https://uuidservice.stats.example/sendTo/getuuid", json);
                // HttpClient returns null when its client could not be built or the call threw.
                // Turning that into an exception sends it to the polling retry in the catch block.
                if (response == null) {
                    throw new RuntimeException("");
                }

                if (response.isSuccess()) {
                    XNUuidBean uuidBean = response.getData();
                    if (uuidBean == null) {
                        throw new RuntimeException("");
                    }

                    String uuid = uuidBean.getUuid();
                    // An empty uuid is skipped, so nothing is saved and the config field keeps its
                    // value.
                    if (!TextUtils.isEmpty(uuid)) {
                        DeviceUtils.saveUuid(uuid);
                        CommonConfig.Holder.instance.uuid = uuid;
                    }

                    Logger.debug("-->> Stats uuid = " + uuid);

                    String localDeviceId = uuidBean.getLocalDeviceId();
                    if (!TextUtils.isEmpty(localDeviceId)) {
                        DeviceUtils.saveLocalDeviceId(localDeviceId, false);
                        CommonConfig.Holder.instance.localDeviceId = localDeviceId;
                    }

                    Logger.debug("-->> Stats localDeviceId = " + localDeviceId);

                    // Success clears the limit flag and releases the backoff, so a later limit
                    // reply can schedule a retry again.
                    setRateLimited(false);
                    BackoffScheduler.getInstance().release();
                } else if (response.isLimit()) {
                    // The check and set share the class lock, so when several limit replies arrive
                    // together only the first schedules a retry and the rest return.
                    synchronized (UuidManager.class) {
                        if (rateLimited) {
                            return;
                        }
                        setRateLimited(true);
                    }
                    BackoffScheduler.getInstance().schedule(new BackoffScheduler.Callback() {
                        @Override
                        public void onFire() {
                            Logger.debug("==> 限流请求...");
                            // The retry is no longer pending: a limit reply to it schedules the next one.
                            setRateLimited(false);
                            requestUuid();
                            // After starting the retry, everything queued on the scheduler's
                            // handler is removed, if the handler is still alive.
                            WeakReference<Handler> handlerRef = BackoffScheduler.getInstance().handlerRef;
                            if (handlerRef != null) {
                                Handler handler = handlerRef.get();
                                if (handler != null) {
                                    handler.removeCallbacksAndMessages(null);
                                }
                            }
                        }
                    }, 30);
                } else {
                    throw new RuntimeException("");
                }
            } catch (Exception e) {
                e.printStackTrace();

                // Reached for every exception, including the ones thrown above for a null reply,
                // null data or a reply that is neither success nor limit.
                BackoffScheduler.getInstance().schedule(new BackoffScheduler.Callback() {
                    @Override
                    public void onFire() {
                        // 轮询请求
                        Logger.debug("==> 轮询请求...");
                        requestUuid();
                    }
                }, -1);
            }
        };

        // The pool is created on first use, so a request made before any other setup still has an
        // executor.
        if (ThreadPool.executor == null) {
            ThreadPool.init();
        }
        ThreadPool.executor.execute(runnable);
    }

    /**
     * Returns the value just assigned.
     */
    public static boolean setRateLimited(boolean rateLimited) {
        return UuidManager.rateLimited = rateLimited;
    }
}
