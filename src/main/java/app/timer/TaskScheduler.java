/*
 * Supplies one shared ScheduledExecutorService for the SDK's timers, with both schedule methods
 * counting in seconds.
 */
package app.timer;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import unnamed.ExecutorFactory;

public class TaskScheduler {

  public static volatile TaskScheduler instance;
  public ScheduledExecutorService executor;

  /**
   * 可重复的定时任务
   */
  public ScheduledFuture scheduleRepeating(long delay, long period, Runnable task) {
    // The four-thread pool is created on first use and recreated if it was shut down, so callers
    // never set it up first.
    if (executor == null || executor.isShutdown())
      executor = ExecutorFactory.newScheduledThreadPool(4,"\u200ba.a.a.a.h.a");

    // Fixed-rate: with delay 15 and period 15 the task runs at 15 s, 30 s, 45 s and so on.
    return executor.scheduleAtFixedRate(task, delay, period, TimeUnit.SECONDS);
  }

  /**
   * 延迟执行任务，执行一次性任务
   */
  public ScheduledFuture scheduleDelayed(long delay, Runnable task) {
    if (executor == null || executor.isShutdown())
      executor = ExecutorFactory.newScheduledThreadPool(4,"\u200ba.a.a.a.h.a");

    return executor.schedule(task, delay, TimeUnit.SECONDS);
  }

  /**
   * Double-checked locking on the volatile field creates at most one instance.
   */
  public static TaskScheduler getInstance() {
    if (instance == null) {
      synchronized (TaskScheduler.class) {
        if (instance == null) {
          instance = new TaskScheduler();
        }
      }
    }
    return instance;
  }
}
