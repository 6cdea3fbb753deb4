/*
 * Lazily builds one shared executor and a main-thread Handler together, under a class lock with a
 * volatile double check. execute creates them on first use, but runOnMainThread does not. Until
 * some init has run, runOnMainThread silently drops its runnables.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public class ThreadTools {
    public static volatile ExecutorService threadPool;
    public static Handler mainHandler;

    public static void initThreadPool() {
        if (threadPool == null) {
            synchronized (ThreadTools.class) {
                if (threadPool == null) {
                    threadPool = ThreadPoolFactory.createThreadPool(2, "\u200bcom.geek.beauty.home.wallpaper.ThreadTools");
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
    }

    public static void runOnMainThread(Runnable runnable) {
        if (mainHandler == null) {
            return;
        }

        mainHandler.post(runnable);
    }

    public static void execute(Runnable task) {
        if (threadPool == null) {
            initThreadPool();
        }

        threadPool.execute(task);
    }
}
