/*
 * Sends runnables either to a cached background thread pool or to the main looper's Handler, all
 * through one shared instance.
 */
package com.draralio.sdk.common.executor.handler;

import android.os.Handler;
import android.os.Looper;

import com.draralio.sdk.common.executor.Dispatcher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs a task on the IO thread pool or on the main thread. */
public class YLCoroutineScope {
    public static final YLCoroutineScope instance = new YLCoroutineScope();

    /**
     * A cached pool starts threads on demand and reuses idle ones, so IO tasks never wait in a
     * queue behind each other.
     */
    private final ExecutorService io = Executors.newCachedThreadPool();
    private final Handler main = new Handler(Looper.getMainLooper());

    public void execute(Dispatcher dispatcher, Runnable task) {
        // Only MAIN goes to the main thread; IO and a null dispatcher both go to the pool.
        if (dispatcher == Dispatcher.MAIN) {
            main.post(task);
        } else {
            io.execute(task);
        }
    }
}
