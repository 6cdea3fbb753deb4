/*
 * All three factory methods go through named, so each pool gets its own counter and daemon threads
 * named name-1, name-2 and so on.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池工厂：池里的线程以 name 加序号命名（PrefixedThread）。
 */
public class ExecutorFactory {

    /** 单线程，任务按提交顺序执行 */
    public static ExecutorService newExecutor(String name) {
        return Executors.newSingleThreadExecutor(named(name));
    }

    public static ExecutorService createThreadPool(int threads, String name) {
        return Executors.newFixedThreadPool(threads, named(name));
    }

    public static ScheduledExecutorService newScheduledThreadPool(int corePoolSize, String name) {
        return Executors.newScheduledThreadPool(corePoolSize, named(name));
    }

    private static ThreadFactory named(final String name) {
        // A new counter per call keeps numbering per pool, so two pools both named io each start
        // at io-1.
        final AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new PrefixedThread(runnable, name + "-" + count.incrementAndGet());
            // Daemon threads do not keep the JVM alive, so queued tasks may be dropped when the
            // process exits.
            thread.setDaemon(true);
            return thread;
        };
    }
}
