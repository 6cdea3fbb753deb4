package app.device;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

import app.util.Logger;

/**
 * Main-thread scheduler that fires a callback after 1, 3, 11, 36 and 120 seconds, one delay
 * consumed per schedule call.
 */
public final class BackoffScheduler {
    public interface Callback {
        void onFire();
    }

    public static volatile BackoffScheduler instance;

    public Handler handler;
    public WeakReference<Handler> handlerRef;
    public List<Integer> delays;

    public BackoffScheduler() {
        delays = new LinkedList<>();
        handler = new Handler(Looper.getMainLooper());
        handlerRef = new WeakReference<>(handler);
        resetDelays();
    }

    public static BackoffScheduler getInstance() {
        if (null == instance) {
            synchronized (BackoffScheduler.class) {
                if (null == instance) {
                    instance = new BackoffScheduler();
                }
            }
        }
        return instance;
    }

    /**
     * A delay of -1 takes the next queued delay; any other value is used as given, in seconds, and
     * leaves the queue untouched. Once the queue is empty, every call releases instead of posting,
     * even with an explicit delay.
     */
    public void schedule(final Callback callback, int delay) {
        if (handlerRef == null) {
            return;
        }
        Handler handler = handlerRef.get();
        if (handler == null) {
            return;
        }
        //如果是循环中的调用，取出当前首部delay，如果是限流冲击的再次调用，当前delay不变
        if (this.delays != null && this.delays.size() > 0) {
            if (delay == -1) {
                try {
                    delay = this.delays.remove(0);
                } catch (Exception e) {
                    e.printStackTrace();
                    release();
                    return;
                }
                Logger.debug("==> 循环时间：" + delay);
            } else {
                Logger.debug("==> 限流延迟时间：" + delay);
            }

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Logger.debug("dkk == =>>> postDelayed");
                    if (null != callback) {
                        callback.onFire();
                    }
                }
            }, delay * 1000);
        } else {
            Logger.debug("==> 循环完毕");
            release();
        }
    }

    /**
     * 重置序列
     * 1、3、11、36、120
     */
    public void resetDelays() {
        if (delays == null) {
            return;
        }
        delays.clear();
        delays.add(1);
        delays.add(3);
        delays.add(11);
        delays.add(36);
        delays.add(120);
    }

    /**
     * Drops all pending posts and clears the singleton, so the next getInstance starts with the
     * full sequence.
     */
    public void release() {
        if (handlerRef != null) {
            Handler handler = handlerRef.get();
            if (null != handler) {
                handler.removeCallbacksAndMessages(null);
            }
        }
        instance = null;
    }
}
